/*
 * Builds the app's object graph with Dagger as a tree of graphs. One root graph,
 * ApplicationComponentImpl, holds the app-wide objects: Retrofit clients over one shared OkHttp
 * call factory, the database, shared preferences, RxJava PublishSubject channels, sockets and a
 * live worker. It creates activity graphs, and the MainActivity and SettingsActivity graphs create
 * per-fragment and per-dialog graphs. Injection runs top down: the Builder takes the application
 * instance, the root runs initialize then initialize2, and each screen is injected by looking up
 * its class in a map of factory providers, creating a graph and calling inject. Child graphs keep
 * references to their parents and read the parents' providers and modules directly. As a result,
 * DoubleCheck bindings are shared by every screen, while presenters and API service objects are
 * built anew on every injection.
 */
package app.android.seven.lutrijabih.sportsbook.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import app.android.seven.lutrijabih.api.AppVersionApiService;
import app.android.seven.lutrijabih.api.ApplicationUpdateApiService;
import app.android.seven.lutrijabih.api.BalanceApiService;
import app.android.seven.lutrijabih.api.BootstrapApiService;
import app.android.seven.lutrijabih.api.LiveConfigApiService;
import app.android.seven.lutrijabih.api.PromotionsApi;
import app.android.seven.lutrijabih.api.RulesApiService;
import app.android.seven.lutrijabih.api.RulesVersionApiService;
import app.android.seven.lutrijabih.api.TicketHistoryApiService;
import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.api.WalletApiService;
import app.android.seven.lutrijabih.application.LutrijaBiHApp;
import app.android.seven.lutrijabih.application.LutrijaBiHApp_MembersInjector;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindMainActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindPayoutActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindSettingsActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindTicketDetailActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_ContributesSplashScreenAcivityInjector;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindAccBalanceFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindChangePasswordFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLiveBetslipFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLiveMatchDetailFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLiveOfferFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLoginFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLotoBetslipFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLottoOfferFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindManualyQRScannerFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPayinFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPayinOPAFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPaymentsFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPayoutFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindQRScannerFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindRegistrationFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSecondRegistrationFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmBetslipFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmEventFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmMainFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmOfferFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmTicketHistoryFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindTicketHistoryFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindTransactionsFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindAddRestrictionDialog;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindAddSelfDestructionDialog;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindDestructionPreferenceFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindNotificationPreferenceFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindRestrictionPreferenceFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindUpdateContactUserFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindUpdatePersonalUserFragment;
import app.android.seven.lutrijabih.live.api.LiveSendTicketApiService;
import app.android.seven.lutrijabih.live.api.LiveTicketCheckApiService;
import app.android.seven.lutrijabih.live.maper.LiveSocketMessage;
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;
import app.android.seven.lutrijabih.live.module.LiveSendTicketServiceModule;
import app.android.seven.lutrijabih.live.module.LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory;
import app.android.seven.lutrijabih.live.module.LiveTikcetCheckServiceModule;
import app.android.seven.lutrijabih.live.module.LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory;
import app.android.seven.lutrijabih.live.presenter.LiveBetslipPresenterImpl;
import app.android.seven.lutrijabih.live.presenter.LiveMatchDetailPresenterImpl;
import app.android.seven.lutrijabih.live.presenter.LiveTopOfferPresenterImpl;
import app.android.seven.lutrijabih.live.utils.LiveMainWorker;
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView;
import app.android.seven.lutrijabih.live.utils.LiveMainWorker_Factory;
import app.android.seven.lutrijabih.live.utils.LiveScoutSocket;
import app.android.seven.lutrijabih.live.utils.LiveSocket;
import app.android.seven.lutrijabih.live.utils.LiveSocketView;
import app.android.seven.lutrijabih.live.utils.LiveSocket_Factory;
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment;
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment;
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment;
import app.android.seven.lutrijabih.lotto.api.LottoOfferApiService;
import app.android.seven.lutrijabih.lotto.module.LottoServiceModule;
import app.android.seven.lutrijabih.lotto.module.LottoServiceModule_ProvideLottoApiServiceFactory;
import app.android.seven.lutrijabih.lotto.presenter.LottoBetslipPresenterImpl;
import app.android.seven.lutrijabih.lotto.presenter.LottoOfferPresenterImpl;
import app.android.seven.lutrijabih.lotto.view.fragment.LotoBetslipFragment;
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment;
import app.android.seven.lutrijabih.pmsm.api.SmApiService;
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule;
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule_ProvidePrematchApiServiceFactory;
import app.android.seven.lutrijabih.pmsm.presenter.SmBetslipPresenterImpl;
import app.android.seven.lutrijabih.pmsm.presenter.SmEventPresenterImpl;
import app.android.seven.lutrijabih.pmsm.presenter.SmMainPresenterImpl;
import app.android.seven.lutrijabih.pmsm.presenter.SmOfferPresenterImpl;
import app.android.seven.lutrijabih.pmsm.presenter.SmTicketHistoryPresenterImpl;
import app.android.seven.lutrijabih.pmsm.repository.SmRepository;
import app.android.seven.lutrijabih.pmsm.repository.SmRepositoryImpl;
import app.android.seven.lutrijabih.pmsm.repository.SmRepositoryImpl_Factory;
import app.android.seven.lutrijabih.pmsm.response.AddEventData;
import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation;
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocket;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocketView;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocket_Factory;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocket;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocketImpl_Factory;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocketImpl_Factory;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocketImpl_Factory;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmBetslipFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmEventFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmOfferFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.module.AppPromotionsModule;
import app.android.seven.lutrijabih.sportsbook.module.AppPromotionsModule_ProvidePromotionsServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.AppVersionServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.AppVersionServiceModule_ProvideAppVersionServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideApplicationContextFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideLiveScoutSocketFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideLiveSocketPublishSubjectFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideLiveWorkerPublishSubjectFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideResourcesFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideSharedPreferenceEditorFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideSharedPreferenceFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationUpdateServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule_ProvideBalanceServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.BootstrapServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.BootstrapServiceModule_ProvideRulesServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule;
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule_ProvideDatabaseFactory;
import app.android.seven.lutrijabih.sportsbook.module.LiveConfigServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LiveConfigServiceModule_ProvideLiveConfigServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideBaseUrl1Factory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideBaseUrlFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideHttpLoggingInterceptorFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideNetworkMonitorFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideOkHttpFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideRetrofit2Factory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideRetrofit3Factory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideRetrofitFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideSevenBaseUrlFactory;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule_ProvideRuleVersionServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule_ProvideRulesServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvideCashOutNotifierFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvideCashOutTransmitterFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmBetslipReceiverFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmDistributionMessageFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmFilterDataFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmTicketReceiverFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvideSocketPublishSubjectFactory;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule_ProvideWalletApiServiceFactory;
import app.android.seven.lutrijabih.sportsbook.presenter.AccBalancePresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.ChangePasswordPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.LoginPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.MainActivityPresenterImp;
import app.android.seven.lutrijabih.sportsbook.presenter.NotificationPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PayinOPAPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PayinPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PaymentPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutProcessPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationSecondPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.RestrictionFragmentPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.SelfDestructionFragmentPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.SplashPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.TicketDetailsPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.TicketHistoryPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.TransactionPresenterImp;
import app.android.seven.lutrijabih.sportsbook.presenter.UpdateContactDataPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.UpdatePersonalDataPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.AccBalanceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinOPAFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PaymentFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayoutFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TransactionsFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment_MembersInjector;
import app.android.seven.lutrijabih.utils.DisposableManager;
import app.android.seven.lutrijabih.utils.LiveNetworkMonitor;
import app.android.seven.lutrijabih.utils.LiveNetworkMonitor_Factory;
import app.android.seven.lutrijabih.utils.NetworkMonitor;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import io.reactivex.subjects.PublishSubject;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The unchecked and rawtypes warnings come from the (Provider) casts below. These casts store an
 * implementation's provider in an interface-typed field, and they put typed subcomponent-factory
 * providers into maps whose values are Provider<AndroidInjector.Factory<?>>.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerApplicationComponent {
  // Private, so the class is never instantiated; it only hosts builder() and the nested graph
  // classes.
  private DaggerApplicationComponent() {
  }

  // Returns a fresh Builder on every call. The caller must pass the application instance to
  // seedInstance before build, or build throws.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Created on demand by the settings activity graph's provider. It keeps both the root graph and
  // the settings-activity graph so the fragment graph it creates can read providers from either
  // level.
  private static final class UpdatePersonalDataFragmentSubcomponentFactory implements SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    /**
     * Both parents are stored by reference, so the fragment graph reads the parents' live provider
     * fields at injection time.
     */
    private UpdatePersonalDataFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent create(UpdatePersonalDataFragment arg0) {
      // Rejects a null fragment with a NullPointerException before any module or presenter is
      // created.
      Preconditions.checkNotNull(arg0);
      // A new LoginServiceModule per personal-data screen means no module instance is shared with
      // other screens. The fragment is passed on so the presenter can use it as its view.
      return new UpdatePersonalDataFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  // Short-lived graph for one UpdatePersonalDataFragment. It builds the personal-data presenter
  // from root-level singletons (default Retrofit, database) plus a user API service made from its
  // own LoginServiceModule.
  private static final class UpdatePersonalDataFragmentSubcomponentImpl implements SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent {
    private final UpdatePersonalDataFragmentSubcomponentImpl updatePersonalDataFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;
    /**
     * Kept because the presenter takes this fragment as its first constructor argument.
     */
    private final UpdatePersonalDataFragment fragment;
    /**
     * Module instance supplied by the factory; provideLoginService is invoked on it every time
     * userApiService() runs.
     */
    private final LoginServiceModule loginServiceModule;

    /**
     * Only stores references and builds no providers; every dependency is fetched on demand by the
     * methods below.
     */
    private UpdatePersonalDataFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, UpdatePersonalDataFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.fragment = fragmentParam;
      this.loginServiceModule = loginServiceModuleParam;
    }

    /**
     * Not cached: each call runs the module method again. provideRetrofitProvider is
     * DoubleCheck-wrapped, though, so every call passes in the same Retrofit instance.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Builds a new presenter per call. The disposable manager comes straight from
     * ApplicationModule with no caching here, while the database is the single MainDataBase from
     * the root graph's DoubleCheck provider.
     */
    private UpdatePersonalDataPresenterImpl updatePersonalDataPresenterImpl() {
      return new UpdatePersonalDataPresenterImpl(fragment, userApiService(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get());
    }

    /**
     * Called through the settings activity's dispatching injector after the factory has built this
     * graph for the same fragment.
     */
    @Override
    public void inject(UpdatePersonalDataFragment arg0) {
      injectUpdatePersonalDataFragment(arg0);
    }

    /**
     * Sets the dispatching injector first, then the presenter. The injector comes from the
     * settings activity graph, so children of this fragment resolve against that graph's
     * twelve-entry map.
     */
    private UpdatePersonalDataFragment injectUpdatePersonalDataFragment(UpdatePersonalDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter is built for every inject call and stored through the fragment's own
      // members injector.
      UpdatePersonalDataFragment_MembersInjector.injectPersonalPresenter(instance, updatePersonalDataPresenterImpl());
      return instance;
    }
  }

  // Counterpart of the personal-data factory for UpdateContactDataFragment. It is also created by
  // a provider in the settings activity graph and bound to that activity's graph.
  private static final class UpdateContactDataFragmentSubcomponentFactory implements SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private UpdateContactDataFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent create(UpdateContactDataFragment arg0) {
      // A null fragment fails here with a NullPointerException, before the graph exists.
      Preconditions.checkNotNull(arg0);
      // Fresh LoginServiceModule per contact-data screen, independent of the personal-data
      // screen's module.
      return new UpdateContactDataFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  // Graph for one UpdateContactDataFragment. It has the same shape as the personal-data graph, but
  // its presenter takes the disposable manager before the user API service.
  private static final class UpdateContactDataFragmentSubcomponentImpl implements SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent {
    private final UpdateContactDataFragmentSubcomponentImpl updateContactDataFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;
    /**
     * Stored so the presenter can receive the fragment as its view.
     */
    private final UpdateContactDataFragment fragment;
    private final LoginServiceModule loginServiceModule;

    private UpdateContactDataFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, UpdateContactDataFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.fragment = fragmentParam;
      this.loginServiceModule = loginServiceModuleParam;
    }

    /**
     * Re-invokes the login module on each call against the one default Retrofit.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * The argument order follows this presenter's constructor: view, disposable manager, user API
     * service, database. It differs from the personal-data presenter's order.
     */
    private UpdateContactDataPresenterImpl updateContactDataPresenterImpl() {
      return new UpdateContactDataPresenterImpl(fragment, ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(UpdateContactDataFragment arg0) {
      injectUpdateContactDataFragment(arg0);
    }

    /**
     * Same two-step injection as the personal-data screen: the settings graph's dispatching
     * injector, then the contact presenter.
     */
    private UpdateContactDataFragment injectUpdateContactDataFragment(UpdateContactDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter is stored through UpdateContactDataFragment's own members injector, not the
      // base-fragment injector used by the main-activity screens.
      UpdateContactDataFragment_MembersInjector.injectContactPresenter(instance, updateContactDataPresenterImpl());
      return instance;
    }
  }

  // Created by a provider in the MainActivity graph. It binds the transactions fragment to that
  // activity graph so the presenter can reuse the graph's wallet service method.
  private static final class TransactionsFragmentSubcomponentFactory implements MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TransactionsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent create(TransactionsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Each transactions screen gets its own LoginServiceModule; the presenter built later does
      // not receive the fragment.
      return new TransactionsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  // Graph for one TransactionsFragment. Its presenter needs both a wallet and a user API service,
  // and the wallet service comes from the MainActivity graph.
  private static final class TransactionsFragmentSubcomponentImpl implements MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent {
    private final TransactionsFragmentSubcomponentImpl transactionsFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private final LoginServiceModule loginServiceModule;

    /**
     * The fragment argument is accepted but not stored; nothing in this graph reads it after
     * construction.
     */
    private TransactionsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, TransactionsFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModuleParam;
    }

    /**
     * New UserApiService per call, built over the single default Retrofit.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * mainActivitySubcomponentImpl.walletApiService() builds a wallet service from that activity's
     * WalletServiceModule. Fragments under one MainActivity therefore share the module instance
     * but get a fresh service object per call.
     */
    private TransactionPresenterImp transactionPresenterImp() {
      return new TransactionPresenterImp(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), mainActivitySubcomponentImpl.walletApiService(), userApiService());
    }

    @Override
    public void inject(TransactionsFragment arg0) {
      injectTransactionsFragment(arg0);
    }

    /**
     * The presenter is injected through BaseFragment's members injector, so it lands in the field
     * declared on the shared base fragment class.
     */
    private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, transactionPresenterImp());
      return instance;
    }
  }

  // Factory for ticket-history fragment graphs under MainActivity; it supplies a new
  // TicketHistoryServiceModule to each graph.
  private static final class TicketHistoryFragmentSubcomponentFactory implements MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TicketHistoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent create(TicketHistoryFragment arg0) {
      // A null fragment stops creation here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new TicketHistoryFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new TicketHistoryServiceModule(), arg0);
    }
  }

  // Graph for one TicketHistoryFragment. Its API service is built on the second Retrofit
  // (provideRetrofit2Provider), whose base URL comes from provideBaseUrl1Provider rather than the
  // default base URL.
  private static final class TicketHistoryFragmentSubcomponentImpl implements MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent {
    private final TicketHistoryFragmentSubcomponentImpl ticketHistoryFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private final TicketHistoryServiceModule ticketHistoryServiceModule;

    private TicketHistoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, TicketHistoryServiceModule ticketHistoryServiceModuleParam, TicketHistoryFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.ticketHistoryServiceModule = ticketHistoryServiceModuleParam;
    }

    /**
     * The module receives a Lazy built from the DoubleCheck provider, so the Retrofit is created
     * only when the module calls get on it. Every such get returns the same instance.
     */
    private TicketHistoryApiService ticketHistoryApiService() {
      return TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory.provideTicketHistoryApiService(ticketHistoryServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofit2Provider));
    }

    /**
     * The presenter takes the disposable manager, the shared database and the history API service,
     * in that order, and is rebuilt on every injection.
     */
    private TicketHistoryPresenterImpl ticketHistoryPresenterImpl() {
      return new TicketHistoryPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), ticketHistoryApiService());
    }

    @Override
    public void inject(TicketHistoryFragment arg0) {
      injectTicketHistoryFragment(arg0);
    }

    /**
     * Standard two-step injection: the MainActivity graph's dispatching injector, then the
     * presenter through the base-fragment injector.
     */
    private TicketHistoryFragment injectTicketHistoryFragment(TicketHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, ticketHistoryPresenterImpl());
      return instance;
    }
  }

  // Factory for ticket-detail activity graphs. The root graph's provider returns a new one of
  // these on each get.
  private static final class TicketDetailActivitySubcomponentFactory implements ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TicketDetailActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent create(TicketDetailActivity arg0) {
      // A null activity is rejected with a NullPointerException before any module is created.
      Preconditions.checkNotNull(arg0);
      // The activity gets its own TicketHistoryServiceModule, separate from any fragment's module.
      return new TicketDetailActivitySubcomponentImpl(applicationComponentImpl, new TicketHistoryServiceModule(), arg0);
    }
  }

  // Graph for one TicketDetailActivity. Besides the history API service, it hands the presenter
  // the two root-level cash-out PublishSubjects, the same objects the sports ticket-history
  // presenter receives.
  private static final class TicketDetailActivitySubcomponentImpl implements ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent {
    private final TicketDetailActivitySubcomponentImpl ticketDetailActivitySubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final TicketHistoryServiceModule ticketHistoryServiceModule;

    /**
     * The activity argument is accepted but not stored.
     */
    private TicketDetailActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TicketHistoryServiceModule ticketHistoryServiceModuleParam, TicketDetailActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.ticketHistoryServiceModule = ticketHistoryServiceModuleParam;
    }

    /**
     * Same lazy construction over the second Retrofit as the history fragment graph, but through
     * this activity graph's own module instance.
     */
    private TicketHistoryApiService ticketHistoryApiService() {
      return TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory.provideTicketHistoryApiService(ticketHistoryServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofit2Provider));
    }

    /**
     * The transmitter and notifier come from DoubleCheck providers. This presenter and
     * SmTicketHistoryPresenterImpl therefore hold the same two subject objects, and values pushed
     * into one subject reach subscribers from either screen.
     */
    private TicketDetailsPresenterImpl ticketDetailsPresenterImpl() {
      return new TicketDetailsPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), ticketHistoryApiService(), applicationComponentImpl.provideCashOutTransmitterProvider.get(), applicationComponentImpl.provideCashOutNotifierProvider.get(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(TicketDetailActivity arg0) {
      injectTicketDetailActivity(arg0);
    }

    /**
     * Activities receive the root graph's dispatching injector, whose map lists only the five
     * activity classes.
     */
    private TicketDetailActivity injectTicketDetailActivity(TicketDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      // A new presenter is built for every inject call.
      TicketDetailActivity_MembersInjector.injectPresenter(instance, ticketDetailsPresenterImpl());
      // SharedPreferences comes from a DoubleCheck provider built from the application instance,
      // so every screen that receives it holds the same object.
      TicketDetailActivity_MembersInjector.injectSharedPreference(instance, applicationComponentImpl.provideSharedPreferenceProvider.get());
      return instance;
    }
  }


  // Graph for the splash activity. It builds seven API services, all over the default Retrofit,
  // and combines them with the database and a disposable manager into one splash presenter.
  private static final class SplashScreenActivitySubcomponentImpl implements ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent {
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final AppVersionServiceModule appVersionServiceModule;
    private final RulesServiceModule rulesServiceModule;
    private final BootstrapServiceModule bootstrapServiceModule;
    private final LiveConfigServiceModule liveConfigServiceModule;
    private final ApplicationUpdateServiceModule applicationUpdateServiceModule;
    private final AppPromotionsModule appPromotionsModule;

    /**
     * The parameter order (rules, app version, update, bootstrap, live config, promotions) differs
     * from the field order. The factory passes modules in exactly this order, so a change to this
     * signature must be matched there.
     */
    private SplashScreenActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        RulesServiceModule rulesServiceModuleParam,
        AppVersionServiceModule appVersionServiceModuleParam,
        ApplicationUpdateServiceModule applicationUpdateServiceModuleParam,
        BootstrapServiceModule bootstrapServiceModuleParam,
        LiveConfigServiceModule liveConfigServiceModuleParam,
        AppPromotionsModule appPromotionsModuleParam, SplashScreenActivity splashScreenActivity) {
      // Module references are stored for the service methods below; the splash activity itself is
      // not kept.
      this.applicationComponentImpl = applicationComponentImpl;
      this.appVersionServiceModule = appVersionServiceModuleParam;
      this.rulesServiceModule = rulesServiceModuleParam;
      this.bootstrapServiceModule = bootstrapServiceModuleParam;
      this.liveConfigServiceModule = liveConfigServiceModuleParam;
      this.applicationUpdateServiceModule = applicationUpdateServiceModuleParam;
      this.appPromotionsModule = appPromotionsModuleParam;
    }

    /**
     * Each service method re-runs its module's provide method with the same cached default
     * Retrofit, so every call yields a new service object.
     */
    private AppVersionApiService appVersionApiService() {
      return AppVersionServiceModule_ProvideAppVersionServiceFactory.provideAppVersionService(appVersionServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * rulesServiceModule serves two services: this one and the rule-version service just below.
     */
    private RulesApiService rulesApiService() {
      return RulesServiceModule_ProvideRulesServiceFactory.provideRulesService(rulesServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private RulesVersionApiService rulesVersionApiService() {
      return RulesServiceModule_ProvideRuleVersionServiceFactory.provideRuleVersionService(rulesServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private BootstrapApiService bootstrapApiService() {
      return BootstrapServiceModule_ProvideRulesServiceFactory.provideRulesService(bootstrapServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Built through the live-config module; like its siblings it is not cached in this graph.
     */
    private LiveConfigApiService liveConfigApiService() {
      return LiveConfigServiceModule_ProvideLiveConfigServiceFactory.provideLiveConfigService(liveConfigServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private ApplicationUpdateApiService applicationUpdateApiService() {
      return ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory.provideApplicationUpdateService(applicationUpdateServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Promotions use the same default Retrofit as the other six splash services.
     */
    private PromotionsApi promotionsApi() {
      return AppPromotionsModule_ProvidePromotionsServiceFactory.providePromotionsService(appPromotionsModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Nine constructor arguments in a fixed order. Each call builds new service objects and a new
     * presenter, so every splash injection gets fresh instances.
     */
    private SplashPresenterImpl splashPresenterImpl() {
      return new SplashPresenterImpl(appVersionApiService(), rulesApiService(), rulesVersionApiService(), bootstrapApiService(), liveConfigApiService(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), applicationUpdateApiService(), promotionsApi());
    }

    @Override
    public void inject(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    /**
     * Order: dispatching injector, then presenter, then the shared SharedPreferences.Editor.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectSplashPresenter(instance, splashPresenterImpl());
      // The editor is DoubleCheck-cached and derived from the single SharedPreferences, so this
      // activity and LoginFragment receive the same Editor object.
      SplashScreenActivity_MembersInjector.injectSharedPreferencesEditor(instance, applicationComponentImpl.provideSharedPreferenceEditorProvider.get());
      return instance;
    }
  }

  // Factory held behind the root graph's splash provider; its only state is the root graph
  // reference.
  private static final class SplashScreenActivitySubcomponentFactory implements ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashScreenActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent create(
        SplashScreenActivity arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      // Six new modules per splash activity, passed in the constructor's parameter order.
      return new SplashScreenActivitySubcomponentImpl(applicationComponentImpl, new RulesServiceModule(), new AppVersionServiceModule(), new ApplicationUpdateServiceModule(), new BootstrapServiceModule(), new LiveConfigServiceModule(), new AppPromotionsModule(), arg0);
    }
  }

  // Graph for one SmTicketHistoryFragment. It builds its own SmApiService and repository on top of
  // root-level sockets and subjects, and gives the presenter the cash-out socket and both cash-out
  // subjects.
  private static final class SmTicketHistoryFragmentSubcomponentImpl implements MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent {
    private final SmTicketHistoryFragmentSubcomponentImpl smTicketHistoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Set in initialize; SingleCheck makes the SmApiService at most once per graph.
     */
    private Provider<SmApiService> providePrematchApiServiceProvider;

    /**
     * Unscoped factory: every get would construct a new SmRepositoryImpl. Within this graph it is
     * read only through provideSmRepoProvider.
     */
    private Provider<SmRepositoryImpl> smRepositoryImplProvider;

    /**
     * The repository typed as its interface and cached by SingleCheck, so every read in this graph
     * gets one instance.
     */
    private Provider<SmRepository> provideSmRepoProvider;

    /**
     * initialize must run before any presenter method, because those methods dereference the
     * provider fields it sets.
     */
    private SmTicketHistoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SmTicketHistoryFragment smTicketHistoryFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(smTicketHistoryFragment);

    }

    /**
     * Six arguments: disposable manager, database, this graph's repository, the root-level
     * cash-out socket view, and the cash-out transmitter and notifier subjects.
     */
    private SmTicketHistoryPresenterImpl smTicketHistoryPresenterImpl() {
      return new SmTicketHistoryPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.bindCashOutSocketProvider.get(), applicationComponentImpl.provideCashOutTransmitterProvider.get(), applicationComponentImpl.provideCashOutNotifierProvider.get());
    }

    /**
     * The order matters. The API service provider is built first because the repository factory
     * captures it, and the repository factory second because the SingleCheck wrapper captures
     * that.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmTicketHistoryFragment smTicketHistoryFragment) {
      // Uses the SmServiceModule owned by the MainActivity graph and the third Retrofit.
      // SingleCheck caches the result per fragment graph, not per app.
      this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
      // Six inputs: this graph's API service provider, the shared database, the three root-level
      // socket providers and Resources. The socket providers are DoubleCheck, so every sports
      // repository works with one distribution, one ticket and one calculator socket.
      this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);
      // The raw cast stores the implementation provider as a Provider<SmRepository>. The first get
      // builds the repository and later gets return it without locking.
      this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
    }

    @Override
    public void inject(SmTicketHistoryFragment arg0) {
      injectSmTicketHistoryFragment(arg0);
    }

    /**
     * Three steps: dispatching injector, base-fragment presenter, then the shared
     * SharedPreferences through this fragment's own members injector.
     */
    private SmTicketHistoryFragment injectSmTicketHistoryFragment(SmTicketHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, smTicketHistoryPresenterImpl());
      SmTicketHistoryFragment_MembersInjector.injectSharedPreference(instance, applicationComponentImpl.provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  // Factory for sports ticket-history graphs; it creates no module, because the graph reuses the
  // MainActivity graph's SmServiceModule.
  private static final class SmTicketHistoryFragmentSubcomponentFactory implements MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SmTicketHistoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent create(
        SmTicketHistoryFragment arg0) {
      // A null fragment stops here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SmTicketHistoryFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Graph for one SmOfferFragment. The repository is built as in the ticket-history graph but with
  // its own SingleCheck instances, and the presenter gets the filter, socket-message and
  // distribution subjects.
  private static final class SmOfferFragmentSubcomponentImpl implements MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent {
    private final SmOfferFragmentSubcomponentImpl smOfferFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<SmApiService> providePrematchApiServiceProvider;

    private Provider<SmRepositoryImpl> smRepositoryImplProvider;

    private Provider<SmRepository> provideSmRepoProvider;

    private SmOfferFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SmOfferFragment smOfferFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(smOfferFragment);

    }

    /**
     * Arguments: repository, filter-data subject, String socket subject, AddEventData distribution
     * subject, database, disposable manager. The three subjects are root-level, so the offer and
     * event presenters hold the same three objects.
     */
    private SmOfferPresenterImpl smOfferPresenterImpl() {
      return new SmOfferPresenterImpl(provideSmRepoProvider.get(), applicationComponentImpl.providePmSmFilterDataProvider.get(), applicationComponentImpl.provideSocketPublishSubjectProvider.get(), applicationComponentImpl.providePmSmDistributionMessageProvider.get(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    /**
     * Same three-step provider setup as the other sports graphs. These providers belong to this
     * graph alone, so each new offer-fragment graph builds a new repository and API service.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmOfferFragment smOfferFragment) {
      // API service over the third Retrofit and the MainActivity graph's SmServiceModule; this
      // provider must exist before the repository factory on the next line captures it.
      this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
      this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);
      this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
    }

    @Override
    public void inject(SmOfferFragment arg0) {
      injectSmOfferFragment(arg0);
    }

    /**
     * Only the dispatching injector and the presenter are set.
     */
    private SmOfferFragment injectSmOfferFragment(SmOfferFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, smOfferPresenterImpl());
      return instance;
    }
  }

  // Factory created by the MainActivity graph's offer provider; it holds only the two parent
  // graphs.
  private static final class SmOfferFragmentSubcomponentFactory implements MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private SmOfferFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent create(
        SmOfferFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new SmOfferFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Graph for SmMainFragment. Its presenter receives the widest set of sports dependencies,
  // including the ticket socket, both receiver subjects, the cash-out notifier and the shared
  // preferences.
  private static final class SmMainFragmentSubcomponentImpl implements MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent {
    private final SmMainFragmentSubcomponentImpl smMainFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<SmApiService> providePrematchApiServiceProvider;

    private Provider<SmRepositoryImpl> smRepositoryImplProvider;

    private Provider<SmRepository> provideSmRepoProvider;

    private SmMainFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SmMainFragment smMainFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(smMainFragment);

    }

    /**
     * Eleven arguments. The repository is passed twice and the API service once, all from this
     * graph's SingleCheck providers, so both repository arguments are one object. The API service
     * is the instance the repository factory was handed.
     */
    private SmMainPresenterImpl smMainPresenterImpl() {
      return new SmMainPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.providePmSmDistributionMessageProvider.get(), applicationComponentImpl.providePmSmTicketReceiverProvider.get(), applicationComponentImpl.providePmSmBetslipReceiverProvider.get(), applicationComponentImpl.provideCashOutNotifierProvider.get(), applicationComponentImpl.bindTicketSocketProvider.get(), providePrematchApiServiceProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.provideSharedPreferenceProvider.get());
    }

    /**
     * Must finish before smMainPresenterImpl runs; the constructor calls it first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmMainFragment smMainFragment) {
      // Per-graph API service over the third Retrofit, reused by the repository and passed
      // directly to the presenter.
      this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
      // Repository factory over this graph's API service and the root-level database, sockets and
      // Resources.
      this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);
      this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
    }

    @Override
    public void inject(SmMainFragment arg0) {
      injectSmMainFragment(arg0);
    }

    /**
     * Dispatching injector first, then the main sports presenter.
     */
    private SmMainFragment injectSmMainFragment(SmMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, smMainPresenterImpl());
      return instance;
    }
  }


    // Factory returned by the MainActivity graph's SmMain provider, one new factory per get.
    private static final class SmMainFragmentSubcomponentFactory implements MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmMainFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

        }

        @Override
        public MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent create(SmMainFragment arg0) {
            // A null fragment is rejected with a NullPointerException.
            Preconditions.checkNotNull(arg0);
            return new SmMainFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
        }
  }

    // Graph for SmEventFragment. It has the same dependency set as the offer graph, built
    // separately with its own SingleCheck providers.
    private static final class SmEventFragmentSubcomponentImpl implements MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent {
        private final SmEventFragmentSubcomponentImpl smEventFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private Provider<SmApiService> providePrematchApiServiceProvider;

        private Provider<SmRepositoryImpl> smRepositoryImplProvider;

        private Provider<SmRepository> provideSmRepoProvider;

        private SmEventFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SmEventFragment arg0Param) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            initialize(arg0Param);
        }

        /**
         * Same six arguments in the same order as the offer presenter: repository, filter, String
         * socket subject, distribution subject, database, disposable manager.
         */
        private SmEventPresenterImpl smEventPresenterImpl() {
            return new SmEventPresenterImpl(provideSmRepoProvider.get(), applicationComponentImpl.providePmSmFilterDataProvider.get(), applicationComponentImpl.provideSocketPublishSubjectProvider.get(), applicationComponentImpl.providePmSmDistributionMessageProvider.get(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
        }

        /**
         * Sets the three per-graph providers in dependency order: API service, repository factory,
         * cached repository.
         */
        private void initialize(final SmEventFragment arg0Param) {
            this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
            this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);

            // The raw cast here is covered by the class-level warning suppression on the outer
            // class.
            this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
        }

        @Override
        public void inject(SmEventFragment arg0) {
            injectSmEventFragment(arg0);
        }

        /**
         * Injector, then presenter; no other members are set on this fragment.
         */
        private SmEventFragment injectSmEventFragment(SmEventFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance, smEventPresenterImpl());

            return instance;
        }
    }

    // Factory for event graphs; it creates no module of its own.
    private static final class SmEventFragmentSubcomponentFactory implements MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmEventFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

        }

        @Override
        public MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent create(SmEventFragment arg0) {
            // A null fragment fails here before a graph is made.
            Preconditions.checkNotNull(arg0);
            return new SmEventFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
        }
    }

    // Graph for SmBetslipFragment. Unlike the other sports graphs, it also needs a
    // LoginServiceModule for the user API service and takes the wallet service from the
    // MainActivity graph.
    private static final class SmBetslipFragmentSubcomponentImpl implements MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent {
        private final SmBetslipFragmentSubcomponentImpl smBetslipFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        /**
         * Supplied new by the factory for each betslip screen.
         */
        private final LoginServiceModule loginServiceModule;

        private Provider<SmApiService> providePrematchApiServiceProvider;

        private Provider<SmRepositoryImpl> smRepositoryImplProvider;

        private Provider<SmRepository> provideSmRepoProvider;

        private SmBetslipFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, SmBetslipFragment arg0Param) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
            this.loginServiceModule = loginServiceModuleParam;

            initialize(loginServiceModuleParam, arg0Param);
        }

        /**
         * New user service per call over the default Retrofit.
         */
        private UserApiService userApiService() {
            return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
        }

        /**
         * Ten arguments. The calculator and ticket sockets and the filter, betslip and ticket
         * subjects are root-level singletons, while the repository, user service and wallet
         * service belong to this fragment's graph.
         */
        private SmBetslipPresenterImpl smBetslipPresenterImpl() {
            return new SmBetslipPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), applicationComponentImpl.bindTicketCalculatorSocketProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.providePmSmFilterDataProvider.get(), applicationComponentImpl.providePmSmBetslipReceiverProvider.get(), applicationComponentImpl.providePmSmTicketReceiverProvider.get(), userApiService(), mainActivitySubcomponentImpl.walletApiService(), applicationComponentImpl.bindTicketSocketProvider.get());
        }

        /**
         * Same provider order as the other sports graphs; the repository provider must exist
         * before the presenter is built.
         */
        private void initialize(final LoginServiceModule loginServiceModuleParam, final SmBetslipFragment arg0Param) {
            this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
            this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);

            this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
        }

        @Override
        public void inject(SmBetslipFragment arg0) {
            injectSmBetslipFragment(arg0);
        }

        /**
         * Dispatching injector, then the betslip presenter through the base-fragment injector.
         */
        private SmBetslipFragment injectSmBetslipFragment(SmBetslipFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance, smBetslipPresenterImpl());

            return instance;
        }
    }

    // Factory for betslip graphs under one MainActivity.
    private static final class SmBetslipFragmentSubcomponentFactory implements MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmBetslipFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

        }

        @Override
        public MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent create(SmBetslipFragment arg0) {
            Preconditions.checkNotNull(arg0);
            // Adds a new LoginServiceModule, which the other sports factories do not pass.
            return new SmBetslipFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
        }
    }

    // Graph for SettingsActivity. It holds providers for seven settings screens and dialogs and
    // serves them through a twelve-entry dispatching map that also lists the five activities.
    private static final class SettingsActivitySubcomponentImpl implements ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
        /**
         * Self reference captured by the anonymous providers in initialize, so the factories they
         * create point back at this activity graph.
         */
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * The first of seven factory providers. Each is an anonymous Provider whose get builds a
         * new factory bound to this graph, with no caching.
         */
        private Provider<SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent.Factory> updateContactDataFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent.Factory> updatePersonalDataFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent.Factory> notificationPreferenceFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindDestructionPreferenceFragment.DestructionPreferenceFragmentSubcomponent.Factory> destructionPreferenceFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindRestrictionPreferenceFragment.RestrictionPreferenceFragmentSubcomponent.Factory> restrictionPreferenceFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent.Factory> addSelfdestructionDialogSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent.Factory> addRestrictionDialogSubcomponentFactoryProvider;

        /**
         * The constructor only runs initialize; the activity is not kept because no binding in
         * this graph needs it.
         */
        private SettingsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivity arg0Param) {
            this.applicationComponentImpl = applicationComponentImpl;

            initialize(arg0Param);
        }

        /**
         * Keys are component classes, and the dispatching injector matches an object's runtime
         * class against them. Five activity entries come from the root graph and seven from this
         * graph, matching the expected size of 12. A duplicate key would make build throw
         * IllegalArgumentException.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(SplashScreenActivity.class, (Provider) applicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) applicationComponentImpl.settingsActivitySubcomponentFactoryProvider).put(PayoutActivity.class, (Provider) applicationComponentImpl.payoutActivitySubcomponentFactoryProvider).put(TicketDetailActivity.class, (Provider) applicationComponentImpl.ticketDetailActivitySubcomponentFactoryProvider).put(UpdateContactDataFragment.class, (Provider) updateContactDataFragmentSubcomponentFactoryProvider).put(UpdatePersonalDataFragment.class, (Provider) updatePersonalDataFragmentSubcomponentFactoryProvider).put(NotificationPreferenceFragment.class, (Provider) notificationPreferenceFragmentSubcomponentFactoryProvider).put(DestructionPreferenceFragment.class, (Provider) destructionPreferenceFragmentSubcomponentFactoryProvider).put(RestrictionPreferenceFragment.class, (Provider) restrictionPreferenceFragmentSubcomponentFactoryProvider).put(AddSelfdestructionDialog.class, (Provider) addSelfdestructionDialogSubcomponentFactoryProvider).put(AddRestrictionDialog.class, (Provider) addRestrictionDialogSubcomponentFactoryProvider).build();
        }

        /**
         * Built anew on every call: the map and the injector are recreated each time the activity
         * or one of its fragments is injected.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The second map is an empty string-keyed map, so lookups go through the class keys
            // alone.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * All seven providers must be set here before injectSettingsActivity builds the map; a
         * null field would reach the map builder, which rejects null values.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final SettingsActivity arg0Param) {
            // Example of the flow: when UpdateContactDataFragment is injected, its class finds
            // this provider, get returns a new factory, create builds the contact graph, and that
            // graph's inject sets the presenter.
            this.updateContactDataFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent.Factory>() {
                @Override
                public SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent.Factory get() {
                    return new UpdateContactDataFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
                }
            };
            this.updatePersonalDataFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent.Factory>() {
                @Override
                public SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent.Factory get() {
                    return new UpdatePersonalDataFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
                }
            };
            this.notificationPreferenceFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent.Factory>() {
                @Override
                public SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent.Factory get() {
                    return new NotificationPreferenceFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
                }
            };
            this.destructionPreferenceFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBinder_BindDestructionPreferenceFragment.DestructionPreferenceFragmentSubcomponent.Factory>() {
                @Override
                public SettingsFragmentBinder_BindDestructionPreferenceFragment.DestructionPreferenceFragmentSubcomponent.Factory get() {
                    return new DestructionPreferenceFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
                }
            };
            this.restrictionPreferenceFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBinder_BindRestrictionPreferenceFragment.RestrictionPreferenceFragmentSubcomponent.Factory>() {
                @Override
                public SettingsFragmentBinder_BindRestrictionPreferenceFragment.RestrictionPreferenceFragmentSubcomponent.Factory get() {
                    return new RestrictionPreferenceFragmentSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
                }
            };
            this.addSelfdestructionDialogSubcomponentFactoryProvider = new Provider<SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent.Factory>() {
                @Override
                public SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent.Factory get() {
                    return new AddSelfdestructionDialogSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
                }
            };
            this.addRestrictionDialogSubcomponentFactoryProvider = new Provider<SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent.Factory>() {
                @Override
                public SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent.Factory get() {
                    return new AddRestrictionDialogSubcomponentFactory(applicationComponentImpl, settingsActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(SettingsActivity arg0) {
            injectSettingsActivity(arg0);
        }

        /**
         * The settings activity receives only a dispatching injector; this graph builds no
         * presenter for it.
         */
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            SettingsActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // Factory held behind the root graph's settings provider.
    private static final class SettingsActivitySubcomponentFactory implements ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private SettingsActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity arg0) {
            // A null activity fails here with a NullPointerException.
            Preconditions.checkNotNull(arg0);
            return new SettingsActivitySubcomponentImpl(applicationComponentImpl, arg0);
        }
    }

    // Factory for restriction-preference graphs, created on demand by the settings graph.
    private static final class RestrictionPreferenceFragmentSubcomponentFactory implements SettingsFragmentBinder_BindRestrictionPreferenceFragment.RestrictionPreferenceFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private RestrictionPreferenceFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
        }

        @Override
        public SettingsFragmentBinder_BindRestrictionPreferenceFragment.RestrictionPreferenceFragmentSubcomponent create(RestrictionPreferenceFragment arg0) {
            Preconditions.checkNotNull(arg0);
            // Fresh LoginServiceModule per restriction screen.
            return new RestrictionPreferenceFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), arg0);
        }
    }

    // Graph for RestrictionPreferenceFragment; it keeps the fragment because the presenter takes
    // it as its first argument.
    private static final class RestrictionPreferenceFragmentSubcomponentImpl implements SettingsFragmentBinder_BindRestrictionPreferenceFragment.RestrictionPreferenceFragmentSubcomponent {
        private final RestrictionPreferenceFragmentSubcomponentImpl restrictionPreferenceFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

        private final LoginServiceModule loginServiceModule;

        private final RestrictionPreferenceFragment arg0;

        private RestrictionPreferenceFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, RestrictionPreferenceFragment arg0Param) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
            this.loginServiceModule = loginServiceModuleParam;
            this.arg0 = arg0Param;
        }

        /**
         * New user service per call over the default Retrofit.
         */
        private UserApiService userApiService() {
            return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
        }

        /**
         * Arguments: fragment, disposable manager, database, user API service.
         */
        private RestrictionFragmentPresenterImpl restrictionFragmentPresenterImpl() {
            return new RestrictionFragmentPresenterImpl(arg0, ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), userApiService());
        }

        @Override
        public void inject(RestrictionPreferenceFragment arg0) {
            injectRestrictionPreferenceFragment(arg0);
        }

        /**
         * Sets just the presenter, through RestrictionPreferenceFragment's own members injector.
         */
        private RestrictionPreferenceFragment injectRestrictionPreferenceFragment(RestrictionPreferenceFragment instance) {
            RestrictionPreferenceFragment_MembersInjector.injectPresenter(instance, restrictionFragmentPresenterImpl());
            return instance;
        }
    }


  // Graph for QRScannerFragment; its presenter needs only the fragment, with no network service,
  // database or module.
  private static final class QRScannerFragmentSubcomponentImpl
    implements MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment given at creation. dagger.android passes the same object to create and then to
     * inject.
     */
    private final QRScannerFragment arg0;

    private final QRScannerFragmentSubcomponentImpl qRScannerFragmentSubcomponentImpl = this;

    private QRScannerFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl, QRScannerFragment qRScannerFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.arg0 = qRScannerFragment;
    }

    /**
     * New presenter per call, with the stored fragment as its only argument.
     */
    private QRScannerPresenterImpl qRScannerPresenterImpl() {
      return new QRScannerPresenterImpl( arg0 );
    }

    @Override
    public void inject(QRScannerFragment arg0) {
      injectQRScannerFragment( arg0 );
    }

    /**
     * Dispatching injector from the MainActivity graph, then the presenter through
     * QRScannerFragment's own members injector.
     */
    private QRScannerFragment injectQRScannerFragment(QRScannerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      QRScannerFragment_MembersInjector.injectPresenter( instance, qRScannerPresenterImpl() );
      return instance;
    }
  }

  // Factory for QR scanner graphs; it holds only the two parent graphs.
  private static final class QRScannerFragmentSubcomponentFactory
    implements MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private QRScannerFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent create(
      QRScannerFragment arg0) {
      // A null fragment is rejected before the graph is built.
      Preconditions.checkNotNull( arg0 );
      return new QRScannerFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, arg0 );
    }
  }

  // Graph for PayoutFragment. The presenter gets a disposable manager, the database, the
  // MainActivity graph's wallet service and a user API service from this graph's own login module.
  private static final class PayoutFragmentSubcomponentImpl
    implements MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final PayoutFragmentSubcomponentImpl payoutFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored; the presenter does not take it.
     */
    private PayoutFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
      LoginServiceModule loginServiceModule, PayoutFragment payoutFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;
    }

    /**
     * New user service per call over the default Retrofit.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService( loginServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    /**
     * Four arguments: disposable manager, database, wallet service, user service.
     */
    private PayoutPresenterImpl payoutPresenterImpl() {
      return new PayoutPresenterImpl( ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager( applicationComponentImpl.applicationModule ),
        applicationComponentImpl.provideDatabaseProvider.get(),
        mainActivitySubcomponentImpl.walletApiService(), userApiService() );
    }

    @Override
    public void inject(PayoutFragment arg0) {
      injectPayoutFragment( arg0 );
    }

    /**
     * Dispatching injector, then the presenter into the base-fragment field.
     */
    private PayoutFragment injectPayoutFragment(PayoutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, payoutPresenterImpl() );
      return instance;
    }
  }

  // Factory for payout-fragment graphs under MainActivity.
  private static final class PayoutFragmentSubcomponentFactory
    implements MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PayoutFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent create(
      PayoutFragment arg0) {
      Preconditions.checkNotNull( arg0 );
      // New LoginServiceModule per payout fragment.
      return new PayoutFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  // Graph for PayoutActivity. Unlike the fragment graphs, it owns its own wallet and balance
  // modules instead of borrowing the MainActivity graph's.
  private static final class PayoutActivitySubcomponentImpl
    implements ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Separate from the MainActivity graph's wallet module; created by this activity's factory.
     */
    private final WalletServiceModule walletServiceModule;

    /**
     * Used only by balanceApiService() below.
     */
    private final BalanceServiceModule balanceServiceModule;

    private final PayoutActivitySubcomponentImpl payoutActivitySubcomponentImpl = this;

    /**
     * Stores the two modules; the activity itself is not kept.
     */
    private PayoutActivitySubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      WalletServiceModule walletServiceModule, BalanceServiceModule balanceServiceModule,
      PayoutActivity payoutActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.walletServiceModule = walletServiceModule;
      this.balanceServiceModule = balanceServiceModule;
    }

    /**
     * Wallet service over the default Retrofit, rebuilt on each call.
     */
    private WalletApiService walletApiService() {
      return WalletServiceModule_ProvideWalletApiServiceFactory.provideWalletApiService( walletServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    /**
     * The balance module receives a Lazy over the default Retrofit's DoubleCheck provider, so the
     * first get builds Retrofit if needed and every get returns the same instance.
     */
    private BalanceApiService balanceApiService() {
      return BalanceServiceModule_ProvideBalanceServiceFactory.provideBalanceService( balanceServiceModule,
        DoubleCheck.lazy( applicationComponentImpl.provideRetrofitProvider ) );
    }

    /**
     * Four arguments: disposable manager, database, wallet service, balance service; a new
     * presenter per injection.
     */
    private PayoutProcessPresenterImpl payoutProcessPresenterImpl() {
      return new PayoutProcessPresenterImpl( ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager( applicationComponentImpl.applicationModule ),
        applicationComponentImpl.provideDatabaseProvider.get(), walletApiService(),
        balanceApiService() );
    }

    @Override
    public void inject(PayoutActivity arg0) {
      injectPayoutActivity( arg0 );
    }

    /**
     * Payout activity injection uses the root graph's five-entry dispatching injector.
     */
    private PayoutActivity injectPayoutActivity(PayoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance,
        applicationComponentImpl.dispatchingAndroidInjectorOfObject() );
      // The presenter is stored through PayoutActivity's own members injector.
      PayoutActivity_MembersInjector.injectPresenter( instance, payoutProcessPresenterImpl() );
      return instance;
    }
  }

  // Factory held behind the root graph's payout provider.
  private static final class PayoutActivitySubcomponentFactory
    implements ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private PayoutActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent create(
      PayoutActivity arg0) {
      Preconditions.checkNotNull( arg0 );
      // Two new modules per payout activity, separate instances from MainActivity's wallet and
      // balance modules.
      return new PayoutActivitySubcomponentImpl( applicationComponentImpl,
        new WalletServiceModule(), new BalanceServiceModule(), arg0 );
    }
  }

  // Graph for PaymentFragment; it is shaped like the payout-fragment graph, with a login module of
  // its own and the MainActivity graph's wallet service.
  private static final class PaymentFragmentSubcomponentImpl
    implements MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final PaymentFragmentSubcomponentImpl paymentFragmentSubcomponentImpl = this;

    private PaymentFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
      LoginServiceModule loginServiceModule, PaymentFragment fragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService( loginServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    /**
     * Same four arguments in the same order as the payout presenter: disposable manager, database,
     * wallet, user service.
     */
    private PaymentPresenterImpl paymentPresenterImpl() {
      return new PaymentPresenterImpl( ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager( applicationComponentImpl.applicationModule ),
        applicationComponentImpl.provideDatabaseProvider.get(),
        mainActivitySubcomponentImpl.walletApiService(), userApiService() );
    }

    @Override
    public void inject(PaymentFragment arg0) {
      injectPaymentFragment( arg0 );
    }

    /**
     * Dispatching injector, then the payment presenter into the base-fragment field.
     */
    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, paymentPresenterImpl() );
      return instance;
    }
  }

  // Factory for payment graphs under MainActivity.
  private static final class PaymentFragmentSubcomponentFactory
    implements MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PaymentFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent create(
      PaymentFragment arg0) {
      Preconditions.checkNotNull( arg0 );
      // New LoginServiceModule per payment screen.
      return new PaymentFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  // Graph for PayinOPAFragment. It builds its wallet service from the MainActivity graph's
  // walletServiceModule field instead of calling that graph's walletApiService(), which yields a
  // service built from the same module and Retrofit.
  private static final class PayinOPAFragmentSubcomponentImpl
    implements MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final PayinOPAFragmentSubcomponentImpl payinOPAFragmentSubcomponentImpl = this;

    private PayinOPAFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
      LoginServiceModule loginServiceModule, PayinOPAFragment payinOPAFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;
    }

    /**
     * Reads the parent's module field directly; this private access is allowed because both
     * classes are nested in the same outer class.
     */
    private WalletApiService walletApiService() {
      return WalletServiceModule_ProvideWalletApiServiceFactory.provideWalletApiService( mainActivitySubcomponentImpl.walletServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService( loginServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    /**
     * Four arguments: disposable manager, database, this graph's wallet service, user service.
     */
    private PayinOPAPresenterImpl payinOPAPresenterImpl() {
      return new PayinOPAPresenterImpl( ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager( applicationComponentImpl.applicationModule ),
        applicationComponentImpl.provideDatabaseProvider.get(),
        walletApiService(), userApiService() );
    }

    @Override
    public void inject(PayinOPAFragment arg0) {
      injectPayinOPAFragment( arg0 );
    }

    /**
     * Dispatching injector, then the PayinOPA presenter.
     */
    private PayinOPAFragment injectPayinOPAFragment(PayinOPAFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, payinOPAPresenterImpl() );
      return instance;
    }
  }

  // Factory for PayinOPA graphs under MainActivity.
  private static final class PayinOPAFragmentSubcomponentFactory
    implements MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PayinOPAFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent create(
      PayinOPAFragment arg0) {
      Preconditions.checkNotNull( arg0 );
      // New LoginServiceModule per PayinOPA screen.
      return new PayinOPAFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  // Graph for PayinFragment, with the same dependency set as payment and payout.
  private static final class PayinFragmentSubcomponentImpl
    implements MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final PayinFragmentSubcomponentImpl payinFragmentSubcomponentImpl = this;

    private PayinFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
      LoginServiceModule loginServiceModule, PayinFragment payinFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService( loginServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    /**
     * Disposable manager, database, the MainActivity graph's wallet service and this graph's user
     * service.
     */
    private PayinPresenterImpl payinPresenterImpl() {
      return new PayinPresenterImpl( ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager( applicationComponentImpl.applicationModule ),
        applicationComponentImpl.provideDatabaseProvider.get(),
        mainActivitySubcomponentImpl.walletApiService(), userApiService() );
    }

    @Override
    public void inject(PayinFragment arg0) {
      injectPayinFragment( arg0 );
    }

    /**
     * Dispatching injector, then the payin presenter.
     */
    private PayinFragment injectPayinFragment(PayinFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, payinPresenterImpl() );
      return instance;
    }
  }

  // Factory for payin graphs under MainActivity.
  private static final class PayinFragmentSubcomponentFactory
    implements MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PayinFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent create(
      PayinFragment arg0) {
      Preconditions.checkNotNull( arg0 );
      // New LoginServiceModule per payin screen.
      return new PayinFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  // Graph for NotificationPreferenceFragment. Its presenter takes the fragment, a user API service
  // and the database, with no disposable manager.
  private static final class NotificationPreferenceFragmentSubcomponentImpl implements SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    /**
     * Stored for the presenter's view argument.
     */
    private final NotificationPreferenceFragment arg0;

    private final NotificationPreferenceFragmentSubcomponentImpl notificationPreferenceFragmentSubcomponentImpl =
      this;

    private NotificationPreferenceFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
      LoginServiceModule loginServiceModule,
      NotificationPreferenceFragment notificationPreferenceFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;
      this.arg0 = notificationPreferenceFragment;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Three arguments: fragment, user service, database.
     */
    private NotificationPresenterImpl notificationPresenterImpl() {
      return new NotificationPresenterImpl(arg0, userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(NotificationPreferenceFragment arg0) {
      injectNotificationPreferenceFragment(arg0);
    }

    /**
     * Sets just the presenter, through NotificationPreferenceFragment's own members injector.
     */
    private NotificationPreferenceFragment injectNotificationPreferenceFragment(
        NotificationPreferenceFragment instance) {
      NotificationPreferenceFragment_MembersInjector.injectPresenter(instance, notificationPresenterImpl());
      return instance;
    }
  }


  // Graph for ManuallyQrcodeScannerFragment. It builds the same presenter class as the QR scanner
  // graph, QRScannerPresenterImpl, around this fragment.
  private static final class ManuallyQrcodeScannerFragmentSubcomponentImpl implements MainFragmentBinder_BindManualyQRScannerFragment.ManuallyQrcodeScannerFragmentSubcomponent {
    private final ManuallyQrcodeScannerFragmentSubcomponentImpl manuallyQrcodeScannerFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment given at creation, used as the presenter's only argument.
     */
    private final ManuallyQrcodeScannerFragment arg0;

    private ManuallyQrcodeScannerFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ManuallyQrcodeScannerFragment manuallyQrcodeScannerFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.arg0 = manuallyQrcodeScannerFragment;
    }

    /**
     * New presenter per call around the stored fragment.
     */
    private QRScannerPresenterImpl qRScannerPresenterImpl() {
      return new QRScannerPresenterImpl(arg0);
    }

    @Override
    public void inject(ManuallyQrcodeScannerFragment arg0) {
      injectManuallyQrcodeScannerFragment(arg0);
    }

    /**
     * Dispatching injector from the MainActivity graph, then the presenter.
     */
    private ManuallyQrcodeScannerFragment injectManuallyQrcodeScannerFragment(
        ManuallyQrcodeScannerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The presenter goes through ManuallyQrcodeScannerFragment's own members injector.
      ManuallyQrcodeScannerFragment_MembersInjector.injectPresenter(instance, qRScannerPresenterImpl());
      return instance;
    }
  }

  // Factory for manual QR graphs under MainActivity.
  private static final class ManuallyQrcodeScannerFragmentSubcomponentFactory implements MainFragmentBinder_BindManualyQRScannerFragment.ManuallyQrcodeScannerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ManuallyQrcodeScannerFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindManualyQRScannerFragment.ManuallyQrcodeScannerFragmentSubcomponent create(
        ManuallyQrcodeScannerFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ManuallyQrcodeScannerFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }


  // Graph for one MainActivity. It owns the SmServiceModule, WalletServiceModule and
  // BalanceServiceModule that it and its fragment graphs use, holds one factory provider for each
  // of its 23 fragment types, and builds the main presenter.
  private static final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Self reference captured by the anonymous providers in initialize, so the factories they
     * create link back to this activity graph.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The activity itself, kept because the main presenter takes it as an argument.
     */
    private final MainActivity arg0;

    /**
     * Shared by the five sports fragment graphs, which read this field directly in their own
     * initialize methods.
     */
    private final SmServiceModule smServiceModule;

    /**
     * Used by walletApiService() below and read directly by the PayinOPA graph.
     */
    private final WalletServiceModule walletServiceModule;

    /**
     * Used by balanceApiService() for the main presenter.
     */
    private final BalanceServiceModule balanceServiceModule;

    /**
     * The first of the 23 fragment factory providers; all are filled in by initialize, which the
     * constructor calls.
     */
    private Provider<MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent.Factory> accBalanceFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent.Factory> liveBetslipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLiveMatchDetailFragment.LiveMatchDetailFragmentSubcomponent.Factory> liveMatchDetailFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent.Factory> liveOfferFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent.Factory> lotoBetslipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent.Factory> lottoOfferFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindManualyQRScannerFragment.ManuallyQrcodeScannerFragmentSubcomponent.Factory> manuallyQrcodeScannerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent.Factory> payinFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent.Factory> payinOPAFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent.Factory> paymentFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent.Factory> payoutFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent.Factory> qRScannerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSecondRegistrationFragment.RegistrationSecondFragmentSubcomponent.Factory> registrationSecondFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent.Factory> smBetslipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent.Factory> smEventFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory>
        smMainFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent.Factory> smOfferFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent.Factory> smTicketHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent.Factory> ticketHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent.Factory> transactionsFragmentSubcomponentFactoryProvider;

    /**
     * Module fields are assigned before initialize runs; the providers it sets read only the two
     * graph references when their get runs.
     */
    private MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SmServiceModule smServiceModule, WalletServiceModule walletServiceModule,
        BalanceServiceModule balanceServiceModule, MainActivity mainActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.arg0 = mainActivity;
      this.smServiceModule = smServiceModule;
      this.walletServiceModule = walletServiceModule;
      this.balanceServiceModule = balanceServiceModule;

      initialize(smServiceModule, walletServiceModule, balanceServiceModule, mainActivity);

    }


    /**
     * Called by the root graph's dispatching injector once the MainActivity factory has built this
     * graph.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * 28 entries: the five activities from the root graph plus the 23 fragments of this graph,
     * matching the expected size. Example: injecting a SmOfferFragment finds
     * smOfferFragmentSubcomponentFactoryProvider, whose get makes a
     * SmOfferFragmentSubcomponentFactory, whose create builds the graph that injects the fragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The double (Provider) casts erase each specific factory type so the value fits the map's
      // value type. A repeated class key would make build throw IllegalArgumentException.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(28).put(SplashScreenActivity.class, (Provider) (Provider) applicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) (Provider) applicationComponentImpl.settingsActivitySubcomponentFactoryProvider).put(PayoutActivity.class, (Provider) (Provider) applicationComponentImpl.payoutActivitySubcomponentFactoryProvider).put(TicketDetailActivity.class, (Provider) (Provider) applicationComponentImpl.ticketDetailActivitySubcomponentFactoryProvider).put(SmMainFragment.class, (Provider) (Provider) smMainFragmentSubcomponentFactoryProvider).put(SmOfferFragment.class, (Provider) (Provider) smOfferFragmentSubcomponentFactoryProvider).put(SmEventFragment.class, (Provider) (Provider) smEventFragmentSubcomponentFactoryProvider).put(SmBetslipFragment.class, (Provider) (Provider) smBetslipFragmentSubcomponentFactoryProvider).put(SmTicketHistoryFragment.class, (Provider) (Provider) smTicketHistoryFragmentSubcomponentFactoryProvider).put(TicketHistoryFragment.class, (Provider) (Provider) ticketHistoryFragmentSubcomponentFactoryProvider).put(AccBalanceFragment.class, (Provider) (Provider) accBalanceFragmentSubcomponentFactoryProvider).put(PaymentFragment.class, (Provider) (Provider) paymentFragmentSubcomponentFactoryProvider).put(PayoutFragment.class, (Provider) (Provider) payoutFragmentSubcomponentFactoryProvider).put(TransactionsFragment.class, (Provider) (Provider) transactionsFragmentSubcomponentFactoryProvider).put(PayinFragment.class, (Provider) (Provider) payinFragmentSubcomponentFactoryProvider).put(PayinOPAFragment.class, (Provider) (Provider) payinOPAFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) (Provider) loginFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) (Provider) registrationFragmentSubcomponentFactoryProvider).put(RegistrationSecondFragment.class, (Provider) (Provider) registrationSecondFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(LiveOfferFragment.class, (Provider) (Provider) liveOfferFragmentSubcomponentFactoryProvider).put(LiveMatchDetailFragment.class, (Provider) (Provider) liveMatchDetailFragmentSubcomponentFactoryProvider).put(LiveBetslipFragment.class, (Provider) (Provider) liveBetslipFragmentSubcomponentFactoryProvider).put(LottoOfferFragment.class, (Provider) (Provider) lottoOfferFragmentSubcomponentFactoryProvider).put(LotoBetslipFragment.class, (Provider) (Provider) lotoBetslipFragmentSubcomponentFactoryProvider).put(QRScannerFragment.class, (Provider) (Provider) qRScannerFragmentSubcomponentFactoryProvider).put(ManuallyQrcodeScannerFragment.class, (Provider) (Provider) manuallyQrcodeScannerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Rebuilt on every call, which means once per activity injection and once per fragment
     * injection; each fragment gets its own injector object backed by an equal map.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Balance service from this activity's balance module over a Lazy of the default Retrofit.
     */
    private BalanceApiService balanceApiService() {
      return BalanceServiceModule_ProvideBalanceServiceFactory.provideBalanceService(balanceServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofitProvider));
    }

    /**
     * Four arguments: database, the activity, disposable manager and balance service; a new
     * presenter per inject.
     */
    private MainActivityPresenterImp mainActivityPresenterImp() {
      return new MainActivityPresenterImp(
          applicationComponentImpl.provideDatabaseProvider.get(),
          arg0,
          ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(
              applicationComponentImpl.applicationModule),
          balanceApiService());
    }

    /**
     * Not cached. Every caller (transactions, payment, payout, payin, login, lotto betslip, live
     * betslip, sports betslip, account balance) gets a new service object from the same module and
     * the same Retrofit.
     */
    private WalletApiService walletApiService() {
      return WalletServiceModule_ProvideWalletApiServiceFactory.provideWalletApiService(
          walletServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * The parameters are not read. Every provider built here captures the root graph and this
     * activity graph, and its get creates a new factory.
     */
    private void initialize(
        final SmServiceModule smServiceModule,
        final WalletServiceModule walletServiceModuleParam,
        final BalanceServiceModule balanceServiceModu,
        final MainActivity mainActivityParam) {
      // Pattern shared by all 23 providers: map lookup, then get creates a new
      // SmMainFragmentSubcomponentFactory, then create(fragment) builds a new
      // SmMainFragmentSubcomponentImpl for that fragment.
      this.smMainFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory get() {
              return new SmMainFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.smOfferFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent.Factory get() {
              return new SmOfferFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.smEventFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent.Factory
                get() {
              return new SmEventFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.smBetslipFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent.Factory
                get() {
              return new SmBetslipFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.smTicketHistoryFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindSmTicketHistoryFragment
                  .SmTicketHistoryFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent
                    .Factory
                get() {
              return new SmTicketHistoryFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      // The ticket-history factory this provider creates gives each graph a new
      // TicketHistoryServiceModule, separate from TicketDetailActivity's.
      this.ticketHistoryFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent
                    .Factory
                get() {
              return new TicketHistoryFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      // The account-balance graph this leads to makes its own LoginServiceModule but borrows this
      // graph's wallet service.
      this.accBalanceFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent
                    .Factory
                get() {
              return new AccBalanceFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.paymentFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent.Factory
                get() {
              return new PaymentFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.payoutFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent.Factory get() {
              return new PayoutFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.transactionsFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent
                    .Factory
                get() {
              return new TransactionsFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.payinFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent.Factory get() {
              return new PayinFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.payinOPAFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent.Factory
                get() {
              return new PayinOPAFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      // The login graph created from this factory also receives the shared SharedPreferences and
      // its Editor at injection time.
      this.loginFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory get() {
              return new LoginFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.registrationFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent
                    .Factory
                get() {
              return new RegistrationFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.registrationSecondFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindSecondRegistrationFragment.RegistrationSecondFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindSecondRegistrationFragment
                    .RegistrationSecondFragmentSubcomponent.Factory
                get() {
              return new RegistrationSecondFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.changePasswordFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent
                    .Factory
                get() {
              return new ChangePasswordFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      // The three live factories lead to graphs whose presenters share the root-level live worker
      // and its subject.
      this.liveOfferFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent.Factory
                get() {
              return new LiveOfferFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.liveMatchDetailFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindLiveMatchDetailFragment
                  .LiveMatchDetailFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindLiveMatchDetailFragment
                    .LiveMatchDetailFragmentSubcomponent
                    .Factory
                get() {
              return new LiveMatchDetailFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.liveBetslipFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent
                    .Factory
                get() {
              return new LiveBetslipFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      // The two lotto factories lead to graphs that create LottoServiceModule instances of their
      // own.
      this.lottoOfferFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent.Factory
                get() {
              return new LottoOfferFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.lotoBetslipFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent
                    .Factory
                get() {
              return new LotoBetslipFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      // Both QR factories lead to graphs that build a QRScannerPresenterImpl around their
      // fragment.
      this.qRScannerFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent.Factory
                get() {
              return new QRScannerFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
      this.manuallyQrcodeScannerFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBinder_BindManualyQRScannerFragment
                  .ManuallyQrcodeScannerFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBinder_BindManualyQRScannerFragment
                    .ManuallyQrcodeScannerFragmentSubcomponent
                    .Factory
                get() {
              return new ManuallyQrcodeScannerFragmentSubcomponentFactory(
                  applicationComponentImpl, mainActivitySubcomponentImpl);
            }
          };
    }

    /**
     * Activity injection: the dispatching injector with the 28-entry map first, so fragments
     * attached later can find their factories, then the main presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMainActivityPresenter(instance, mainActivityPresenterImp());
      return instance;
    }
  }

  // Factory for notification-preference graphs, created on demand by the settings graph's
  // provider.
  private static final class NotificationPreferenceFragmentSubcomponentFactory implements SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private NotificationPreferenceFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent create(
        NotificationPreferenceFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // New LoginServiceModule per notification screen; a null fragment has already been rejected
      // on the line above.
      return new NotificationPreferenceFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  // Factory held behind the root graph's MainActivity provider; its only state is the root graph.
  private static final class MainActivitySubcomponentFactory
      implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      // Three fresh modules per MainActivity. Fragment graphs created under that activity read its
      // SmServiceModule and WalletServiceModule, so a new activity means new module instances for
      // its fragments.
      return new MainActivitySubcomponentImpl(applicationComponentImpl, new SmServiceModule(), new WalletServiceModule(), new BalanceServiceModule(), arg0);
    }
  }

  // Graph for LottoOfferFragment; its presenter needs a lotto API service, the database and a
  // disposable manager.
  private static final class LottoOfferFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent {
    private final LottoOfferFragmentSubcomponentImpl lottoOfferFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Supplied new by the factory for each lotto offer screen.
     */
    private final LottoServiceModule lottoServiceModule;

    private LottoOfferFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LottoServiceModule lottoServiceModule, LottoOfferFragment lottoOfferFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.lottoServiceModule = lottoServiceModule;


    }

    /**
     * The lotto module receives a Lazy over the default Retrofit's DoubleCheck provider; every get
     * returns the one Retrofit.
     */
    private LottoOfferApiService lottoOfferApiService() {
      return LottoServiceModule_ProvideLottoApiServiceFactory.provideLottoApiService(lottoServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofitProvider));
    }

    /**
     * Three arguments: lotto API service, database, disposable manager.
     */
    private LottoOfferPresenterImpl lottoOfferPresenterImpl() {
      return new LottoOfferPresenterImpl(lottoOfferApiService(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    @Override
    public void inject(LottoOfferFragment arg0) {
      injectLottoOfferFragment(arg0);
    }

    /**
     * Dispatching injector, then the presenter into the base-fragment field.
     */
    private LottoOfferFragment injectLottoOfferFragment(LottoOfferFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, lottoOfferPresenterImpl());
      return instance;
    }
  }

  // Factory for lotto offer graphs under MainActivity.
  private static final class LottoOfferFragmentSubcomponentFactory
      implements MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LottoOfferFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent create(LottoOfferFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // New LottoServiceModule per lotto offer screen.
      return new LottoOfferFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LottoServiceModule(), arg0);
    }
  }

  // Graph for LotoBetslipFragment. It combines its own lotto and login modules with the
  // MainActivity graph's wallet service.
  private static final class LotoBetslipFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent {
    private final LotoBetslipFragmentSubcomponentImpl lotoBetslipFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LottoServiceModule lottoServiceModule;

    private final LoginServiceModule loginServiceModule;

    /**
     * Stores both modules; the fragment argument is not kept.
     */
    private LotoBetslipFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LottoServiceModule lottoServiceModule, LoginServiceModule loginServiceModule, LotoBetslipFragment lotoBetslipFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.lottoServiceModule = lottoServiceModule;
      this.loginServiceModule = loginServiceModule;


    }

    /**
     * Same lazy construction over the default Retrofit as the lotto offer graph.
     */
    private LottoOfferApiService lottoOfferApiService() {
      return LottoServiceModule_ProvideLottoApiServiceFactory.provideLottoApiService(lottoServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofitProvider));
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Five arguments: disposable manager, database, lotto API service, wallet service, user
     * service.
     */
    private LottoBetslipPresenterImpl lottoBetslipPresenterImpl() {
      return new LottoBetslipPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), lottoOfferApiService(), mainActivitySubcomponentImpl.walletApiService(), userApiService());
    }

    @Override
    public void inject(LotoBetslipFragment arg0) {
      injectLotoBetslipFragment(arg0);
    }

    /**
     * Dispatching injector, then the betslip presenter.
     */
    private LotoBetslipFragment injectLotoBetslipFragment(LotoBetslipFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, lottoBetslipPresenterImpl());
      return instance;
    }
  }

  // Factory for lotto betslip graphs under MainActivity.
  private static final class LotoBetslipFragmentSubcomponentFactory
      implements MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LotoBetslipFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent create(LotoBetslipFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // Two new modules per lotto betslip screen, in the order the constructor expects.
      return new LotoBetslipFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LottoServiceModule(), new LoginServiceModule(), arg0);
    }
  }

  // Graph for RegistrationFragment; its presenter takes the fragment as its view.
  private static final class RegistrationFragmentSubcomponentImpl
      implements MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent {
    private final RegistrationFragmentSubcomponentImpl registrationFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Stored for the presenter's first argument.
     */
    private final RegistrationFragment registrationFragment;

    private final LoginServiceModule loginServiceModule;

    private RegistrationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModule, RegistrationFragment registrationFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.registrationFragment = registrationFragment;
      this.loginServiceModule = loginServiceModule;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Four arguments: fragment, user service, database, disposable manager.
     */
    private RegistrationPresenterImpl registrationPresenterImpl() {
      return new RegistrationPresenterImpl(registrationFragment, userApiService(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    @Override
    public void inject(RegistrationFragment arg0) {
      injectRegistrationFragment(arg0);
    }

    /**
     * Dispatching injector, then the presenter through RegistrationFragment's own members
     * injector.
     */
    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationFragment_MembersInjector.injectRegistrationPresenter(instance, registrationPresenterImpl());
      return instance;
    }
  }

  // Factory for registration graphs under MainActivity.
  private static final class RegistrationFragmentSubcomponentFactory
      implements MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RegistrationFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent create(RegistrationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // New LoginServiceModule per registration screen.
      return new RegistrationFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  // Graph for RegistrationSecondFragment, with the same dependency set as the first registration
  // step in a different argument order.
  private static final class RegistrationSecondFragmentSubcomponentImpl
      implements MainFragmentBinder_BindSecondRegistrationFragment.RegistrationSecondFragmentSubcomponent {
    private final RegistrationSecondFragmentSubcomponentImpl registrationSecondFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final RegistrationSecondFragment registrationSecondFragment;

    private final LoginServiceModule loginServiceModule;

    private RegistrationSecondFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModule, RegistrationSecondFragment registrationSecondFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.registrationSecondFragment = registrationSecondFragment;
      this.loginServiceModule = loginServiceModule;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Order: fragment, user service, disposable manager, database.
     */
    private RegistrationSecondPresenterImpl registrationSecondPresenterImpl() {
      return new RegistrationSecondPresenterImpl(registrationSecondFragment, userApiService(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(RegistrationSecondFragment arg0) {
      injectRegistrationSecondFragment(arg0);
    }

    /**
     * Dispatching injector, then the presenter through the fragment's own members injector.
     */
    private RegistrationSecondFragment injectRegistrationSecondFragment(RegistrationSecondFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RegistrationSecondFragment_MembersInjector.injectPresenter(instance, registrationSecondPresenterImpl());
      return instance;
    }
  }

  // Factory for second-step registration graphs.
  private static final class RegistrationSecondFragmentSubcomponentFactory
      implements MainFragmentBinder_BindSecondRegistrationFragment.RegistrationSecondFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RegistrationSecondFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindSecondRegistrationFragment.RegistrationSecondFragmentSubcomponent create(RegistrationSecondFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // New LoginServiceModule per second-step screen.
      return new RegistrationSecondFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  // Graph for LoginFragment. Besides the presenter, it injects the shared preferences and their
  // editor.
  private static final class LoginFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Stored for the presenter's view argument.
     */
    private final LoginFragment loginFragment;

    private final LoginServiceModule loginServiceModule;

    private LoginFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModule, LoginFragment loginFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginFragment = loginFragment;
      this.loginServiceModule = loginServiceModule;


    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Five arguments: fragment, user service, the MainActivity graph's wallet service, database,
     * disposable manager.
     */
    private LoginPresenterImpl loginPresenterImpl() {
      return new LoginPresenterImpl(loginFragment, userApiService(), mainActivitySubcomponentImpl.walletApiService(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * Four members in order: dispatching injector, presenter, SharedPreferences, then the Editor.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LoginFragment_MembersInjector.injectLoginPresenter(instance, loginPresenterImpl());
      // The same SharedPreferences object the application and the ticket screens receive, from the
      // root graph's DoubleCheck provider.
      LoginFragment_MembersInjector.injectSharedPreference(instance, applicationComponentImpl.provideSharedPreferenceProvider.get());
      // The same Editor object the splash activity receives, so this fragment and the splash
      // activity edit through one instance.
      LoginFragment_MembersInjector.injectSharedPreferencesEditor(instance, applicationComponentImpl.provideSharedPreferenceEditorProvider.get());
      return instance;
    }
  }

  // Factory for login graphs under MainActivity.
  private static final class LoginFragmentSubcomponentFactory
      implements MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LoginFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // New LoginServiceModule per login screen.
      return new LoginFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  // Graph for LiveOfferFragment. Its presenter uses the root-level LiveMainWorker and its subject,
  // so every live screen talks to one worker.
  private static final class LiveOfferFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent {
    private final LiveOfferFragmentSubcomponentImpl liveOfferFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Stored for the presenter's first argument.
     */
    private final LiveOfferFragment liveOfferFragment;

    private LiveTopOfferPresenterImpl liveTopOfferPresenterImpl() {
      // Five arguments: fragment, database, disposable manager, the single live worker view and
      // the live worker subject.
      return new LiveTopOfferPresenterImpl(liveOfferFragment, applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.providesLiveWorkerProvider.get(), applicationComponentImpl.provideLiveWorkerPublishSubjectProvider.get());
    }

    /**
     * Stores the graphs and the fragment; no providers are built here.
     */
    private LiveOfferFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LiveOfferFragment liveOfferFragment)
     {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.liveOfferFragment = liveOfferFragment;

    }

    @Override
    public void inject(LiveOfferFragment arg0) {
      injectLiveOfferFragment(arg0);
    }

    /**
     * Dispatching injector, then the live offer presenter into the base-fragment field.
     */
    private LiveOfferFragment injectLiveOfferFragment(LiveOfferFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, liveTopOfferPresenterImpl());
      return instance;
    }
  }

  // Factory for live offer graphs under MainActivity.
  private static final class LiveOfferFragmentSubcomponentFactory
      implements MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LiveOfferFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent create(LiveOfferFragment arg0) {
      // A null fragment is rejected before the graph is made.
      Preconditions.checkNotNull(arg0);
      return new LiveOfferFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Graph for LiveMatchDetailFragment; its presenter is the only one that receives the live scout
  // socket.
  private static final class LiveMatchDetailFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLiveMatchDetailFragment.LiveMatchDetailFragmentSubcomponent {
    private final LiveMatchDetailFragmentSubcomponentImpl liveMatchDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored; the presenter does not take it.
     */
    private LiveMatchDetailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LiveMatchDetailFragment liveMatchDetailFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    /**
     * Five arguments: disposable manager, database, live worker, live worker subject, live scout
     * socket; the last three are DoubleCheck singletons.
     */
    private LiveMatchDetailPresenterImpl liveMatchDetailPresenterImpl() {
      return new LiveMatchDetailPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), applicationComponentImpl.providesLiveWorkerProvider.get(), applicationComponentImpl.provideLiveWorkerPublishSubjectProvider.get(), applicationComponentImpl.provideLiveScoutSocketProvider.get());
    }

    @Override
    public void inject(LiveMatchDetailFragment arg0) {
      injectLiveMatchDetailFragment(arg0);
    }

    /**
     * Dispatching injector, then the match detail presenter.
     */
    private LiveMatchDetailFragment injectLiveMatchDetailFragment(LiveMatchDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, liveMatchDetailPresenterImpl());
      return instance;
    }
  }

  // Factory for live match detail graphs.
  private static final class LiveMatchDetailFragmentSubcomponentFactory
      implements MainFragmentBinder_BindLiveMatchDetailFragment.LiveMatchDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LiveMatchDetailFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindLiveMatchDetailFragment.LiveMatchDetailFragmentSubcomponent create(LiveMatchDetailFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new LiveMatchDetailFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Graph for LiveBetslipFragment. It combines three modules of its own with the live worker, the
  // live worker subject and the MainActivity graph's wallet service.
  private static final class LiveBetslipFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent {
    private final LiveBetslipFragmentSubcomponentImpl liveBetslipFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * Builds the ticket-send service over its own Retrofit.
     */
    private final LiveSendTicketServiceModule liveSendTicketServiceModule;

    /**
     * Builds the ticket-check service over the second Retrofit.
     */
    private final LiveTikcetCheckServiceModule liveTikcetCheckServiceModule;

    private final LoginServiceModule loginServiceModule;

    /**
     * Stores the three modules; the fragment argument is not kept.
     */
    private LiveBetslipFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        LiveSendTicketServiceModule liveSendTicketServiceModuleParam,
        LiveTikcetCheckServiceModule liveTikcetCheckServiceModuleParam,
        LoginServiceModule loginServiceModuleParam,
        LiveBetslipFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.liveSendTicketServiceModule = liveSendTicketServiceModuleParam;
      this.liveTikcetCheckServiceModule = liveTikcetCheckServiceModuleParam;
      this.loginServiceModule = loginServiceModuleParam;
    }

    /**
     * The module gets a Lazy over provideLiveRetrofitFotTicketSendProvider, the one Retrofit whose
     * factory is not given the shared OkHttp provider.
     */
    private LiveSendTicketApiService liveSendTicketApiService() {
      return LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory
          .provideLiveSendTicketApi(liveSendTicketServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideLiveRetrofitFotTicketSendProvider));
    }

    /**
     * Uses the second Retrofit (base URL 1), the same one the ticket history services use.
     */
    private LiveTicketCheckApiService liveTicketCheckApiService() {
      return LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory
          .providesTicketCheckApit(liveTikcetCheckServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofit2Provider));
    }

    /**
     * New user service per call over the default Retrofit.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory
          .provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Eight arguments, in constructor order: database, disposable manager, send service, check
     * service, user service, live worker, worker subject, wallet service.
     */
    private LiveBetslipPresenterImpl liveBetslipPresenterImpl() {
      return new LiveBetslipPresenterImpl(
          applicationComponentImpl.provideDatabaseProvider.get(),
          ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule),
          liveSendTicketApiService(),
          liveTicketCheckApiService(),
          userApiService(),
          applicationComponentImpl.providesLiveWorkerProvider.get(),
          applicationComponentImpl.provideLiveWorkerPublishSubjectProvider.get(),
          mainActivitySubcomponentImpl.walletApiService());
    }

    @Override
    public void inject(LiveBetslipFragment fragmentParam) {
      injectLiveBetslipFragment(fragmentParam);
    }

    /**
     * Dispatching injector, then the live betslip presenter.
     */
    private LiveBetslipFragment injectLiveBetslipFragment(LiveBetslipFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, liveBetslipPresenterImpl());
      return instance;
    }

  }


  // Graph for DestructionPreferenceFragment; its presenter is
  // SelfDestructionFragmentPresenterImpl, built around the fragment.
  private static final class DestructionPreferenceFragmentSubcomponentImpl
      implements SettingsFragmentBinder_BindDestructionPreferenceFragment
          .DestructionPreferenceFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    /**
     * Stored for the presenter's view argument.
     */
    private final DestructionPreferenceFragment fragment;

    private final DestructionPreferenceFragmentSubcomponentImpl
        destructionPreferenceFragmentSubcomponentImpl = this;

    private DestructionPreferenceFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        LoginServiceModule loginServiceModuleParam,
        DestructionPreferenceFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModuleParam;
      this.fragment = fragmentParam;
    }

    /**
     * New user service per call over the default Retrofit.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory
          .provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Four arguments: fragment, database, disposable manager, user service.
     */
    private SelfDestructionFragmentPresenterImpl selfDestructionFragmentPresenterImpl() {
      return new SelfDestructionFragmentPresenterImpl(
          fragment,
          applicationComponentImpl.provideDatabaseProvider.get(),
          ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule),
          userApiService());
    }

    @Override
    public void inject(DestructionPreferenceFragment fragmentParam) {
      injectDestructionPreferenceFragment(fragmentParam);
    }

    /**
     * Dispatching injector from the settings graph, then the presenter.
     */
    private DestructionPreferenceFragment injectDestructionPreferenceFragment(
        DestructionPreferenceFragment instance) {
      // Unlike the restriction and notification screens, this fragment also receives the settings
      // graph's dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DestructionPreferenceFragment_MembersInjector.injectPresenter(instance, selfDestructionFragmentPresenterImpl());
      return instance;
    }
  }

  // Factory for destruction-preference graphs under the settings graph.
  private static final class DestructionPreferenceFragmentSubcomponentFactory
      implements SettingsFragmentBinder_BindDestructionPreferenceFragment
          .DestructionPreferenceFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private DestructionPreferenceFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentBinder_BindDestructionPreferenceFragment
        .DestructionPreferenceFragmentSubcomponent
        create(DestructionPreferenceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // New LoginServiceModule per destruction screen, after the null check above.
      return new DestructionPreferenceFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), fragment);
    }
  }

  // Graph for ChangePasswordFragment; its presenter takes no database.
  private static final class ChangePasswordFragmentSubcomponentImpl
      implements MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    /**
     * Stored for the presenter's view argument.
     */
    private final ChangePasswordFragment fragment;

    private final ChangePasswordFragmentSubcomponentImpl changePasswordFragmentSubcomponentImpl =
        this;

    private ChangePasswordFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        LoginServiceModule loginServiceModuleParam,
        ChangePasswordFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModuleParam;
      this.fragment = fragmentParam;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory
          .provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Three arguments: fragment, user service, disposable manager.
     */
    private ChangePasswordPresenterImpl changePasswordPresenterImpl() {
      return new ChangePasswordPresenterImpl(
          fragment,
          userApiService(),
          ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    @Override
    public void inject(ChangePasswordFragment fragmentParam) {
      injectChangePasswordFragment(fragmentParam);
    }

    /**
     * Dispatching injector, then the presenter through ChangePasswordFragment's own members
     * injector.
     */
    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenterImpl());
      return instance;
    }
  }

  // Factory for change-password graphs under MainActivity.
  private static final class ChangePasswordFragmentSubcomponentFactory
      implements MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ChangePasswordFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent
        create(ChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // New LoginServiceModule per change-password screen.
      return new ChangePasswordFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), fragment);
    }
  }

  // Factory for live betslip graphs; it lives apart from the graph class but is created by the
  // MainActivity graph's live betslip provider.
  private static final class LiveBetslipFragmentSubcomponentFactory
      implements MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent
          .Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LiveBetslipFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent
        create(LiveBetslipFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Three fresh modules per live betslip screen, passed in the order the graph's constructor
      // expects.
      return new LiveBetslipFragmentSubcomponentImpl(
          applicationComponentImpl,
          mainActivitySubcomponentImpl,
          new LiveSendTicketServiceModule(),
          new LiveTikcetCheckServiceModule(),
          new LoginServiceModule(),
          fragment);
    }
  }

  // Entry point returned by builder(). The application instance must be supplied through
  // seedInstance before build.
  private static final class Builder extends ApplicationComponent.Builder {
    /**
     * Null until seedInstance is called.
     */
    private LutrijaBiHApp seedInstance;

    @Override
    public void seedInstance(LutrijaBiHApp arg0) {
      // checkNotNull throws a NullPointerException for a null argument, so a missing app fails
      // here rather than later.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, LutrijaBiHApp.class);
      // Each build makes new modules and a new root graph, so two builds would give two
      // independent sets of DoubleCheck singletons.
      return new ApplicationComponentImpl(new ApplicationModule(), new NetworkServiceModule(), new DatabaseModule(), new SmWorkerModule(), seedInstance);
    }
  }

  // Root graph for the lifetime of the app. It holds every root-level provider, creates the
  // activity graph factories, and injects the application object.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
      /**
       * Kept as a field because many child graphs call
       * ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager with it
       * directly instead of going through a provider.
       */
      private final ApplicationModule applicationModule;

      /**
       * Self reference captured by the activity factory providers, so every factory points at this
       * root graph.
       */
      private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Wraps the application instance from the Builder; the shared-preferences, context, resources
     * and base URL 1 factories read it.
     */
    private Provider<LutrijaBiHApp> seedInstanceProvider;

    /**
     * Unscoped, so every get builds a new interceptor; it is read by the OkHttp factory.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * The second network interceptor, built from the application context and cached by
     * DoubleCheck.
     */
    private Provider<Interceptor> provideFlipperNetworkInterceptorProvider;

    /**
     * Base URL for the default Retrofit; unscoped, so it is recomputed on each get.
     */
    private Provider<String> provideBaseUrlProvider;

    /**
     * The single Call.Factory passed to the default, second and third Retrofit factories.
     */
    private Provider<Call.Factory> provideOkHttpProvider;

    /**
     * The default Retrofit, used by most API services: user, wallet, balance, the seven splash
     * services and lotto.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Resources from the application instance, given to every sports repository.
     */
    private Provider<Resources> provideResourcesProvider;

    /**
     * One database for the root graph; nearly every presenter receives it.
     */
    private Provider<MainDataBase> provideDatabaseProvider;

    /**
     * Single SharedPreferences for the app and for the ticket, login and sports ticket-history
     * screens.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    /**
     * Single Editor derived from the cached SharedPreferences.
     */
    private Provider<SharedPreferences.Editor> provideSharedPreferenceEditorProvider;

    /**
     * Retrofit used only by the live ticket-send API. Its factory receives the base URL 1 provider
     * and not the shared OkHttp provider.
     */
    private Provider<Retrofit> provideLiveRetrofitFotTicketSendProvider;

    /**
     * Base URL for the third Retrofit; unscoped.
     */
    private Provider<String> provideSevenBaseUrlProvider;

    /**
     * Retrofit over base URL 1, used by the ticket history service and the live ticket-check
     * service.
     */
    private Provider<Retrofit> provideRetrofit2Provider;

    /**
     * Unscoped base URL derived from the application instance; it feeds both the second Retrofit
     * and the ticket-send Retrofit.
     */
    private Provider<String> provideBaseUrl1Provider;

    /**
     * Retrofit behind every SmApiService.
     */
    private Provider<Retrofit> provideRetrofit3Provider;

    /**
     * Application context from ApplicationModule, cached. It feeds the second interceptor, the
     * network monitor, the database and the live worker.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * The five activity factory providers are anonymous and uncached: each get returns a new
     * factory.
     */
    private Provider<ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
        settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>
        mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent.Factory>
        splashScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent.Factory>
        payoutActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>
        ticketDetailActivitySubcomponentFactoryProvider;

    /**
     * Cached network monitor built from liveNetworkMonitorProvider and passed into the OkHttp
     * factory.
     */
    private Provider<NetworkMonitor> provideNetworkMonitorProvider;

    /**
     * Unscoped LiveNetworkMonitor factory over the application context; caching comes only from
     * provideNetworkMonitorProvider.
     */
    private Provider<LiveNetworkMonitor> liveNetworkMonitorProvider;

    /**
     * Unscoped LiveSocket factory; the single instance comes from the DoubleCheck view below.
     */
    private Provider<LiveSocket> liveSocketProvider;

    /**
     * The one LiveSocket, typed as LiveSocketView and given to the live worker.
     */
    private Provider<LiveSocketView> provideLiveSocketProvider;

    /**
     * Live scout socket from ApplicationModule, cached; only the live match detail presenter uses
     * it.
     */
    private Provider<LiveScoutSocket> provideLiveScoutSocketProvider;

    /**
     * String subject shared by the distribution socket and the sports offer and event presenters.
     */
    private Provider<PublishSubject<String>> provideSocketPublishSubjectProvider;

    /**
     * Subject shared by LiveSocket and LiveMainWorker.
     */
    private Provider<PublishSubject<LiveSocketMessage>> provideLiveSocketPublishSubjectProvider;

    private Provider<LiveMainWorker> liveMainWorkerProvider;

    /**
     * The one LiveMainWorker, exposed as LiveMainWorkerView to the three live presenters.
     */
    private Provider<LiveMainWorkerView> providesLiveWorkerProvider;

    /**
     * Subject given to the live worker and to the three live presenters.
     */
    private Provider<PublishSubject<LiveWorkerMessage>> provideLiveWorkerPublishSubjectProvider;

    /**
     * AddEventData subject shared by the distribution socket and the offer, event and main sports
     * presenters.
     */
    private Provider<PublishSubject<AddEventData>> providePmSmDistributionMessageProvider;

    /**
     * Cash-out notifier subject shared by the ticket detail, sports main and sports ticket-history
     * presenters.
     */
    private Provider<PublishSubject<CashOutTicketNotifierData>> provideCashOutNotifierProvider;

    /**
     * Cash-out transmitter subject, also the input of the cash-out socket.
     */
    private Provider<PublishSubject<CashOutCalculation>> provideCashOutTransmitterProvider;

    /**
     * Filter subject shared by the offer, event and betslip sports presenters.
     */
    private Provider<PublishSubject<Object>> providePmSmFilterDataProvider;

    /**
     * Betslip receiver subject, an input of both the ticket socket and the calculator socket.
     */
    private Provider<PublishSubject<Object>> providePmSmBetslipReceiverProvider;

    /**
     * Ticket receiver subject, an input of the ticket socket.
     */
    private Provider<PublishSubject<Object>> providePmSmTicketReceiverProvider;

    /**
     * Implementation factories like this one are unscoped and are reached only through the bind
     * providers, which add DoubleCheck caching.
     */
    private Provider<DistributionSocketImpl> distributionSocketImplProvider;

    private Provider<TicketCalculatorSocketImpl> ticketCalculatorSocketImplProvider;

    private Provider<TicketSocketImpl> ticketSocketImplProvider;

    private Provider<CashOutSocket> cashOutSocketProvider;

    /**
     * Unscoped DisposableManager provider. Only LiveMainWorker_Factory uses it, while the child
     * graphs call the module method directly.
     */
    private Provider<DisposableManager> provideDisposableManagerProvider;

    /**
     * Interface-typed, cached views of the socket implementations; sports repositories and
     * presenters read these.
     */
    private Provider<TicketSocket> bindTicketSocketProvider;

    private Provider<TicketCalculatorSocket> bindTicketCalculatorSocketProvider;

    private Provider<DistributionSocket> bindDistributionSocketProvider;

    private Provider<CashOutSocketView> bindCashOutSocketProvider;

      /**
       * The Builder passes four new modules and the checked application instance.
       */
      private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
          NetworkServiceModule networkServiceModuleParam,
          DatabaseModule databaseModuleParam,
          SmWorkerModule smWorkerModuleParam, LutrijaBiHApp seedInstanceParam) {

        // Stored before initialize so child graphs can read applicationModule; initialize itself
        // uses the parameter.
        this.applicationModule = applicationModuleParam;
        // initialize must come before initialize2. initialize2 reads seedInstanceProvider,
        // provideOkHttpProvider, provideDatabaseProvider, provideApplicationContextProvider and
        // the two receiver subjects set here, and reversing the calls would hand null providers to
        // those factories.
        initialize(applicationModuleParam, networkServiceModuleParam, databaseModuleParam, smWorkerModuleParam, seedInstanceParam);
        initialize2(applicationModuleParam, networkServiceModuleParam, databaseModuleParam, smWorkerModuleParam, seedInstanceParam);

      }

      /**
       * Five activity entries only; fragments are not listed here, so fragment injection relies on
       * the activity graphs' larger maps.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // A duplicate class key here would make ImmutableMap.of throw IllegalArgumentException.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(SplashScreenActivity.class, (javax.inject.Provider) splashScreenActivitySubcomponentFactoryProvider, MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactoryProvider, SettingsActivity.class, (javax.inject.Provider) settingsActivitySubcomponentFactoryProvider, PayoutActivity.class, (javax.inject.Provider) payoutActivitySubcomponentFactoryProvider, TicketDetailActivity.class, (javax.inject.Provider) ticketDetailActivitySubcomponentFactoryProvider);
      }

      /**
       * A new map and injector per call, used for each activity injection and for the application
       * object.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * The order inside matters: each create(...) call captures provider field values as they are
       * at that moment, so a field must be assigned before any line that passes it on.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ApplicationModule applicationModuleParam,
          final NetworkServiceModule networkServiceModuleParam,
          final DatabaseModule databaseModuleParam, final SmWorkerModule smWorkerModuleParam,
          final LutrijaBiHApp seedInstanceParam) {
        // Activity factory providers capture applicationComponentImpl and dereference it only on
        // get, so they can be set before any other provider.
        this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent.Factory get() {
            return new SplashScreenActivitySubcomponentFactory(applicationComponentImpl);
          }
        };
        this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory(applicationComponentImpl);
          }
        };
        this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory(applicationComponentImpl);
          }
        };
        this.payoutActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent.Factory get() {
            return new PayoutActivitySubcomponentFactory(applicationComponentImpl);
          }
        };
        this.ticketDetailActivitySubcomponentFactoryProvider = new Provider<ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory get() {
            return new TicketDetailActivitySubcomponentFactory(applicationComponentImpl);
          }
        };
        // InstanceFactory wraps the application instance. It must be set before the
        // shared-preferences, context, resources and base URL 1 lines that read it.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // Built once from the application instance; the editor provider further down depends on
        // it.
        this.provideSharedPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferenceFactory.create(applicationModuleParam, (javax.inject.Provider) seedInstanceProvider));
        // Unscoped; it must exist before the OkHttp line captures it.
        this.provideHttpLoggingInterceptorProvider = NetworkServiceModule_ProvideHttpLoggingInterceptorFactory.create(networkServiceModuleParam);
        // The context must be set before the interceptor, network monitor and database lines that
        // capture it.
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam, (javax.inject.Provider) seedInstanceProvider));
        this.provideFlipperNetworkInterceptorProvider = DoubleCheck.provider(NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory.create(networkServiceModuleParam, provideApplicationContextProvider));
        // Unscoped; it becomes a single instance only through the DoubleCheck on the next line.
        this.liveNetworkMonitorProvider = LiveNetworkMonitor_Factory.create(provideApplicationContextProvider);
        this.provideNetworkMonitorProvider = DoubleCheck.provider(NetworkServiceModule_ProvideNetworkMonitorFactory.create(networkServiceModuleParam, liveNetworkMonitorProvider));
        // Needs both interceptors and the network monitor already set; DoubleCheck makes one
        // Call.Factory for the root graph.
        this.provideOkHttpProvider = DoubleCheck.provider(NetworkServiceModule_ProvideOkHttpFactory.create(networkServiceModuleParam, provideHttpLoggingInterceptorProvider, provideFlipperNetworkInterceptorProvider, provideNetworkMonitorProvider));
        this.provideBaseUrlProvider = NetworkServiceModule_ProvideBaseUrlFactory.create(networkServiceModuleParam);
        // Default Retrofit over the shared OkHttp factory and the default base URL.
        this.provideRetrofitProvider = DoubleCheck.provider(NetworkServiceModule_ProvideRetrofitFactory.create(networkServiceModuleParam, provideOkHttpProvider, provideBaseUrlProvider));
        // One database built from the application context.
        this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideApplicationContextProvider));
        // Editor from the cached SharedPreferences, so it must follow that provider.
        this.provideSharedPreferenceEditorProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferenceEditorFactory.create(applicationModuleParam, provideSharedPreferenceProvider));
        this.provideSevenBaseUrlProvider = NetworkServiceModule_ProvideSevenBaseUrlFactory.create(networkServiceModuleParam);
        // Third Retrofit, over the same OkHttp factory with its own base URL provider.
        this.provideRetrofit3Provider = DoubleCheck.provider(NetworkServiceModule_ProvideRetrofit3Factory.create(networkServiceModuleParam, provideOkHttpProvider, provideSevenBaseUrlProvider));
        // The distribution message subject and the socket subject on the next line must exist
        // before the distribution socket factory captures them.
        this.providePmSmDistributionMessageProvider = DoubleCheck.provider(SmWorkerModule_ProvidePmSmDistributionMessageFactory.create(smWorkerModuleParam));
        this.provideSocketPublishSubjectProvider = DoubleCheck.provider(SmWorkerModule_ProvideSocketPublishSubjectFactory.create(smWorkerModuleParam));
        // Unscoped implementation factory over the two subjects; the DoubleCheck wrapper below
        // makes it a single socket.
        this.distributionSocketImplProvider = DistributionSocketImpl_Factory.create(providePmSmDistributionMessageProvider, provideSocketPublishSubjectProvider);
        // The raw cast stores the implementation provider as a Provider<DistributionSocket>.
        this.bindDistributionSocketProvider = DoubleCheck.provider((Provider) distributionSocketImplProvider);
        // Set here because initialize2 builds the ticket socket from it.
        this.providePmSmTicketReceiverProvider = DoubleCheck.provider(SmWorkerModule_ProvidePmSmTicketReceiverFactory.create(smWorkerModuleParam));
        // Set here because initialize2 builds both the ticket and calculator sockets from it.
        this.providePmSmBetslipReceiverProvider = DoubleCheck.provider(SmWorkerModule_ProvidePmSmBetslipReceiverFactory.create(smWorkerModuleParam));
      }

    /**
     * Injects the application object that was passed to the Builder or another instance given by
     * the caller.
     */
    @Override
    public void inject(LutrijaBiHApp app) {
      injectLutrijaBiHApp(app);
    }

    /**
     * Sets the activity dispatching injector (five-entry map) and the shared SharedPreferences on
     * the application object.
     */
    private LutrijaBiHApp injectLutrijaBiHApp(LutrijaBiHApp instance) {
      LutrijaBiHApp_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
      LutrijaBiHApp_MembersInjector.injectSharedPreference(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Second half of provider setup; every provider it reads from initialize is already assigned
     * when the constructor calls it.
     */
    private void initialize2(final ApplicationModule applicationModuleParam, final NetworkServiceModule networkServiceModuleParam, final DatabaseModule databaseModuleParam, final SmWorkerModule smWorkerModuleParam, final LutrijaBiHApp seedInstanceParam) {
      // Ticket socket over the ticket and betslip receiver subjects.
      this.ticketSocketImplProvider = TicketSocketImpl_Factory.create(providePmSmTicketReceiverProvider, providePmSmBetslipReceiverProvider);
      // Cached once and typed as TicketSocket for the sports repositories and presenters.
      this.bindTicketSocketProvider = DoubleCheck.provider((Provider) this.ticketSocketImplProvider);
      // The calculator socket reads only the betslip receiver subject.
      this.ticketCalculatorSocketImplProvider = TicketCalculatorSocketImpl_Factory.create(providePmSmBetslipReceiverProvider);
      this.bindTicketCalculatorSocketProvider = DoubleCheck.provider((Provider) this.ticketCalculatorSocketImplProvider);
      // Resources from the application instance; sports repositories read it when their graphs are
      // injected.
      this.provideResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam, (javax.inject.Provider) seedInstanceProvider));
      // The cash-out notifier, filter and transmitter subjects are each cached once for the root
      // graph.
      this.provideCashOutNotifierProvider = DoubleCheck.provider(SmWorkerModule_ProvideCashOutNotifierFactory.create(smWorkerModuleParam));
      this.providePmSmFilterDataProvider = DoubleCheck.provider(SmWorkerModule_ProvidePmSmFilterDataFactory.create(smWorkerModuleParam));
      this.provideCashOutTransmitterProvider = DoubleCheck.provider(SmWorkerModule_ProvideCashOutTransmitterFactory.create(smWorkerModuleParam));
      // The cash-out socket is built over the transmitter, so it must follow the transmitter line.
      this.cashOutSocketProvider = CashOutSocket_Factory.create(provideCashOutTransmitterProvider);
      // Cached and typed as CashOutSocketView for the sports ticket-history presenter.
      this.bindCashOutSocketProvider = DoubleCheck.provider((Provider) this.cashOutSocketProvider);
      // Base URL 1 is computed from the application instance on each get.
      this.provideBaseUrl1Provider = NetworkServiceModule_ProvideBaseUrl1Factory.create(networkServiceModuleParam, (javax.inject.Provider) seedInstanceProvider);
      // Second Retrofit, over the shared OkHttp factory and base URL 1.
      this.provideRetrofit2Provider = DoubleCheck.provider(NetworkServiceModule_ProvideRetrofit2Factory.create(networkServiceModuleParam, provideOkHttpProvider, provideBaseUrl1Provider));
      // Unscoped; passed only to LiveMainWorker_Factory.
      this.provideDisposableManagerProvider = ApplicationModule_ProvideDisposableManagerFactory.create(applicationModuleParam);
      // The live socket subject must exist before both LiveSocket and LiveMainWorker capture it.
      this.provideLiveSocketPublishSubjectProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveSocketPublishSubjectFactory.create(applicationModuleParam));
      this.liveSocketProvider = LiveSocket_Factory.create(provideLiveSocketPublishSubjectProvider);
      // The raw cast gives a cached Provider<LiveSocketView> over the LiveSocket factory.
      this.provideLiveSocketProvider = DoubleCheck.provider((Provider) liveSocketProvider);
      this.provideLiveWorkerPublishSubjectProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveWorkerPublishSubjectFactory.create(applicationModuleParam));
      // Six inputs, all set above or in initialize. LiveMainWorker_Factory is unscoped and becomes
      // a single worker only through the DoubleCheck on the next line.
      this.liveMainWorkerProvider = LiveMainWorker_Factory.create(provideDatabaseProvider, provideDisposableManagerProvider, provideLiveSocketProvider, provideLiveWorkerPublishSubjectProvider, provideLiveSocketPublishSubjectProvider, provideApplicationContextProvider);
      // The one LiveMainWorker, typed as LiveMainWorkerView.
      this.providesLiveWorkerProvider = DoubleCheck.provider((Provider) liveMainWorkerProvider);
      this.provideLiveScoutSocketProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveScoutSocketFactory.create(applicationModuleParam));
      // Takes only base URL 1; it does not receive provideOkHttpProvider.
      this.provideLiveRetrofitFotTicketSendProvider = DoubleCheck.provider(NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory.create(networkServiceModuleParam, provideBaseUrl1Provider));
    }
  }

  // Graph for AddSelfdestructionDialog; its presenter is a SettingsPresenterImpl built around the
  // dialog.
  private static final class AddSelfdestructionDialogSubcomponentImpl
      implements SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent {
    @Override
    public void inject(AddSelfdestructionDialog obj) {
      injectAddSelfdestructionDialog(obj);
    }

    /**
     * Sets only the presenter, through the dialog's own members injector.
     */
    private AddSelfdestructionDialog injectAddSelfdestructionDialog(AddSelfdestructionDialog instance) {
      AddSelfdestructionDialog_MembersInjector.injectPresenter(instance, settingsPresenterImpl());
      return instance;
    }

    /**
     * Three arguments: the dialog, user service, database.
     */
    private SettingsPresenterImpl settingsPresenterImpl() {
      return new SettingsPresenterImpl(dialog, userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    /**
     * New user service per call over the default Retrofit.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Stored because the presenter takes the dialog as its first argument.
     */
    private final AddSelfdestructionDialog dialog;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final AddSelfdestructionDialogSubcomponentImpl addSelfdestructionDialogSubcomponentImpl = this;

    /**
     * Stores the graphs, module and dialog; no providers are built.
     */
    private AddSelfdestructionDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModule, AddSelfdestructionDialog dialogParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.dialog = dialogParam;
      this.loginServiceModule = loginServiceModule;

    }
  }

  // Factory for self-destruction dialog graphs, created on demand by the settings graph.
  private static final class AddSelfdestructionDialogSubcomponentFactory
      implements SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent.Factory {
    @Override
    public SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent create(AddSelfdestructionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      // A new LoginServiceModule per dialog, after a null dialog has been rejected on the line
      // above.
      return new AddSelfdestructionDialogSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), dialog);
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private AddSelfdestructionDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }
  }

  // Graph for AddRestrictionDialog; like the self-destruction dialog, it builds a
  // SettingsPresenterImpl around the dialog.
  private static final class AddRestrictionDialogSubcomponentImpl
      implements SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent {
    @Override
    public void inject(AddRestrictionDialog obj) {
      injectAddRestrictionDialog(obj);
    }

    /**
     * Sets only the presenter, through AddRestrictionDialog's own members injector.
     */
    private AddRestrictionDialog injectAddRestrictionDialog(AddRestrictionDialog instance) {
      AddRestrictionDialog_MembersInjector.injectPresenter(instance, settingsPresenterImpl());
      return instance;
    }

    /**
     * Three arguments: the dialog, user service, database; a new presenter per inject.
     */
    private SettingsPresenterImpl settingsPresenterImpl() {
      return new SettingsPresenterImpl(dialog, userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Stored for the presenter's first argument.
     */
    private final AddRestrictionDialog dialog;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final AddRestrictionDialogSubcomponentImpl addRestrictionDialogSubcomponentImpl = this;

    private AddRestrictionDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModule, AddRestrictionDialog dialogParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.dialog = dialogParam;
      this.loginServiceModule = loginServiceModule;

    }
  }

  // Factory for restriction dialog graphs under the settings graph.
  private static final class AddRestrictionDialogSubcomponentFactory
      implements SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent.Factory {
    @Override
    public SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent create(AddRestrictionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      // A new LoginServiceModule per dialog; a null dialog fails on the check above.
      return new AddRestrictionDialogSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), dialog);
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private AddRestrictionDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }
  }

  // Graph for AccBalanceFragment; its presenter combines the MainActivity graph's wallet service
  // with a user service from this graph's login module.
  private static final class AccBalanceFragmentSubcomponentImpl
      implements MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent {
    @Override
    public void inject(AccBalanceFragment obj) {
      injectAccBalanceFragment(obj);
    }

    /**
     * Dispatching injector, then the account-balance presenter into the base-fragment field.
     */
    private AccBalanceFragment injectAccBalanceFragment(AccBalanceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, accBalancePresenterImpl());
      return instance;
    }

    /**
     * Four arguments: disposable manager, database, wallet service, user service.
     */
    private AccBalancePresenterImpl accBalancePresenterImpl() {
      return new AccBalancePresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), mainActivitySubcomponentImpl.walletApiService(), userApiService());
    }

    /**
     * New user service per call over the default Retrofit.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AccBalanceFragmentSubcomponentImpl accBalanceFragmentSubcomponentImpl = this;

    /**
     * Stores the graphs and module; the fragment argument is not kept.
     */
    private AccBalanceFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModule, AccBalanceFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;

    }
  }

  // Factory for account-balance graphs, created by the MainActivity graph's provider.
  private static final class AccBalanceFragmentSubcomponentFactory
      implements MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent.Factory {
    @Override
    public MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent create(AccBalanceFragment instance) {
      Preconditions.checkNotNull(instance);
      // A new LoginServiceModule per account-balance screen, after the null check above.
      return new AccBalanceFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), instance);
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AccBalanceFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
  }
}

package app.android.seven.lutrijabih.sportsbook.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.application.LutrijaBiHApp;
import app.android.seven.lutrijabih.application.LutrijaBiHApp_MembersInjector;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindAccBalanceFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindAddRestrictionDialog;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindAddSelfDestructionDialog;
import app.android.seven.lutrijabih.live.maper.LiveSocketMessage;
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;
import app.android.seven.lutrijabih.live.utils.LiveMainWorker;
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView;
import app.android.seven.lutrijabih.live.utils.LiveMainWorker_Factory;
import app.android.seven.lutrijabih.live.utils.LiveScoutSocket;
import app.android.seven.lutrijabih.live.utils.LiveSocket;
import app.android.seven.lutrijabih.live.utils.LiveSocketView;
import app.android.seven.lutrijabih.live.utils.LiveSocket_Factory;
import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation;
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocket;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocketView;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocket_Factory;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocketImpl_Factory;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocketImpl_Factory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideLiveScoutSocketFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideLiveSocketPublishSubjectFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideLiveWorkerPublishSubjectFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideResourcesFactory;
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideBaseUrl1Factory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideRetrofit2Factory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvideCashOutNotifierFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvideCashOutTransmitterFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmFilterDataFactory;
import app.android.seven.lutrijabih.sportsbook.presenter.AccBalancePresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.AccBalanceFragment;
import app.android.seven.lutrijabih.utils.DisposableManager;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Holds the application component and the per-screen subcomponents. Each subcomponent keeps a
 * reference to its parent implementation so it can reach the app-wide providers instead of
 * building its own copies.
 */
public final class DaggerApplicationComponent {
  /**
   * Subcomponent for one AddSelfdestructionDialog. It is created per dialog instance, so its
   * presenter is bound to that dialog.
   */
  private static final class AddSelfdestructionDialogSubcomponentImpl
      implements SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent {
    @Override
    public void inject(AddSelfdestructionDialog obj) {
      injectAddSelfdestructionDialog(obj);
    }

    /**
     * The presenter is built fresh here. Two inject calls on the same subcomponent give two
     * separate SettingsPresenterImpl objects.
     */
    private AddSelfdestructionDialog injectAddSelfdestructionDialog(AddSelfdestructionDialog instance) {
      AddSelfdestructionDialog_MembersInjector.injectPresenter(instance, settingsPresenterImpl());
      return instance;
    }

    /**
     * The dialog passed to the factory becomes the presenter's view. The database comes from the
     * app-wide provider, so all settings presenters share whatever that provider hands out.
     */
    private SettingsPresenterImpl settingsPresenterImpl() {
      return new SettingsPresenterImpl(dialog, userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    /**
     * Nothing here caches the result. Every presenter build asks the module for a new
     * UserApiService on the Retrofit from the parent component.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private final AddSelfdestructionDialog dialog;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final AddSelfdestructionDialogSubcomponentImpl addSelfdestructionDialogSubcomponentImpl = this;

    private AddSelfdestructionDialogSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModule, AddSelfdestructionDialog dialogParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.dialog = dialogParam;
      this.loginServiceModule = loginServiceModule;

    }
  }

  private static final class AddSelfdestructionDialogSubcomponentFactory
      implements SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent.Factory {
    /**
     * Dagger's Preconditions.checkNotNull throws NullPointerException for a null dialog before any
     * subcomponent exists. Each call also gets its own LoginServiceModule.
     */
    @Override
    public SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent create(AddSelfdestructionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddSelfdestructionDialogSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), dialog);
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private AddSelfdestructionDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }
  }

  /**
   * Same shape as the self-destruction dialog subcomponent. The dialog type and its members
   * injector differ, but the presenter wiring is identical.
   */
  private static final class AddRestrictionDialogSubcomponentImpl
      implements SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent {
    @Override
    public void inject(AddRestrictionDialog obj) {
      injectAddRestrictionDialog(obj);
    }

    /**
     * Each injection creates a new presenter bound to this subcomponent's dialog.
     */
    private AddRestrictionDialog injectAddRestrictionDialog(AddRestrictionDialog instance) {
      AddRestrictionDialog_MembersInjector.injectPresenter(instance, settingsPresenterImpl());
      return instance;
    }

    private SettingsPresenterImpl settingsPresenterImpl() {
      return new SettingsPresenterImpl(dialog, userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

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

  private static final class AddRestrictionDialogSubcomponentFactory
      implements SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent.Factory {
    /**
     * A null dialog fails here with NullPointerException. Each call gets a fresh
     * LoginServiceModule, so nothing is shared between dialogs at module level.
     */
    @Override
    public SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent create(AddRestrictionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AddRestrictionDialogSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), dialog);
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private AddRestrictionDialogSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }
  }

  /**
   * Subcomponent for AccBalanceFragment, nested under the main activity subcomponent. It takes the
   * wallet service and the child injector from there.
   */
  private static final class AccBalanceFragmentSubcomponentImpl
      implements MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent {
    @Override
    public void inject(AccBalanceFragment obj) {
      injectAccBalanceFragment(obj);
    }

    /**
     * The fragment's own AndroidInjector comes from the activity subcomponent, so children of this
     * fragment resolve against the activity's bindings. The presenter is a new instance per
     * injection.
     */
    private AccBalanceFragment injectAccBalanceFragment(AccBalanceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, accBalancePresenterImpl());
      return instance;
    }

    /**
     * The DisposableManager is obtained by calling the module method directly, not through
     * provideDisposableManagerProvider. No instance is cached on this path.
     */
    private AccBalancePresenterImpl accBalancePresenterImpl() {
      return new AccBalancePresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), mainActivitySubcomponentImpl.walletApiService(), userApiService());
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final AccBalanceFragmentSubcomponentImpl accBalanceFragmentSubcomponentImpl = this;

    private AccBalanceFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModule, AccBalanceFragment arg0) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;

    }
  }

  private static final class AccBalanceFragmentSubcomponentFactory
      implements MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent.Factory {
    @Override
    public MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent create(AccBalanceFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccBalanceFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), instance);
    }

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private AccBalanceFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }
  }

  /**
   * Root component. initialize2 wires the app-wide providers. Fields wrapped in DoubleCheck act as
   * lazy singletons: the first get() builds the object and later calls return that same object.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    @Override
    public void inject(LutrijaBiHApp app) {
      injectLutrijaBiHApp(app);
    }

    /**
     * Supplies the dispatching injector that activities use for their own injection, and the
     * shared preferences, through the app's members injector.
     */
    private LutrijaBiHApp injectLutrijaBiHApp(LutrijaBiHApp instance) {
      LutrijaBiHApp_MembersInjector.injectActivityInjector(instance, dispatchingAndroidInjectorOfObject());
      LutrijaBiHApp_MembersInjector.injectSharedPreference(instance, provideSharedPreferenceProvider.get());
      return instance;
    }

    /**
     * Every factory created here stores the provider references it receives at this moment. So
     * every field read on the right-hand side must already be assigned before this runs, and each
     * assignment must precede its use below. For example, provideBaseUrl1Provider is set before
     * the two Retrofit providers that take it. Reassigning a field afterwards does not reach
     * factories that were already built.
     */
    private void initialize2(final ApplicationModule applicationModuleParam, final NetworkServiceModule networkServiceModuleParam, final DatabaseModule databaseModuleParam, final SmWorkerModule smWorkerModuleParam, final LutrijaBiHApp seedInstanceParam) {
      // The raw Impl provider makes a new TicketSocketImpl on every get(). Consumers should use
      // bindTicketSocketProvider, which wraps it so one shared instance is handed out.
      this.ticketSocketImplProvider = TicketSocketImpl_Factory.create(providePmSmTicketReceiverProvider, providePmSmBetslipReceiverProvider);
      this.bindTicketSocketProvider = DoubleCheck.provider(this.ticketSocketImplProvider);
      // The ticket calculator is given the same betslip receiver provider as the ticket socket, so
      // both read from one source.
      this.ticketCalculatorSocketImplProvider = TicketCalculatorSocketImpl_Factory.create(providePmSmBetslipReceiverProvider);
      this.bindTicketCalculatorSocketProvider = DoubleCheck.provider(this.ticketCalculatorSocketImplProvider);
      this.provideResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModuleParam, (javax.inject.Provider) seedInstanceProvider));
      this.provideCashOutNotifierProvider = DoubleCheck.provider(SmWorkerModule_ProvideCashOutNotifierFactory.create(smWorkerModuleParam));
      this.providePmSmFilterDataProvider = DoubleCheck.provider(SmWorkerModule_ProvidePmSmFilterDataFactory.create(smWorkerModuleParam));
      this.provideCashOutTransmitterProvider = DoubleCheck.provider(SmWorkerModule_ProvideCashOutTransmitterFactory.create(smWorkerModuleParam));
      // As with the ticket socket, cashOutSocketProvider is unscoped. bindCashOutSocketProvider
      // holds the single CashOutSocket that is exposed as CashOutSocketView.
      this.cashOutSocketProvider = CashOutSocket_Factory.create(provideCashOutTransmitterProvider);
      this.bindCashOutSocketProvider = DoubleCheck.provider(this.cashOutSocketProvider);
      // Left unwrapped, so the base URL is recomputed on each get(). Both Retrofit providers below
      // are DoubleCheck, though, so the URL is read only once, when each Retrofit is first built.
      // A later change does not reach the cached instances.
      this.provideBaseUrl1Provider = NetworkServiceModule_ProvideBaseUrl1Factory.create(networkServiceModuleParam, (javax.inject.Provider) seedInstanceProvider);
      this.provideRetrofit2Provider = DoubleCheck.provider(NetworkServiceModule_ProvideRetrofit2Factory.create(networkServiceModuleParam, provideOkHttpProvider, provideBaseUrl1Provider));
      // Unscoped. LiveMainWorker receives a DisposableManager from this provider rather than a
      // shared singleton.
      this.provideDisposableManagerProvider = ApplicationModule_ProvideDisposableManagerFactory.create(applicationModuleParam);
      // This subject is scoped, so LiveSocket and LiveMainWorker below receive the same
      // PublishSubject. Messages pushed by one are seen by subscribers of the other. Making it
      // unscoped would silently split that channel.
      this.provideLiveSocketPublishSubjectProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveSocketPublishSubjectFactory.create(applicationModuleParam));
      this.liveSocketProvider = LiveSocket_Factory.create(provideLiveSocketPublishSubjectProvider);
      // LiveMainWorker must get this wrapped provider, not liveSocketProvider, so it talks to the
      // one shared LiveSocket.
      this.provideLiveSocketProvider = DoubleCheck.provider(liveSocketProvider);
      this.provideLiveWorkerPublishSubjectProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveWorkerPublishSubjectFactory.create(applicationModuleParam));
      // The argument order must match the LiveMainWorker constructor. The two PublishSubject
      // providers differ only in their message type parameter.
      this.liveMainWorkerProvider = LiveMainWorker_Factory.create(provideDatabaseProvider, provideDisposableManagerProvider, provideLiveSocketProvider, provideLiveWorkerPublishSubjectProvider, provideLiveSocketPublishSubjectProvider, provideApplicationContextProvider);
      this.providesLiveWorkerProvider = DoubleCheck.provider(liveMainWorkerProvider);
      this.provideLiveScoutSocketProvider = DoubleCheck.provider(ApplicationModule_ProvideLiveScoutSocketFactory.create(applicationModuleParam));
      // A second Retrofit on the same base URL provider, kept separate from
      // provideRetrofit2Provider. Each is cached independently.
      this.provideLiveRetrofitFotTicketSendProvider = DoubleCheck.provider(NetworkServiceModule_ProvideLiveRetrofitFotTicketSendFactory.create(networkServiceModuleParam, provideBaseUrl1Provider));
    }

    private Provider<LutrijaBiHApp> seedInstanceProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<TicketSocketImpl> ticketSocketImplProvider;

    private Provider<PublishSubject<Object>> providePmSmTicketReceiverProvider;

    private Provider<PublishSubject<Object>> providePmSmBetslipReceiverProvider;

    private Provider<TicketSocket> bindTicketSocketProvider;

    private Provider<TicketCalculatorSocketImpl> ticketCalculatorSocketImplProvider;

    private Provider<TicketCalculatorSocket> bindTicketCalculatorSocketProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<PublishSubject<CashOutTicketNotifierData>> provideCashOutNotifierProvider;

    private Provider<PublishSubject<Object>> providePmSmFilterDataProvider;

    private Provider<PublishSubject<CashOutCalculation>> provideCashOutTransmitterProvider;

    private Provider<CashOutSocket> cashOutSocketProvider;

    private Provider<CashOutSocketView> bindCashOutSocketProvider;

    private Provider<String> provideBaseUrl1Provider;

    private Provider<Call.Factory> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofit2Provider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    private Provider<MainDataBase> provideDatabaseProvider;

    private Provider<PublishSubject<LiveSocketMessage>> provideLiveSocketPublishSubjectProvider;

    private Provider<LiveSocket> liveSocketProvider;

    private Provider<LiveSocketView> provideLiveSocketProvider;

    private Provider<PublishSubject<LiveWorkerMessage>> provideLiveWorkerPublishSubjectProvider;

    private Provider<LiveMainWorker> liveMainWorkerProvider;

    private Provider<LiveMainWorkerView> providesLiveWorkerProvider;

    private Provider<LiveScoutSocket> provideLiveScoutSocketProvider;

    private Provider<Retrofit> provideLiveRetrofitFotTicketSendProvider;
  }
}

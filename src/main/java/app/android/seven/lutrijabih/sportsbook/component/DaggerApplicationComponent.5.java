package app.android.seven.lutrijabih.sportsbook.component;

import app.android.seven.lutrijabih.api.BalanceApiService;
import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindMainActivity;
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
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindNotificationPreferenceFragment;
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment;
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment;
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment;
import app.android.seven.lutrijabih.lotto.view.fragment.LotoBetslipFragment;
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment;
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmBetslipFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmEventFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmOfferFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule_ProvideBalanceServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule;
import app.android.seven.lutrijabih.sportsbook.presenter.NotificationPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.QRScannerPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity;
import app.android.seven.lutrijabih.sportsbook.view.fragment.AccBalanceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinOPAFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PaymentFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayoutFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TransactionsFragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Holds the per-activity and per-fragment injector implementations for the main and settings
 * screens. Each one keeps references to its parent components so that shared application-level
 * providers reach every screen.
 */
public final class DaggerApplicationComponent {

  /**
   * Injector scoped to one ManuallyQrcodeScannerFragment instance. It is created by the factory
   * below with that fragment and is discarded after injection.
   */
  private static final class ManuallyQrcodeScannerFragmentSubcomponentImpl implements MainFragmentBinder_BindManualyQRScannerFragment.ManuallyQrcodeScannerFragmentSubcomponent {
    private final ManuallyQrcodeScannerFragmentSubcomponentImpl manuallyQrcodeScannerFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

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
     * Builds a new presenter on every call. The presenter wraps the fragment given to the factory
     * (the arg0 field), not the argument of inject. Through the dispatching injector both are the
     * same instance, because it creates the injector with an object and then injects that same
     * object.
     */
    private QRScannerPresenterImpl qRScannerPresenterImpl() {
      return new QRScannerPresenterImpl(arg0);
    }

    @Override
    public void inject(ManuallyQrcodeScannerFragment arg0) {
      injectManuallyQrcodeScannerFragment(arg0);
    }

    private ManuallyQrcodeScannerFragment injectManuallyQrcodeScannerFragment(
        ManuallyQrcodeScannerFragment instance) {
      // The fragment receives the activity-level dispatcher, so child fragments it injects are
      // resolved against the same class-to-factory map as the activity's own fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ManuallyQrcodeScannerFragment_MembersInjector.injectPresenter(instance, qRScannerPresenterImpl());
      return instance;
    }
  }

  /**
   * One factory exists per MainActivity injector. It hands both parent components to every
   * scanner-fragment injector it creates.
   */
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
      // A null fragment fails here with a NullPointerException, before any injector is built.
      Preconditions.checkNotNull(arg0);
      return new ManuallyQrcodeScannerFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Injector for one MainActivity instance. Its provider fields supply the fragment-injector
   * factories that make up the dispatch map below.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivity arg0;

    private final SmServiceModule smServiceModule;

    private final WalletServiceModule walletServiceModule;

    private final BalanceServiceModule balanceServiceModule;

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

    private Provider<MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory> smMainFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent.Factory> smOfferFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent.Factory> smTicketHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent.Factory> ticketHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent.Factory> transactionsFragmentSubcomponentFactoryProvider;

    /**
     * The modules are stored in fields because later methods such as balanceApiService read them
     * after construction.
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

    @Override
    public void inject(MainActivity arg0) {
    }

    /**
     * The map covers 28 classes: 5 activities and 23 fragments, which matches the expected size
     * given to the builder. A class with no entry cannot be injected through the dispatcher built
     * from this map. ImmutableMap.Builder.build() rejects a key added twice, so each class may
     * appear only once.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The doubled raw casts let each typed factory provider be stored under the map's wildcard
      // value type. The factory type is only checked when an entry is used.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(28).put(SplashScreenActivity.class, (Provider) (Provider) applicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) (Provider) applicationComponentImpl.settingsActivitySubcomponentFactoryProvider).put(PayoutActivity.class, (Provider) (Provider) applicationComponentImpl.payoutActivitySubcomponentFactoryProvider).put(TicketDetailActivity.class, (Provider) (Provider) applicationComponentImpl.ticketDetailActivitySubcomponentFactoryProvider).put(SmMainFragment.class, (Provider) (Provider) smMainFragmentSubcomponentFactoryProvider).put(SmOfferFragment.class, (Provider) (Provider) smOfferFragmentSubcomponentFactoryProvider).put(SmEventFragment.class, (Provider) (Provider) smEventFragmentSubcomponentFactoryProvider).put(SmBetslipFragment.class, (Provider) (Provider) smBetslipFragmentSubcomponentFactoryProvider).put(SmTicketHistoryFragment.class, (Provider) (Provider) smTicketHistoryFragmentSubcomponentFactoryProvider).put(TicketHistoryFragment.class, (Provider) (Provider) ticketHistoryFragmentSubcomponentFactoryProvider).put(AccBalanceFragment.class, (Provider) (Provider) accBalanceFragmentSubcomponentFactoryProvider).put(PaymentFragment.class, (Provider) (Provider) paymentFragmentSubcomponentFactoryProvider).put(PayoutFragment.class, (Provider) (Provider) payoutFragmentSubcomponentFactoryProvider).put(TransactionsFragment.class, (Provider) (Provider) transactionsFragmentSubcomponentFactoryProvider).put(PayinFragment.class, (Provider) (Provider) payinFragmentSubcomponentFactoryProvider).put(PayinOPAFragment.class, (Provider) (Provider) payinOPAFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) (Provider) loginFragmentSubcomponentFactoryProvider).put(RegistrationFragment.class, (Provider) (Provider) registrationFragmentSubcomponentFactoryProvider).put(RegistrationSecondFragment.class, (Provider) (Provider) registrationSecondFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(LiveOfferFragment.class, (Provider) (Provider) liveOfferFragmentSubcomponentFactoryProvider).put(LiveMatchDetailFragment.class, (Provider) (Provider) liveMatchDetailFragmentSubcomponentFactoryProvider).put(LiveBetslipFragment.class, (Provider) (Provider) liveBetslipFragmentSubcomponentFactoryProvider).put(LottoOfferFragment.class, (Provider) (Provider) lottoOfferFragmentSubcomponentFactoryProvider).put(LotoBetslipFragment.class, (Provider) (Provider) lotoBetslipFragmentSubcomponentFactoryProvider).put(QRScannerFragment.class, (Provider) (Provider) qRScannerFragmentSubcomponentFactoryProvider).put(ManuallyQrcodeScannerFragment.class, (Provider) (Provider) manuallyQrcodeScannerFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A new dispatcher and a new map are built on every call. Each fragment injected here
     * therefore gets its own instance. The second, empty map means no injectors are registered by
     * string key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private BalanceApiService balanceApiService() {
      // The Retrofit instance is passed as a Lazy, so it is not fetched when the service is
      // requested. The Lazy returns the same instance on repeated get() calls. Each call still
      // produces a new BalanceApiService.
      return BalanceServiceModule_ProvideBalanceServiceFactory.provideBalanceService(balanceServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofitProvider));
    }
  }

  /**
   * Injector for one NotificationPreferenceFragment. Unlike the scanner fragment, it sets only the
   * presenter and no Android injector. Child fragments of this fragment therefore get nothing from
   * it.
   */
  private static final class NotificationPreferenceFragmentSubcomponentImpl implements SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final NotificationPreferenceFragment arg0;

    private final LoginServiceModule loginServiceModule;

    /**
     * The settings-activity injector is accepted but not kept. Everything the presenter needs
     * comes from the application component and the login module.
     */
    private NotificationPreferenceFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl,
        SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl,
        LoginServiceModule loginServiceModule,
        NotificationPreferenceFragment notificationPreferenceFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.loginServiceModule = loginServiceModule;
      this.arg0 = notificationPreferenceFragment;
    }

    private UserApiService userApiService() {
      // Retrofit is fetched at once with get(), unlike the Lazy used for the balance service. The
      // application-level Retrofit provider is therefore resolved on every presenter build.
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Builds a new presenter with a new UserApiService on each injection. The database comes from
     * the application-level provider.
     */
    private NotificationPresenterImpl notificationPresenterImpl() {
      return new NotificationPresenterImpl(arg0, userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(NotificationPreferenceFragment arg0) {
      injectNotificationPreferenceFragment(arg0);
    }

    private NotificationPreferenceFragment injectNotificationPreferenceFragment(
        NotificationPreferenceFragment instance) {
      // Only the presenter is set. Any other injectable members of the fragment are left as they
      // are.
      NotificationPreferenceFragment_MembersInjector.injectPresenter(instance, notificationPresenterImpl());
      return instance;
    }
  }

  /**
   * Factory held by the settings-activity injector. It creates one notification-fragment injector
   * per fragment instance.
   */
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
      // A null fragment fails here with a NullPointerException before any module or injector is
      // created.
      Preconditions.checkNotNull(arg0);
      // A fresh LoginServiceModule is created for each fragment injector, so no module state is
      // shared between fragments.
      return new NotificationPreferenceFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }
}

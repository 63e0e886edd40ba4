package app.android.seven.lutrijabih.sportsbook.component;
import app.android.seven.lutrijabih.api.BalanceApiService;
import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.api.WalletApiService;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindPayoutActivity;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPayinFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPayinOPAFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPaymentsFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindPayoutFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindQRScannerFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindNotificationPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule_ProvideBalanceServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule_ProvideWalletApiServiceFactory;
import app.android.seven.lutrijabih.sportsbook.presenter.PayinOPAPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PayinPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PaymentPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutProcessPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinOPAFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PaymentFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayoutFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Holds the subcomponent and factory types for the app's injection graph. Fragment subcomponents
 * hang off an activity subcomponent, which hangs off the ApplicationComponentImpl passed into each
 * of them.
 */
public final class DaggerApplicationComponent {

  /**
   * Injection for QRScannerFragment, scoped under the main activity's subcomponent.
   */
  private static final class QRScannerFragmentSubcomponentImpl
    implements MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The Android injector comes from the main activity's subcomponent, so the fragment's own
     * children resolve through the activity's bindings rather than the application's.
     */
    private QRScannerFragment injectQRScannerFragment(QRScannerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      // The presenter goes through QRScannerFragment_MembersInjector, not
      // BaseFragment_MembersInjector as the other main-activity fragments do.
      QRScannerFragment_MembersInjector.injectPresenter( instance, qRScannerPresenterImpl() );
      return instance;
    }
  }

  /**
   * Builds one QRScannerFragmentSubcomponentImpl per fragment instance, sharing the given
   * application and activity subcomponents.
   */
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
      // A null fragment fails here with a NullPointerException rather than producing a
      // subcomponent for nothing.
      Preconditions.checkNotNull( arg0 );
      return new QRScannerFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, arg0 );
    }
  }

  /**
   * Injection for PayoutFragment. Each instance owns the LoginServiceModule its factory created,
   * so UserApiService lookups never share a module instance with other fragments.
   */
  private static final class PayoutFragmentSubcomponentImpl
    implements MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    private final PayoutFragmentSubcomponentImpl payoutFragmentSubcomponentImpl = this;

    private PayoutFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
      LoginServiceModule loginServiceModule, PayoutFragment payoutFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModule;
    }

    /**
     * Nothing is cached here: every call runs the module's provide method again with whatever
     * provideRetrofitProvider returns at that moment.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService( loginServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    /**
     * Builds a new presenter on every call. It takes a DisposableManager from the application
     * module, the database provider, the activity's WalletApiService and this subcomponent's
     * UserApiService, in that constructor order.
     */
    private PayoutPresenterImpl payoutPresenterImpl() {
      return new PayoutPresenterImpl( ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager( applicationComponentImpl.applicationModule ),
        applicationComponentImpl.provideDatabaseProvider.get(),
        mainActivitySubcomponentImpl.walletApiService(), userApiService() );
    }

    /**
     * Part of the subcomponent contract; the instance returned by injectPayoutFragment is
     * discarded.
     */
    @Override
    public void inject(PayoutFragment arg0) {
      injectPayoutFragment( arg0 );
    }

    /**
     * The activity's Android injector is set first, then a newly built presenter through the
     * BaseFragment injector.
     */
    private PayoutFragment injectPayoutFragment(PayoutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, payoutPresenterImpl() );
      return instance;
    }
  }

  /**
   * Makes one PayoutFragmentSubcomponentImpl per fragment and keeps no state beyond the two parent
   * subcomponents.
   */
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
      // A fresh LoginServiceModule per fragment, so no two fragments' subcomponents hold the same
      // module object.
      return new PayoutFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  /**
   * Injection for PayoutActivity, attached directly to the application component rather than to
   * the main activity. It therefore owns its own WalletServiceModule and BalanceServiceModule.
   */
  private static final class PayoutActivitySubcomponentImpl
    implements ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final WalletServiceModule walletServiceModule;

    private final BalanceServiceModule balanceServiceModule;

    private final PayoutActivitySubcomponentImpl payoutActivitySubcomponentImpl = this;

    private PayoutActivitySubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      WalletServiceModule walletServiceModule, BalanceServiceModule balanceServiceModule,
      PayoutActivity payoutActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.walletServiceModule = walletServiceModule;
      this.balanceServiceModule = balanceServiceModule;
    }

    private WalletApiService walletApiService() {
      return WalletServiceModule_ProvideWalletApiServiceFactory.provideWalletApiService( walletServiceModule,
        applicationComponentImpl.provideRetrofitProvider.get() );
    }

    /**
     * DoubleCheck.lazy wraps the Retrofit provider so the balance service only resolves Retrofit
     * on the first get(). Later gets return that same cached value.
     */
    private BalanceApiService balanceApiService() {
      return BalanceServiceModule_ProvideBalanceServiceFactory.provideBalanceService( balanceServiceModule,
        DoubleCheck.lazy( applicationComponentImpl.provideRetrofitProvider ) );
    }

    /**
     * Unlike the fragment presenters, this one receives a BalanceApiService and no UserApiService.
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
     * The activity takes its Android injector from the application component, since it has no
     * parent activity subcomponent.
     */
    private PayoutActivity injectPayoutActivity(PayoutActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector( instance,
        applicationComponentImpl.dispatchingAndroidInjectorOfObject() );
      PayoutActivity_MembersInjector.injectPresenter( instance, payoutProcessPresenterImpl() );
      return instance;
    }
  }

  /**
   * Needs only the application component because PayoutActivity sits at the top level of the
   * graph.
   */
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
      // Both service modules are created per activity instance and live as long as its
      // subcomponent.
      return new PayoutActivitySubcomponentImpl( applicationComponentImpl,
        new WalletServiceModule(), new BalanceServiceModule(), arg0 );
    }
  }

  /**
   * Injection for PaymentFragment, wired the same way as PayoutFragment but producing a
   * PaymentPresenterImpl.
   */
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
     * A new presenter on every call, combining the activity's WalletApiService with this
     * subcomponent's UserApiService.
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

    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, paymentPresenterImpl() );
      return instance;
    }
  }

  /**
   * One PaymentFragmentSubcomponentImpl per fragment, each with its own LoginServiceModule.
   */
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
      return new PaymentFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  /**
   * Injection for PayinOPAFragment. It differs from its siblings in how it obtains the
   * WalletApiService.
   */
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
     * Reuses the main activity's WalletServiceModule instance but calls the provide method itself.
     * Every call builds a separate service from the current Retrofit value.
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
     * Takes both API services from this subcomponent's own methods rather than from the activity.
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

    private PayinOPAFragment injectPayinOPAFragment(PayinOPAFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, payinOPAPresenterImpl() );
      return instance;
    }
  }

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
      return new PayinOPAFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  /**
   * Injection for PayinFragment, with the same dependency shape as PaymentFragment.
   */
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
     * A new presenter per call. The wallet service comes from the activity and the user service
     * from this subcomponent's module.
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

    private PayinFragment injectPayinFragment(PayinFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector( instance,
        mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject() );
      BaseFragment_MembersInjector.injectPresenter( instance, payinPresenterImpl() );
      return instance;
    }
  }

  /**
   * One PayinFragmentSubcomponentImpl per fragment, each with a fresh LoginServiceModule.
   */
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
      return new PayinFragmentSubcomponentImpl( applicationComponentImpl,
        mainActivitySubcomponentImpl, new LoginServiceModule(), arg0 );
    }
  }

  /**
   * Subcomponent for NotificationPreferenceFragment under the settings activity's subcomponent
   * rather than the main activity's.
   */
  private static final class NotificationPreferenceFragmentSubcomponentImpl
    implements SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

    /**
     * The only fragment subcomponent here that keeps the fragment passed to its factory; it is
     * held for the subcomponent's lifetime.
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
  }
}

package app.android.seven.lutrijabih.sportsbook.component;

import app.android.seven.lutrijabih.api.TicketHistoryApiService;
import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindTicketDetailActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_ContributesSplashScreenAcivityInjector;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindTicketHistoryFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindTransactionsFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindUpdateContactUserFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindUpdatePersonalUserFragment;
import app.android.seven.lutrijabih.sportsbook.module.AppPromotionsModule;
import app.android.seven.lutrijabih.sportsbook.module.AppVersionServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationUpdateServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.BootstrapServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LiveConfigServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory;
import app.android.seven.lutrijabih.sportsbook.presenter.TicketDetailsPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.TicketHistoryPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.TransactionPresenterImp;
import app.android.seven.lutrijabih.sportsbook.presenter.UpdateContactDataPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.UpdatePersonalDataPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TransactionsFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Holds only static members; the private constructor keeps it from being instantiated, and
 * builder() is the sole entry point.
 */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  /**
   * Each call returns a fresh Builder, so separate graphs built from it share nothing held by this
   * class.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds one UpdatePersonalDataFragment subcomponent per create call, tied to the settings
   * activity subcomponent that owns this factory.
   */
  private static final class UpdatePersonalDataFragmentSubcomponentFactory implements SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private UpdatePersonalDataFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent create(UpdatePersonalDataFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any module or subcomponent
      // is allocated.
      Preconditions.checkNotNull(arg0);
      // A new LoginServiceModule is made for every fragment instance, so no module state carries
      // over between fragments.
      return new UpdatePersonalDataFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  /**
   * Has no cached bindings: every injection builds a new presenter and a new UserApiService.
   */
  private static final class UpdatePersonalDataFragmentSubcomponentImpl implements SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent {
    private final UpdatePersonalDataFragmentSubcomponentImpl updatePersonalDataFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;
    private final UpdatePersonalDataFragment fragment;
    private final LoginServiceModule loginServiceModule;

    private UpdatePersonalDataFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, UpdatePersonalDataFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.fragment = fragmentParam;
      this.loginServiceModule = loginServiceModuleParam;
    }

    /**
     * Calls the module method again on each use. Retrofit comes from the application-wide
     * provider, so any reuse of that instance depends on how that provider is set up.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private UpdatePersonalDataPresenterImpl updatePersonalDataPresenterImpl() {
      // Arguments must follow the presenter constructor's order: view, api service, disposable
      // manager, database. The contact presenter takes the api service and disposable manager the
      // other way round.
      return new UpdatePersonalDataPresenterImpl(fragment, userApiService(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(UpdatePersonalDataFragment arg0) {
      injectUpdatePersonalDataFragment(arg0);
    }

    /**
     * The fragment's AndroidInjector comes from the settings activity subcomponent. Fragments
     * nested in it therefore resolve through the activity's bindings, not the application's.
     */
    private UpdatePersonalDataFragment injectUpdatePersonalDataFragment(UpdatePersonalDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      UpdatePersonalDataFragment_MembersInjector.injectPersonalPresenter(instance, updatePersonalDataPresenterImpl());
      return instance;
    }
  }

  /**
   * Same pattern as the personal-data factory, but for UpdateContactDataFragment under the
   * settings activity.
   */
  private static final class UpdateContactDataFragmentSubcomponentFactory implements SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private UpdateContactDataFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
    }

    @Override
    public SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent create(UpdateContactDataFragment arg0) {
      Preconditions.checkNotNull(arg0);
      // A fresh LoginServiceModule per fragment, as in the personal-data factory.
      return new UpdateContactDataFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  private static final class UpdateContactDataFragmentSubcomponentImpl implements SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent {
    private final UpdateContactDataFragmentSubcomponentImpl updateContactDataFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;
    private final UpdateContactDataFragment fragment;
    private final LoginServiceModule loginServiceModule;

    private UpdateContactDataFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, UpdateContactDataFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.settingsActivitySubcomponentImpl = settingsActivitySubcomponentImpl;
      this.fragment = fragmentParam;
      this.loginServiceModule = loginServiceModuleParam;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private UpdateContactDataPresenterImpl updateContactDataPresenterImpl() {
      // The order here is view, disposable manager, api service, database. It differs from
      // UpdatePersonalDataPresenterImpl, so copying arguments between the two will not compile or
      // will mismatch.
      return new UpdateContactDataPresenterImpl(fragment, ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), userApiService(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(UpdateContactDataFragment arg0) {
      injectUpdateContactDataFragment(arg0);
    }

    /**
     * Sets the injector first and the presenter second. Both fields are set before inject returns.
     */
    private UpdateContactDataFragment injectUpdateContactDataFragment(UpdateContactDataFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      UpdateContactDataFragment_MembersInjector.injectContactPresenter(instance, updateContactDataPresenterImpl());
      return instance;
    }
  }

  /**
   * Creates TransactionsFragment subcomponents that hang off the main activity subcomponent.
   */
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
      return new TransactionsFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  /**
   * The fragment instance is not kept. The presenter does not receive the view through its
   * constructor.
   */
  private static final class TransactionsFragmentSubcomponentImpl implements MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent {
    private final TransactionsFragmentSubcomponentImpl transactionsFragmentSubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;
    private final LoginServiceModule loginServiceModule;

    private TransactionsFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LoginServiceModule loginServiceModuleParam, TransactionsFragment fragmentParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.loginServiceModule = loginServiceModuleParam;
    }

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * walletApiService is borrowed from the parent main activity subcomponent, while
     * userApiService is built locally from this subcomponent's LoginServiceModule.
     */
    private TransactionPresenterImp transactionPresenterImp() {
      return new TransactionPresenterImp(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), mainActivitySubcomponentImpl.walletApiService(), userApiService());
    }

    @Override
    public void inject(TransactionsFragment arg0) {
      injectTransactionsFragment(arg0);
    }

    /**
     * The presenter goes into the BaseFragment field, so it is stored under the base type rather
     * than a fragment-specific setter.
     */
    private TransactionsFragment injectTransactionsFragment(TransactionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, transactionPresenterImp());
      return instance;
    }
  }

  /**
   * Creates TicketHistoryFragment subcomponents under the main activity, each with its own
   * TicketHistoryServiceModule.
   */
  private static final class TicketHistoryFragmentSubcomponentFactory implements MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private TicketHistoryFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent create(TicketHistoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TicketHistoryFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new TicketHistoryServiceModule(), arg0);
    }
  }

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
     * The second Retrofit provider is wrapped in a Lazy, so the Retrofit instance is fetched only
     * if the module calls get(). The Lazy then returns that same value on later get() calls. A new
     * Lazy is made on every call to this method, so that caching lasts only for one api service.
     */
    private TicketHistoryApiService ticketHistoryApiService() {
      return TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory.provideTicketHistoryApiService(ticketHistoryServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofit2Provider));
    }

    /**
     * Builds a new presenter on each injection. Nothing here keeps it across fragment recreation.
     */
    private TicketHistoryPresenterImpl ticketHistoryPresenterImpl() {
      return new TicketHistoryPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), ticketHistoryApiService());
    }

    @Override
    public void inject(TicketHistoryFragment arg0) {
      injectTicketHistoryFragment(arg0);
    }

    private TicketHistoryFragment injectTicketHistoryFragment(TicketHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, ticketHistoryPresenterImpl());
      return instance;
    }
  }

  /**
   * Activity-level factory: it hangs directly off the application component, unlike the fragment
   * factories, which need an activity subcomponent.
   */
  private static final class TicketDetailActivitySubcomponentFactory implements ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TicketDetailActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent create(TicketDetailActivity arg0) {
      // A null activity fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new TicketDetailActivitySubcomponentImpl(applicationComponentImpl, new TicketHistoryServiceModule(), arg0);
    }
  }

  private static final class TicketDetailActivitySubcomponentImpl implements ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent {
    private final TicketDetailActivitySubcomponentImpl ticketDetailActivitySubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final TicketHistoryServiceModule ticketHistoryServiceModule;

    private TicketDetailActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, TicketHistoryServiceModule ticketHistoryServiceModuleParam, TicketDetailActivity activityParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.ticketHistoryServiceModule = ticketHistoryServiceModuleParam;
    }

    /**
     * Uses the same lazily wrapped second Retrofit provider as the ticket history fragment. Each
     * call wraps it in a new Lazy.
     */
    private TicketHistoryApiService ticketHistoryApiService() {
      return TicketHistoryServiceModule_ProvideTicketHistoryApiServiceFactory.provideTicketHistoryApiService(ticketHistoryServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofit2Provider));
    }

    private TicketDetailsPresenterImpl ticketDetailsPresenterImpl() {
      // Cash-out transmitter, notifier and database all come from application-level providers.
      // Whether they are shared with other screens depends on those providers, not on this
      // subcomponent.
      return new TicketDetailsPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), ticketHistoryApiService(), applicationComponentImpl.provideCashOutTransmitterProvider.get(), applicationComponentImpl.provideCashOutNotifierProvider.get(), applicationComponentImpl.provideDatabaseProvider.get());
    }

    @Override
    public void inject(TicketDetailActivity arg0) {
      injectTicketDetailActivity(arg0);
    }

    /**
     * Uses the application's dispatching injector, because this activity has no parent activity
     * subcomponent. The presenter and shared preferences are set after the AndroidInjector field.
     */
    private TicketDetailActivity injectTicketDetailActivity(TicketDetailActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      TicketDetailActivity_MembersInjector.injectPresenter(instance, ticketDetailsPresenterImpl());
      TicketDetailActivity_MembersInjector.injectSharedPreference(instance, applicationComponentImpl.provideSharedPreferenceProvider.get());
      return instance;
    }
  }

  private static final class SplashScreenActivitySubcomponentImpl implements ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent {
    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;
    private final ApplicationComponentImpl applicationComponentImpl;
    private final AppVersionServiceModule appVersionServiceModule;
    private final RulesServiceModule rulesServiceModule;
    private final BootstrapServiceModule bootstrapServiceModule;
    private final LiveConfigServiceModule liveConfigServiceModule;
    private final ApplicationUpdateServiceModule applicationUpdateServiceModule;
    private final AppPromotionsModule appPromotionsModule;
  }
}

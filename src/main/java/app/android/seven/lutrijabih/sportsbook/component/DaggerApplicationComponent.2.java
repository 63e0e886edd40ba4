package app.android.seven.lutrijabih.sportsbook.component;

import app.android.seven.lutrijabih.api.AppVersionApiService;
import app.android.seven.lutrijabih.api.ApplicationUpdateApiService;
import app.android.seven.lutrijabih.api.BootstrapApiService;
import app.android.seven.lutrijabih.api.LiveConfigApiService;
import app.android.seven.lutrijabih.api.PromotionsApi;
import app.android.seven.lutrijabih.api.RulesApiService;
import app.android.seven.lutrijabih.api.RulesVersionApiService;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_ContributesSplashScreenAcivityInjector;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmMainFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmOfferFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmTicketHistoryFragment;
import app.android.seven.lutrijabih.pmsm.api.SmApiService;
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule_ProvidePrematchApiServiceFactory;
import app.android.seven.lutrijabih.pmsm.presenter.SmMainPresenterImpl;
import app.android.seven.lutrijabih.pmsm.presenter.SmOfferPresenterImpl;
import app.android.seven.lutrijabih.pmsm.presenter.SmTicketHistoryPresenterImpl;
import app.android.seven.lutrijabih.pmsm.repository.SmRepository;
import app.android.seven.lutrijabih.pmsm.repository.SmRepositoryImpl;
import app.android.seven.lutrijabih.pmsm.repository.SmRepositoryImpl_Factory;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmOfferFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.module.AppPromotionsModule;
import app.android.seven.lutrijabih.sportsbook.module.AppPromotionsModule_ProvidePromotionsServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.AppVersionServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.AppVersionServiceModule_ProvideAppVersionServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationUpdateServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.BootstrapServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.BootstrapServiceModule_ProvideRulesServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.LiveConfigServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LiveConfigServiceModule_ProvideLiveConfigServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule_ProvideRuleVersionServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule_ProvideRulesServiceFactory;
import app.android.seven.lutrijabih.sportsbook.presenter.SplashPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerApplicationComponent {

  // Builds the object graph for one SplashScreenActivity. Each call to the factory's create makes
  // a new instance with fresh module objects, so nothing here outlives that one injection.
  private static final class SplashScreenActivitySubcomponentImpl implements ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final AppVersionServiceModule appVersionServiceModule;

    private final RulesServiceModule rulesServiceModule;

    private final BootstrapServiceModule bootstrapServiceModule;

    private final LiveConfigServiceModule liveConfigServiceModule;

    private final ApplicationUpdateServiceModule applicationUpdateServiceModule;

    private final AppPromotionsModule appPromotionsModule;

    /**
     * The activity argument is not stored. It only satisfies the subcomponent contract, and all
     * dependencies come from the modules and the application component.
     */
    private SplashScreenActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        RulesServiceModule rulesServiceModuleParam,
        AppVersionServiceModule appVersionServiceModuleParam,
        ApplicationUpdateServiceModule applicationUpdateServiceModuleParam,
        BootstrapServiceModule bootstrapServiceModuleParam,
        LiveConfigServiceModule liveConfigServiceModuleParam,
        AppPromotionsModule appPromotionsModuleParam, SplashScreenActivity splashScreenActivity) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.appVersionServiceModule = appVersionServiceModuleParam;
      this.rulesServiceModule = rulesServiceModuleParam;
      this.bootstrapServiceModule = bootstrapServiceModuleParam;
      this.liveConfigServiceModule = liveConfigServiceModuleParam;
      this.applicationUpdateServiceModule = applicationUpdateServiceModuleParam;
      this.appPromotionsModule = appPromotionsModuleParam;
    }

    /**
     * The service accessors below do not cache. Each call asks the module again with the
     * application-wide Retrofit instance. splashPresenterImpl calls each one once, so one
     * injection gets one instance of each service.
     */
    private AppVersionApiService appVersionApiService() {
      return AppVersionServiceModule_ProvideAppVersionServiceFactory.provideAppVersionService(appVersionServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private RulesApiService rulesApiService() {
      return RulesServiceModule_ProvideRulesServiceFactory.provideRulesService(rulesServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private RulesVersionApiService rulesVersionApiService() {
      return RulesServiceModule_ProvideRuleVersionServiceFactory.provideRuleVersionService(rulesServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private BootstrapApiService bootstrapApiService() {
      return BootstrapServiceModule_ProvideRulesServiceFactory.provideRulesService(bootstrapServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private LiveConfigApiService liveConfigApiService() {
      return LiveConfigServiceModule_ProvideLiveConfigServiceFactory.provideLiveConfigService(liveConfigServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private ApplicationUpdateApiService applicationUpdateApiService() {
      return ApplicationUpdateServiceModule_ProvideApplicationUpdateServiceFactory.provideApplicationUpdateService(applicationUpdateServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private PromotionsApi promotionsApi() {
      return AppPromotionsModule_ProvidePromotionsServiceFactory.providePromotionsService(appPromotionsModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * The argument order must match the SplashPresenterImpl constructor exactly. Several
     * parameters are API service interfaces, so a swap of two same-shaped services would be caught
     * only if their types differ.
     */
    private SplashPresenterImpl splashPresenterImpl() {
      return new SplashPresenterImpl(appVersionApiService(), rulesApiService(), rulesVersionApiService(), bootstrapApiService(), liveConfigApiService(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), applicationUpdateApiService(), promotionsApi());
    }

    @Override
    public void inject(SplashScreenActivity arg0) {
      injectSplashScreenActivity(arg0);
    }

    /**
     * The Android injector is set first, then the presenter, then the preferences editor. A new
     * presenter is built on every inject, so injecting the same activity twice replaces the
     * earlier presenter.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, applicationComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectSplashPresenter(instance, splashPresenterImpl());
      SplashScreenActivity_MembersInjector.injectSharedPreferencesEditor(instance, applicationComponentImpl.provideSharedPreferenceEditorProvider.get());
      return instance;
    }
  }

  private static final class SplashScreenActivitySubcomponentFactory implements ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashScreenActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent create(
        SplashScreenActivity arg0) {
      // A null activity fails here with a NullPointerException before any module or subcomponent
      // is created.
      Preconditions.checkNotNull(arg0);
      // New module instances are created for every activity instance. Any state a module keeps is
      // therefore per activity, not per application.
      return new SplashScreenActivitySubcomponentImpl(applicationComponentImpl, new RulesServiceModule(), new AppVersionServiceModule(), new ApplicationUpdateServiceModule(), new BootstrapServiceModule(), new LiveConfigServiceModule(), new AppPromotionsModule(), arg0);
    }
  }

  // Graph for one SmTicketHistoryFragment. The SmApiService and SmRepository cached below belong
  // to this fragment's subcomponent only. Other fragments under the same activity get their own
  // copies, although they share the activity's smServiceModule object.
  private static final class SmTicketHistoryFragmentSubcomponentImpl implements MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent {
    private final SmTicketHistoryFragmentSubcomponentImpl smTicketHistoryFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private Provider<SmApiService> providePrematchApiServiceProvider;

    private Provider<SmRepositoryImpl> smRepositoryImplProvider;

    private Provider<SmRepository> provideSmRepoProvider;

    private SmTicketHistoryFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SmTicketHistoryFragment smTicketHistoryFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

      initialize(smTicketHistoryFragment);

    }

    /**
     * provideDisposableManager is called directly on the module with no caching provider. Each
     * presenter gets whatever that module method returns per call.
     */
    private SmTicketHistoryPresenterImpl smTicketHistoryPresenterImpl() {
      return new SmTicketHistoryPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.bindCashOutSocketProvider.get(), applicationComponentImpl.provideCashOutTransmitterProvider.get(), applicationComponentImpl.provideCashOutNotifierProvider.get());
    }

    /**
     * The raw (Provider) cast widens Provider<SmRepositoryImpl> to Provider<SmRepository>, which
     * is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmTicketHistoryFragment smTicketHistoryFragment) {
      // This must be assigned before the repository factory is created on the next line. That
      // factory captures the provider reference, and a null captured here would fail on the first
      // repository get().
      this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
      this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);
      // SingleCheck memoizes the first value, so every provideSmRepoProvider.get() in this
      // subcomponent returns the same repository. It is not a lock, so concurrent first calls may
      // build more than one instance. smRepositoryImplProvider itself builds a new repository on
      // each get().
      this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
    }

    @Override
    public void inject(SmTicketHistoryFragment arg0) {
      injectSmTicketHistoryFragment(arg0);
    }

    /**
     * Only this fragment also receives the shared preferences. The presenter is rebuilt on every
     * inject, while the repository inside it stays the cached one.
     */
    private SmTicketHistoryFragment injectSmTicketHistoryFragment(SmTicketHistoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, smTicketHistoryPresenterImpl());
      SmTicketHistoryFragment_MembersInjector.injectSharedPreference(instance, applicationComponentImpl.provideSharedPreferenceProvider.get());
      return instance;
    }
  }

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
      // A null fragment fails here before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new SmTicketHistoryFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Same wiring as the ticket history graph. The repository and API service cached here are
  // separate instances from those of any other fragment subcomponent.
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

    private SmOfferPresenterImpl smOfferPresenterImpl() {
      return new SmOfferPresenterImpl(provideSmRepoProvider.get(), applicationComponentImpl.providePmSmFilterDataProvider.get(), applicationComponentImpl.provideSocketPublishSubjectProvider.get(), applicationComponentImpl.providePmSmDistributionMessageProvider.get(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    /**
     * Keep the three assignments in this order. Each later provider captures the earlier field's
     * current value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmOfferFragment smOfferFragment) {
      this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
      this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);
      this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
    }

    @Override
    public void inject(SmOfferFragment arg0) {
      injectSmOfferFragment(arg0);
    }

    /**
     * Unlike the ticket history fragment, only the injector and the presenter are set here.
     */
    private SmOfferFragment injectSmOfferFragment(SmOfferFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, smOfferPresenterImpl());
      return instance;
    }
  }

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
      Preconditions.checkNotNull(arg0);
      return new SmOfferFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  // Same per-fragment caching as the other Sm fragment graphs.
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
     * The repository is passed twice. Both get() calls return the same instance because of
     * SingleCheck. The SmApiService passed directly is also the same object the repository was
     * built with.
     */
    private SmMainPresenterImpl smMainPresenterImpl() {
      return new SmMainPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.providePmSmDistributionMessageProvider.get(), applicationComponentImpl.providePmSmTicketReceiverProvider.get(), applicationComponentImpl.providePmSmBetslipReceiverProvider.get(), applicationComponentImpl.provideCashOutNotifierProvider.get(), applicationComponentImpl.bindTicketSocketProvider.get(), providePrematchApiServiceProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.provideSharedPreferenceProvider.get());
    }

    /**
     * Assignment order matters as in the other initialize methods. The repository factory must see
     * the non-null API service provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SmMainFragment smMainFragment) {
      this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
      this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);
      this.provideSmRepoProvider = SingleCheck.provider((Provider) smRepositoryImplProvider);
    }

    @Override
    public void inject(SmMainFragment arg0) {
      injectSmMainFragment(arg0);
    }

    /**
     * The fragment's Android injector comes from the activity subcomponent, not the application
     * component. Child fragments are therefore resolved against the activity graph.
     */
    private SmMainFragment injectSmMainFragment(SmMainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, smMainPresenterImpl());
      return instance;
    }
  }

  // Creates SmMainFragment subcomponents bound to the application component it is given.
  private static final class SmMainFragmentSubcomponentFactory implements MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;
  }
}

package app.android.seven.lutrijabih.sportsbook.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.application.LutrijaBiHApp;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindMainActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindPayoutActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindSettingsActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindTicketDetailActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_ContributesSplashScreenAcivityInjector;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindChangePasswordFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLiveBetslipFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindDestructionPreferenceFragment;
import app.android.seven.lutrijabih.live.api.LiveSendTicketApiService;
import app.android.seven.lutrijabih.live.api.LiveTicketCheckApiService;
import app.android.seven.lutrijabih.live.maper.LiveSocketMessage;
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;
import app.android.seven.lutrijabih.live.module.LiveSendTicketServiceModule;
import app.android.seven.lutrijabih.live.module.LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory;
import app.android.seven.lutrijabih.live.module.LiveTikcetCheckServiceModule;
import app.android.seven.lutrijabih.live.module.LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory;
import app.android.seven.lutrijabih.live.presenter.LiveBetslipPresenterImpl;
import app.android.seven.lutrijabih.live.utils.LiveMainWorker;
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView;
import app.android.seven.lutrijabih.live.utils.LiveScoutSocket;
import app.android.seven.lutrijabih.live.utils.LiveSocket;
import app.android.seven.lutrijabih.live.utils.LiveSocketView;
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment;
import app.android.seven.lutrijabih.pmsm.response.AddEventData;
import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation;
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocket;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocketView;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocket;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocketImpl;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule;
import app.android.seven.lutrijabih.sportsbook.presenter.ChangePasswordPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.presenter.SelfDestructionFragmentPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment_MembersInjector;
import app.android.seven.lutrijabih.utils.DisposableManager;
import app.android.seven.lutrijabih.utils.LiveNetworkMonitor;
import app.android.seven.lutrijabih.utils.NetworkMonitor;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds the application component and the subcomponents for activities and fragments. Each
 * fragment subcomponent is created through its factory, and the factory requires a non-null
 * fragment.
 */
public final class DaggerApplicationComponent {

  /**
   * Injects DestructionPreferenceFragment under the settings activity. A new presenter, built from
   * the fragment, database, DisposableManager and UserApiService, is assigned on each inject.
   */
  private static final class DestructionPreferenceFragmentSubcomponentImpl
      implements SettingsFragmentBinder_BindDestructionPreferenceFragment
          .DestructionPreferenceFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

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

    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory
          .provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private SelfDestructionFragmentPresenterImpl selfDestructionFragmentPresenterImpl() {
      // The DisposableManager comes from calling the module method directly, not from the
      // provideDisposableManagerProvider field. The presenter gets whatever that method returns on
      // each call.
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

    private DestructionPreferenceFragment injectDestructionPreferenceFragment(
        DestructionPreferenceFragment instance) {
      // The android injector comes from the settings activity subcomponent, so child injections
      // resolve through the settings activity graph. Each inject call also creates a new
      // presenter, replacing any earlier one.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, settingsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      DestructionPreferenceFragment_MembersInjector.injectPresenter(instance, selfDestructionFragmentPresenterImpl());
      return instance;
    }
  }

  /**
   * Creates one DestructionPreferenceFragment subcomponent per fragment, tied to the settings
   * activity subcomponent that made the factory.
   */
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
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      // Every fragment subcomponent gets its own LoginServiceModule, so no module state carries
      // over between fragments.
      return new DestructionPreferenceFragmentSubcomponentImpl(applicationComponentImpl, settingsActivitySubcomponentImpl, new LoginServiceModule(), fragment);
    }
  }

  /**
   * Injects ChangePasswordFragment under the main activity. Its presenter takes the fragment, a
   * new UserApiService and a DisposableManager.
   */
  private static final class ChangePasswordFragmentSubcomponentImpl
      implements MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LoginServiceModule loginServiceModule;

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

    private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
      // Resolves through the main activity subcomponent, the same parent the live betslip fragment
      // uses.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ChangePasswordFragment_MembersInjector.injectPresenter(instance, changePasswordPresenterImpl());
      return instance;
    }
  }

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
      return new ChangePasswordFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), fragment);
    }
  }

  /**
   * Injects LiveBetslipFragment under the main activity. It needs three service modules and both
   * activity-level and application-level dependencies.
   */
  private static final class LiveBetslipFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LiveSendTicketServiceModule liveSendTicketServiceModule;

    private final LiveTikcetCheckServiceModule liveTikcetCheckServiceModule;

    private final LoginServiceModule loginServiceModule;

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

    private LiveSendTicketApiService liveSendTicketApiService() {
      // The Retrofit for live ticket sending is wrapped in DoubleCheck.lazy, so it is only
      // obtained when the service first needs it and then reused inside that one Lazy. Each call
      // here makes a new Lazy, so nothing is shared between two LiveSendTicketApiService
      // instances.
      return LiveSendTicketServiceModule_ProvideLiveSendTicketApiFactory
          .provideLiveSendTicketApi(liveSendTicketServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideLiveRetrofitFotTicketSendProvider));
    }

    private LiveTicketCheckApiService liveTicketCheckApiService() {
      // Ticket checking is built on provideRetrofit2Provider, not the live send Retrofit or the
      // main one. Swapping the provider would point the service at another client. The Lazy is
      // again new per call.
      return LiveTikcetCheckServiceModule_ProvidesTicketCheckApitFactory
          .providesTicketCheckApit(liveTikcetCheckServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofit2Provider));
    }

    /**
     * A new UserApiService is built on every call; nothing in this subcomponent caches it. The
     * presenter below gets exactly one.
     */
    private UserApiService userApiService() {
      return LoginServiceModule_ProvideLoginServiceFactory
          .provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private LiveBetslipPresenterImpl liveBetslipPresenterImpl() {
      // The argument order must match the LiveBetslipPresenterImpl constructor. The wallet service
      // comes from the enclosing main activity subcomponent, so this fragment can only be injected
      // through a MainActivity subcomponent.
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

    private LiveBetslipFragment injectLiveBetslipFragment(LiveBetslipFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, liveBetslipPresenterImpl());
      return instance;
    }
  }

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
      // Three fresh modules per fragment subcomponent. The fragment is passed but not kept,
      // because the presenter below does not take it.
      return new LiveBetslipFragmentSubcomponentImpl(
          applicationComponentImpl,
          mainActivitySubcomponentImpl,
          new LiveSendTicketServiceModule(),
          new LiveTikcetCheckServiceModule(),
          new LoginServiceModule(),
          fragment);
    }
  }

  /**
   * Takes the application instance and builds the root component with new modules.
   */
  private static final class Builder extends ApplicationComponent.Builder {
    private LutrijaBiHApp seedInstance;

    @Override
    public void seedInstance(LutrijaBiHApp arg0) {
      // Null is rejected at once, so build() can only fail for a missing call, never for a null
      // app.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ApplicationComponent build() {
      // build() throws if seedInstance was never called. The application instance is the only
      // required input.
      Preconditions.checkBuilderRequirement(seedInstance, LutrijaBiHApp.class);
      // Each build creates new module instances. Two components built this way share no module
      // state.
      return new ApplicationComponentImpl(new ApplicationModule(), new NetworkServiceModule(), new DatabaseModule(), new SmWorkerModule(), seedInstance);
    }
  }

  /**
   * Root graph for the application. Activity and fragment subcomponents keep a reference to it and
   * read its providers and applicationModule directly.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<LutrijaBiHApp> seedInstanceProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<Interceptor> provideFlipperNetworkInterceptorProvider;

    private Provider<String> provideBaseUrlProvider;

    private Provider<Call.Factory> provideOkHttpProvider;

    /**
     * Main Retrofit, used for UserApiService in every fragment subcomponent.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<MainDataBase> provideDatabaseProvider;

    private Provider<SharedPreferences> provideSharedPreferenceProvider;

    private Provider<SharedPreferences.Editor> provideSharedPreferenceEditorProvider;

    /**
     * Separate Retrofit used only for sending live tickets.
     */
    private Provider<Retrofit> provideLiveRetrofitFotTicketSendProvider;

    private Provider<String> provideSevenBaseUrlProvider;

    /**
     * Retrofit used for live ticket checking. Keep it distinct from the two above.
     */
    private Provider<Retrofit> provideRetrofit2Provider;

    private Provider<String> provideBaseUrl1Provider;

    private Provider<Retrofit> provideRetrofit3Provider;

    private Provider<Context> provideApplicationContextProvider;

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

    private Provider<NetworkMonitor> provideNetworkMonitorProvider;

    private Provider<LiveNetworkMonitor> liveNetworkMonitorProvider;

    private Provider<LiveSocket> liveSocketProvider;

    private Provider<LiveSocketView> provideLiveSocketProvider;

    private Provider<LiveScoutSocket> provideLiveScoutSocketProvider;

    /**
     * String socket messages and typed live socket messages travel on separate subjects.
     */
    private Provider<PublishSubject<String>> provideSocketPublishSubjectProvider;

    private Provider<PublishSubject<LiveSocketMessage>> provideLiveSocketPublishSubjectProvider;

    private Provider<LiveMainWorker> liveMainWorkerProvider;

    private Provider<LiveMainWorkerView> providesLiveWorkerProvider;

    /**
     * The live betslip presenter receives this subject's current value together with
     * providesLiveWorkerProvider.
     */
    private Provider<PublishSubject<LiveWorkerMessage>> provideLiveWorkerPublishSubjectProvider;

    private Provider<PublishSubject<AddEventData>> providePmSmDistributionMessageProvider;

    private Provider<PublishSubject<CashOutTicketNotifierData>> provideCashOutNotifierProvider;

    private Provider<PublishSubject<CashOutCalculation>> provideCashOutTransmitterProvider;

    /**
     * These three subjects share the type PublishSubject<Object>, so only the field tells them
     * apart. Mixing them up would still compile.
     */
    private Provider<PublishSubject<Object>> providePmSmFilterDataProvider;

    private Provider<PublishSubject<Object>> providePmSmBetslipReceiverProvider;

    private Provider<PublishSubject<Object>> providePmSmTicketReceiverProvider;

    private Provider<DistributionSocketImpl> distributionSocketImplProvider;

    private Provider<TicketCalculatorSocketImpl> ticketCalculatorSocketImplProvider;

    private Provider<TicketSocketImpl> ticketSocketImplProvider;

    private Provider<CashOutSocket> cashOutSocketProvider;

    private Provider<DisposableManager> provideDisposableManagerProvider;

    /**
     * Each socket has both an Impl provider and an interface-typed provider. Consumers that ask
     * for the interface go through the bind field.
     */
    private Provider<TicketSocket> bindTicketSocketProvider;

    private Provider<TicketCalculatorSocket> bindTicketCalculatorSocketProvider;

    private Provider<DistributionSocket> bindDistributionSocketProvider;

    private Provider<CashOutSocketView> bindCashOutSocketProvider;
  }
}

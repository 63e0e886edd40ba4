package app.android.seven.lutrijabih.sportsbook.component;

import android.content.Context;
import android.content.SharedPreferences;
import app.android.seven.lutrijabih.application.LutrijaBiHApp;
import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindMainActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindPayoutActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindSettingsActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindTicketDetailActivity;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_ContributesSplashScreenAcivityInjector;
import app.android.seven.lutrijabih.pmsm.response.AddEventData;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocket;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocketImpl;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocketImpl_Factory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideApplicationContextFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideSharedPreferenceEditorFactory;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideSharedPreferenceFactory;
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule;
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule_ProvideDatabaseFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideBaseUrlFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideHttpLoggingInterceptorFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideNetworkMonitorFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideOkHttpFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideRetrofit3Factory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideRetrofitFactory;
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule_ProvideSevenBaseUrlFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmBetslipReceiverFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmDistributionMessageFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvidePmSmTicketReceiverFactory;
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule_ProvideSocketPublishSubjectFactory;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity;
import app.android.seven.lutrijabih.utils.LiveNetworkMonitor;
import app.android.seven.lutrijabih.utils.LiveNetworkMonitor_Factory;
import app.android.seven.lutrijabih.utils.NetworkMonitor;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent {

    /**
     * Holds every application-wide binding and wires it in dependency order; anything scoped here
     * lives as long as this component.
     */
    private static final class ApplicationComponentImpl implements ApplicationComponent {
      /**
       * The activity subcomponent factories capture this reference so their subcomponents can read
       * the shared providers held here.
       */
      private final ApplicationComponentImpl applicationComponentImpl = this;

      private Provider<ActivityBuilderModule_ContributesSplashScreenAcivityInjector.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

      private Provider<ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

      private Provider<ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

      private Provider<ActivityBuilderModule_BindPayoutActivity.PayoutActivitySubcomponent.Factory> payoutActivitySubcomponentFactoryProvider;

      private Provider<ActivityBuilderModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory> ticketDetailActivitySubcomponentFactoryProvider;

      private Provider<LutrijaBiHApp> seedInstanceProvider;

      private Provider<Context> provideApplicationContextProvider;

      private Provider<SharedPreferences> provideSharedPreferenceProvider;

      private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

      private Provider<Interceptor> provideFlipperNetworkInterceptorProvider;

      private Provider<LiveNetworkMonitor> liveNetworkMonitorProvider;

      private Provider<NetworkMonitor> provideNetworkMonitorProvider;

      private Provider<Call.Factory> provideOkHttpProvider;

      private Provider<String> provideBaseUrlProvider;

      private Provider<Retrofit> provideRetrofitProvider;

      private Provider<MainDataBase> provideDatabaseProvider;

      private Provider<SharedPreferences.Editor> provideSharedPreferenceEditorProvider;

      private Provider<String> provideSevenBaseUrlProvider;

      private Provider<Retrofit> provideRetrofit3Provider;

      private Provider<PublishSubject<AddEventData>> providePmSmDistributionMessageProvider;

      private Provider<PublishSubject<String>> provideSocketPublishSubjectProvider;

      private Provider<DistributionSocketImpl> distributionSocketImplProvider;

      private Provider<DistributionSocket> bindDistributionSocketProvider;

      private Provider<PublishSubject<Object>> providePmSmTicketReceiverProvider;

      private Provider<PublishSubject<Object>> providePmSmBetslipReceiverProvider;

      /**
       * Kept so later bindings can call the module directly instead of going through a provider
       * field.
       */
      private final ApplicationModule applicationModule;

      private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
          NetworkServiceModule networkServiceModuleParam,
          DatabaseModule databaseModuleParam,
          SmWorkerModule smWorkerModuleParam, LutrijaBiHApp seedInstanceParam) {

        this.applicationModule = applicationModuleParam;
        // The provider fields are set in initialize, so it must run first; anything initialize2
        // wires from those fields would otherwise receive null.
        initialize(applicationModuleParam, networkServiceModuleParam, databaseModuleParam, smWorkerModuleParam, seedInstanceParam);
        initialize2(applicationModuleParam, networkServiceModuleParam, databaseModuleParam, smWorkerModuleParam, seedInstanceParam);

      }

      /**
       * The raw casts are needed because each field is typed with its own subcomponent factory,
       * while the map's value type is the common AndroidInjector.Factory.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
        // Only these five activity classes can be injected; a duplicate key here makes the map
        // builder throw.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of(SplashScreenActivity.class, (javax.inject.Provider) splashScreenActivitySubcomponentFactoryProvider, MainActivity.class, (javax.inject.Provider) mainActivitySubcomponentFactoryProvider, SettingsActivity.class, (javax.inject.Provider) settingsActivitySubcomponentFactoryProvider, PayoutActivity.class, (javax.inject.Provider) payoutActivitySubcomponentFactoryProvider, TicketDetailActivity.class, (javax.inject.Provider) ticketDetailActivitySubcomponentFactoryProvider);
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // The empty second map means no injector factories are looked up by class-name string.
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ApplicationModule applicationModuleParam,
          final NetworkServiceModule networkServiceModuleParam,
          final DatabaseModule databaseModuleParam, final SmWorkerModule smWorkerModuleParam,
          final LutrijaBiHApp seedInstanceParam) {
        // Each get returns a new factory object; the five activity providers are not cached.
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
        // Wraps the application passed to the builder; InstanceFactory rejects null, so a seed
        // instance is required.
        this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
        // Reads the application directly rather than the context provider, so it can be wired
        // before that provider exists.
        this.provideSharedPreferenceProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferenceFactory.create(applicationModuleParam, seedInstanceProvider));
        // Unscoped: each get builds a new interceptor, but OkHttp below is cached, so in practice
        // it is requested once.
        this.provideHttpLoggingInterceptorProvider = NetworkServiceModule_ProvideHttpLoggingInterceptorFactory.create(networkServiceModuleParam);
        // Every field must be assigned before it is passed to a later factory; passing one too
        // early hands that factory null. The flipper interceptor, network monitor and database
        // below all depend on this context.
        this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam, (javax.inject.Provider) seedInstanceProvider));
        this.provideFlipperNetworkInterceptorProvider = DoubleCheck.provider(NetworkServiceModule_ProvideFlipperNetworkInterceptorFactory.create(networkServiceModuleParam, provideApplicationContextProvider));
        // Unscoped on its own; the cached NetworkMonitor on the next line is what keeps a single
        // instance.
        this.liveNetworkMonitorProvider = LiveNetworkMonitor_Factory.create(provideApplicationContextProvider);
        this.provideNetworkMonitorProvider = DoubleCheck.provider(NetworkServiceModule_ProvideNetworkMonitorFactory.create(networkServiceModuleParam, liveNetworkMonitorProvider));
        // One shared call factory for the whole component; both Retrofit instances below reuse it,
        // along with its interceptors and network monitor.
        this.provideOkHttpProvider = DoubleCheck.provider(NetworkServiceModule_ProvideOkHttpFactory.create(networkServiceModuleParam, provideHttpLoggingInterceptorProvider, provideFlipperNetworkInterceptorProvider, provideNetworkMonitorProvider));
        // Unscoped, so the module method runs again whenever a new value is requested.
        this.provideBaseUrlProvider = NetworkServiceModule_ProvideBaseUrlFactory.create(networkServiceModuleParam);
        // Same client as provideRetrofit3Provider, differing only in base URL.
        this.provideRetrofitProvider = DoubleCheck.provider(NetworkServiceModule_ProvideRetrofitFactory.create(networkServiceModuleParam, provideOkHttpProvider, provideBaseUrlProvider));
        this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(databaseModuleParam, provideApplicationContextProvider));
        // A single Editor is shared by every caller, so edits started in one place are still
        // pending for the others until applied or committed.
        this.provideSharedPreferenceEditorProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferenceEditorFactory.create(applicationModuleParam, provideSharedPreferenceProvider));
        this.provideSevenBaseUrlProvider = NetworkServiceModule_ProvideSevenBaseUrlFactory.create(networkServiceModuleParam);
        this.provideRetrofit3Provider = DoubleCheck.provider(NetworkServiceModule_ProvideRetrofit3Factory.create(networkServiceModuleParam, provideOkHttpProvider, provideSevenBaseUrlProvider));
        // Cached so the distribution socket and any other subscriber share the same subject and
        // see the same events.
        this.providePmSmDistributionMessageProvider = DoubleCheck.provider(SmWorkerModule_ProvidePmSmDistributionMessageFactory.create(smWorkerModuleParam));
        this.provideSocketPublishSubjectProvider = DoubleCheck.provider(SmWorkerModule_ProvideSocketPublishSubjectFactory.create(smWorkerModuleParam));
        // Unscoped: requesting DistributionSocketImpl directly would build a new socket each time.
        this.distributionSocketImplProvider = DistributionSocketImpl_Factory.create(providePmSmDistributionMessageProvider, provideSocketPublishSubjectProvider);
        // Only the DistributionSocket binding is cached, so one socket instance is shared through
        // this interface.
        this.bindDistributionSocketProvider = DoubleCheck.provider(distributionSocketImplProvider);
        this.providePmSmTicketReceiverProvider = DoubleCheck.provider(SmWorkerModule_ProvidePmSmTicketReceiverFactory.create(smWorkerModuleParam));
        // SingleCheck caches without locking, so concurrent first calls may each build a subject,
        // unlike the DoubleCheck providers above.
        this.providePmSmBetslipReceiverProvider = SingleCheck.provider(SmWorkerModule_ProvidePmSmBetslipReceiverFactory.create(smWorkerModuleParam));
      }
    }
}

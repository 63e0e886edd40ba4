package app.android.seven.lutrijabih.sportsbook.component;
import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindSettingsActivity;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmBetslipFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmEventFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindSmMainFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindAddRestrictionDialog;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindAddSelfDestructionDialog;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindDestructionPreferenceFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindNotificationPreferenceFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindRestrictionPreferenceFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindUpdateContactUserFragment;
import app.android.seven.lutrijabih.di.SettingsFragmentBinder_BindUpdatePersonalUserFragment;
import app.android.seven.lutrijabih.pmsm.api.SmApiService;
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule_ProvidePrematchApiServiceFactory;
import app.android.seven.lutrijabih.pmsm.presenter.SmBetslipPresenterImpl;
import app.android.seven.lutrijabih.pmsm.presenter.SmEventPresenterImpl;
import app.android.seven.lutrijabih.pmsm.repository.SmRepository;
import app.android.seven.lutrijabih.pmsm.repository.SmRepositoryImpl;
import app.android.seven.lutrijabih.pmsm.repository.SmRepositoryImpl_Factory;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmBetslipFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmEventFragment;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog;
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

public final class DaggerApplicationComponent {

    /**
     * The factory keeps its parent components and hands both to every subcomponent it creates. It
     * holds no per-fragment state.
     */
    private static final class SmMainFragmentSubcomponentFactory implements MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmMainFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

        }

        @Override
        public MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent create(SmMainFragment arg0) {
            // A null fragment fails here with NullPointerException, before any subcomponent state
            // is built.
            Preconditions.checkNotNull(arg0);
            return new SmMainFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
        }
    }

    /**
     * This is a per-SmEventFragment scope. Cached providers live as long as this object, and
     * nothing is shared between fragment instances.
     */
    private static final class SmEventFragmentSubcomponentImpl implements MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent {
        private final SmEventFragmentSubcomponentImpl smEventFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private Provider<SmApiService> providePrematchApiServiceProvider;

        private Provider<SmRepositoryImpl> smRepositoryImplProvider;

        private Provider<SmRepository> provideSmRepoProvider;

        /**
         * The fragment is passed on to initialize, but the wiring shown there does not use it.
         */
        private SmEventFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, SmEventFragment arg0Param) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

            initialize(arg0Param);
        }

        /**
         * A new presenter is constructed on every call. The disposable manager is taken straight
         * from the module each time rather than through a cached provider. The repository comes
         * from the per-subcomponent cache.
         */
        private SmEventPresenterImpl smEventPresenterImpl() {
            return new SmEventPresenterImpl(provideSmRepoProvider.get(), applicationComponentImpl.providePmSmFilterDataProvider.get(), applicationComponentImpl.provideSocketPublishSubjectProvider.get(), applicationComponentImpl.providePmSmDistributionMessageProvider.get(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
        }

        /**
         * The order matters: the repository factory captures providePrematchApiServiceProvider
         * when it is created, so that field must be set first. Reversing the two steps would hand
         * the factory a null provider.
         */
        private void initialize(final SmEventFragment arg0Param) {
            // SingleCheck caches the first SmApiService for this subcomponent only. Each
            // SmEventFragment injection builds its own subcomponent, so each one gets its own
            // service and repository, and none is shared with other fragments. This wiring is
            // repeated in SmBetslipFragmentSubcomponentImpl, so a change here must be mirrored
            // there.
            this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
            this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);

            // Wrapping in SingleCheck makes every presenter built by this subcomponent share one
            // SmRepository. The unwrapped smRepositoryImplProvider would construct a new
            // repository on each get().
            this.provideSmRepoProvider = SingleCheck.provider(smRepositoryImplProvider);
        }

        @Override
        public void inject(SmEventFragment arg0) {
            injectSmEventFragment(arg0);
        }

        /**
         * The fragment gets the activity's dispatching injector, so its own children resolve
         * through MainActivitySubcomponentImpl. It also gets a fresh presenter instance.
         */
        private SmEventFragment injectSmEventFragment(SmEventFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance, smEventPresenterImpl());

            return instance;
        }
    }

    private static final class SmEventFragmentSubcomponentFactory implements MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmEventFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

        }

        @Override
        public MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent create(SmEventFragment arg0) {
            // A null fragment throws NullPointerException here, so the subcomponent is never
            // created for it.
            Preconditions.checkNotNull(arg0);
            return new SmEventFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
        }
    }

    /**
     * This is a per-SmBetslipFragment scope. It holds its own LoginServiceModule and its own
     * cached prematch service and repository.
     */
    private static final class SmBetslipFragmentSubcomponentImpl implements MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent {
        private final SmBetslipFragmentSubcomponentImpl smBetslipFragmentSubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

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
         * This uses provideRetrofitProvider, while the SmApiService uses provideRetrofit3Provider.
         * The two services can therefore sit on different Retrofit instances. It is called once
         * per presenter construction and is not cached.
         */
        private UserApiService userApiService() {
            return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
        }

        /**
         * The argument order must match the SmBetslipPresenterImpl constructor. Several arguments
         * share provider sources with the repository (database, ticket socket, ticket calculator
         * socket), so the same instances can reach the presenter twice.
         */
        private SmBetslipPresenterImpl smBetslipPresenterImpl() {
            return new SmBetslipPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), applicationComponentImpl.bindTicketCalculatorSocketProvider.get(), provideSmRepoProvider.get(), applicationComponentImpl.providePmSmFilterDataProvider.get(), applicationComponentImpl.providePmSmBetslipReceiverProvider.get(), applicationComponentImpl.providePmSmTicketReceiverProvider.get(), userApiService(), mainActivitySubcomponentImpl.walletApiService(), applicationComponentImpl.bindTicketSocketProvider.get());
        }

        /**
         * As in the event subcomponent, the API service provider must be assigned before
         * SmRepositoryImpl_Factory.create captures it.
         */
        private void initialize(final LoginServiceModule loginServiceModuleParam, final SmBetslipFragment arg0Param) {
            this.providePrematchApiServiceProvider = SingleCheck.provider(SmServiceModule_ProvidePrematchApiServiceFactory.create(mainActivitySubcomponentImpl.smServiceModule, applicationComponentImpl.provideRetrofit3Provider));
            this.smRepositoryImplProvider = SmRepositoryImpl_Factory.create(providePrematchApiServiceProvider, applicationComponentImpl.provideDatabaseProvider, applicationComponentImpl.bindDistributionSocketProvider, applicationComponentImpl.bindTicketSocketProvider, applicationComponentImpl.bindTicketCalculatorSocketProvider, applicationComponentImpl.provideResourcesProvider);

            this.provideSmRepoProvider = SingleCheck.provider(smRepositoryImplProvider);
        }

        @Override
        public void inject(SmBetslipFragment arg0) {
            injectSmBetslipFragment(arg0);
        }

        /**
         * The injector and presenter are both set before the instance is returned. The presenter
         * is built anew for each injection.
         */
        private SmBetslipFragment injectSmBetslipFragment(SmBetslipFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());

            BaseFragment_MembersInjector.injectPresenter(instance, smBetslipPresenterImpl());

            return instance;
        }
    }

    private static final class SmBetslipFragmentSubcomponentFactory implements MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent.Factory {
        private final ApplicationComponentImpl applicationComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

        private SmBetslipFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;

            this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

        }

        @Override
        public MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent create(SmBetslipFragment arg0) {
            // A null fragment throws NullPointerException before a LoginServiceModule is
            // allocated.
            Preconditions.checkNotNull(arg0);
            // Each betslip subcomponent receives its own new LoginServiceModule. Nothing is kept
            // on the factory between calls.
            return new SmBetslipFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
        }
    }

    /**
     * This subcomponent maps the five activity factories from the application component plus seven
     * settings fragment and dialog factories of its own.
     */
    private static final class SettingsActivitySubcomponentImpl implements ActivityBuilderModule_BindSettingsActivity.SettingsActivitySubcomponent {
        private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

        private final ApplicationComponentImpl applicationComponentImpl;

        private Provider<SettingsFragmentBinder_BindUpdateContactUserFragment.UpdateContactDataFragmentSubcomponent.Factory> updateContactDataFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindUpdatePersonalUserFragment.UpdatePersonalDataFragmentSubcomponent.Factory> updatePersonalDataFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent.Factory> notificationPreferenceFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindDestructionPreferenceFragment.DestructionPreferenceFragmentSubcomponent.Factory> destructionPreferenceFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindRestrictionPreferenceFragment.RestrictionPreferenceFragmentSubcomponent.Factory> restrictionPreferenceFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent.Factory> addSelfdestructionDialogSubcomponentFactoryProvider;

        private Provider<SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent.Factory> addRestrictionDialogSubcomponentFactoryProvider;

        private SettingsActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, SettingsActivity arg0Param) {
            this.applicationComponentImpl = applicationComponentImpl;

            initialize(arg0Param);
        }

        /**
         * The map reads the provider fields at call time, so it must not be built before they are
         * assigned, or it will hold null providers. The expected size of 12 matches the twelve put
         * calls. ImmutableMap's build() throws IllegalArgumentException if a class key appears
         * twice. The raw Provider casts exist only to fit the wildcard value type.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(SplashScreenActivity.class, (Provider) applicationComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) applicationComponentImpl.mainActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) applicationComponentImpl.settingsActivitySubcomponentFactoryProvider).put(PayoutActivity.class, (Provider) applicationComponentImpl.payoutActivitySubcomponentFactoryProvider).put(TicketDetailActivity.class, (Provider) applicationComponentImpl.ticketDetailActivitySubcomponentFactoryProvider).put(UpdateContactDataFragment.class, (Provider) updateContactDataFragmentSubcomponentFactoryProvider).put(UpdatePersonalDataFragment.class, (Provider) updatePersonalDataFragmentSubcomponentFactoryProvider).put(NotificationPreferenceFragment.class, (Provider) notificationPreferenceFragmentSubcomponentFactoryProvider).put(DestructionPreferenceFragment.class, (Provider) destructionPreferenceFragmentSubcomponentFactoryProvider).put(RestrictionPreferenceFragment.class, (Provider) restrictionPreferenceFragmentSubcomponentFactoryProvider).put(AddSelfdestructionDialog.class, (Provider) addSelfdestructionDialogSubcomponentFactoryProvider).put(AddRestrictionDialog.class, (Provider) addRestrictionDialogSubcomponentFactoryProvider).build();
        }

        /**
         * The second map is empty, so no injector factory is registered by string key. A new map
         * and a new dispatching injector are created on every call.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }
    }

}

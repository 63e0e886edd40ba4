package app.android.seven.lutrijabih.sportsbook.component;

import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.base.BaseFragment_MembersInjector;
import app.android.seven.lutrijabih.di.ActivityBuilderModule_BindMainActivity;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLiveBetslipFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLiveMatchDetailFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLiveOfferFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLoginFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLotoBetslipFragment;
import app.android.seven.lutrijabih.di.MainFragmentBinder_BindLottoOfferFragment;
import app.android.seven.lutrijabih.live.module.LiveSendTicketServiceModule;
import app.android.seven.lutrijabih.live.presenter.LiveMatchDetailPresenterImpl;
import app.android.seven.lutrijabih.live.presenter.LiveTopOfferPresenterImpl;
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment;
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment;
import app.android.seven.lutrijabih.lotto.api.LottoOfferApiService;
import app.android.seven.lutrijabih.lotto.module.LottoServiceModule;
import app.android.seven.lutrijabih.lotto.module.LottoServiceModule_ProvideLottoApiServiceFactory;
import app.android.seven.lutrijabih.lotto.presenter.LottoBetslipPresenterImpl;
import app.android.seven.lutrijabih.lotto.presenter.LottoOfferPresenterImpl;
import app.android.seven.lutrijabih.lotto.view.fragment.LotoBetslipFragment;
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment;
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule_ProvideLoginServiceFactory;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule;
import app.android.seven.lutrijabih.sportsbook.presenter.LoginPresenterImpl;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity_MembersInjector;
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment;
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Hand-written-style Dagger graph: one activity subcomponent per MainActivity, and one fragment
 * subcomponent per fragment type nested under it. Fragment subcomponents reach app-wide bindings
 * through applicationComponentImpl and activity-level bindings through
 * mainActivitySubcomponentImpl.
 */
public final class DaggerApplicationComponent {

  private static final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The activity gets the dispatching injector, which fragments later use to find their own
      // subcomponent factories. Child fragments can only be injected through this activity-level
      // graph.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMainActivityPresenter(instance, mainActivityPresenterImp());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory
      implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent create(MainActivity arg0) {
      // A null activity fails here with NullPointerException before any subcomponent or module is
      // built.
      Preconditions.checkNotNull(arg0);
      // Each MainActivity gets its own fresh SmServiceModule, WalletServiceModule and
      // BalanceServiceModule. Module state is therefore never shared between two activity
      // instances.
      return new MainActivitySubcomponentImpl(applicationComponentImpl, new SmServiceModule(), new WalletServiceModule(), new BalanceServiceModule(), arg0);
    }
  }

  private static final class LottoOfferFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent {
    private final LottoOfferFragmentSubcomponentImpl lottoOfferFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LottoServiceModule lottoServiceModule;

    private LottoOfferFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LottoServiceModule lottoServiceModule, LottoOfferFragment lottoOfferFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.lottoServiceModule = lottoServiceModule;


    }

    private LottoOfferApiService lottoOfferApiService() {
      // DoubleCheck.lazy hands the module a Lazy, so Retrofit is not taken from the provider until
      // the service first reads it. Once read, it is held for the life of that Lazy. Each call
      // here builds a new Lazy, so nothing is shared between calls.
      return LottoServiceModule_ProvideLottoApiServiceFactory.provideLottoApiService(lottoServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofitProvider));
    }

    private LottoOfferPresenterImpl lottoOfferPresenterImpl() {
      // The disposable manager comes straight from the module method on every call, with no
      // provider caching at this level. Sharing between presenters happens only if the module
      // itself returns a shared instance.
      return new LottoOfferPresenterImpl(lottoOfferApiService(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    @Override
    public void inject(LottoOfferFragment arg0) {
      injectLottoOfferFragment(arg0);
    }

    private LottoOfferFragment injectLottoOfferFragment(LottoOfferFragment instance) {
      // Fragments receive the activity's dispatching injector, so nested fragments resolve through
      // the same activity bindings as their host.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // Every inject call builds a brand-new presenter, along with a new API service wrapper.
      // Re-injecting the same fragment replaces its presenter rather than reusing it.
      BaseFragment_MembersInjector.injectPresenter(instance, lottoOfferPresenterImpl());
      return instance;
    }
  }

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
      // A null fragment throws NullPointerException here, so the subcomponent is never created for
      // it.
      Preconditions.checkNotNull(arg0);
      // Each fragment subcomponent gets its own new LottoServiceModule. The lotto API service is
      // never shared with the betslip fragment's module instance.
      return new LottoOfferFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LottoServiceModule(), arg0);
    }
  }

  private static final class LotoBetslipFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent {
    private final LotoBetslipFragmentSubcomponentImpl lotoBetslipFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LottoServiceModule lottoServiceModule;

    private final LoginServiceModule loginServiceModule;

    private LotoBetslipFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LottoServiceModule lottoServiceModule, LoginServiceModule loginServiceModule, LotoBetslipFragment lotoBetslipFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.lottoServiceModule = lottoServiceModule;
      this.loginServiceModule = loginServiceModule;


    }

    private LottoOfferApiService lottoOfferApiService() {
      return LottoServiceModule_ProvideLottoApiServiceFactory.provideLottoApiService(lottoServiceModule, DoubleCheck.lazy(applicationComponentImpl.provideRetrofitProvider));
    }

    private UserApiService userApiService() {
      // Unlike the lotto service above, Retrofit is fetched eagerly here, at the moment the
      // presenter is built.
      return LoginServiceModule_ProvideLoginServiceFactory.provideLoginService(loginServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    private LottoBetslipPresenterImpl lottoBetslipPresenterImpl() {
      // The wallet service comes from the parent activity subcomponent. That binding lives with
      // the WalletServiceModule created per MainActivity, not with this fragment.
      return new LottoBetslipPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), lottoOfferApiService(), mainActivitySubcomponentImpl.walletApiService(), userApiService());
    }

    @Override
    public void inject(LotoBetslipFragment arg0) {
      injectLotoBetslipFragment(arg0);
    }

    private LotoBetslipFragment injectLotoBetslipFragment(LotoBetslipFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, lottoBetslipPresenterImpl());
      return instance;
    }
  }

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
      // Lotto and login modules are created fresh per betslip fragment. Only the database,
      // Retrofit and wallet bindings come from outer scopes.
      return new LotoBetslipFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LottoServiceModule(), new LoginServiceModule(), arg0);
    }
  }

  private static final class LoginFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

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

    private LoginPresenterImpl loginPresenterImpl() {
      // The view handed to the presenter is the fragment given to the factory's create call, not
      // the instance later passed to inject. Both must be the same object, or the presenter talks
      // to a different fragment than the one holding it.
      return new LoginPresenterImpl(loginFragment, userApiService(), mainActivitySubcomponentImpl.walletApiService(), applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule));
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // The injector is set first, and the presenter next. The shared preference and editor fields
      // are filled only after the presenter is built, so the presenter constructor must not rely
      // on them.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      LoginFragment_MembersInjector.injectLoginPresenter(instance, loginPresenterImpl());
      // Preferences and editor come from app-level providers, so every LoginFragment sees the same
      // bindings the rest of the app uses.
      LoginFragment_MembersInjector.injectSharedPreference(instance, applicationComponentImpl.provideSharedPreferenceProvider.get());
      LoginFragment_MembersInjector.injectSharedPreferencesEditor(instance, applicationComponentImpl.provideSharedPreferenceEditorProvider.get());
      return instance;
    }
  }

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
      // The login module is created per fragment. UserApiService is rebuilt from the shared
      // Retrofit each time a presenter is made.
      return new LoginFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, new LoginServiceModule(), arg0);
    }
  }

  private static final class LiveOfferFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent {
    private final LiveOfferFragmentSubcomponentImpl liveOfferFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final LiveOfferFragment liveOfferFragment;

    /**
     * Builds a new presenter per call and passes the fragment captured at creation as its view.
     */
    private LiveTopOfferPresenterImpl liveTopOfferPresenterImpl() {
      // The live worker and its publish subject come from app-level providers. Every live screen
      // observing them receives the same instances those providers return.
      return new LiveTopOfferPresenterImpl(liveOfferFragment, applicationComponentImpl.provideDatabaseProvider.get(), ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.providesLiveWorkerProvider.get(), applicationComponentImpl.provideLiveWorkerPublishSubjectProvider.get());
    }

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

    private LiveOfferFragment injectLiveOfferFragment(LiveOfferFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectPresenter(instance, liveTopOfferPresenterImpl());
      return instance;
    }
  }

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
      Preconditions.checkNotNull(arg0);
      // No module instance is needed here. Every dependency of the live offer presenter comes from
      // the application component.
      return new LiveOfferFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class LiveMatchDetailFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLiveMatchDetailFragment.LiveMatchDetailFragmentSubcomponent {
    private final LiveMatchDetailFragmentSubcomponentImpl liveMatchDetailFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private LiveMatchDetailFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, LiveMatchDetailFragment liveMatchDetailFragment) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    private LiveMatchDetailPresenterImpl liveMatchDetailPresenterImpl() {
      // Shares the live worker, its publish subject and the scout socket with the app component.
      // This presenter is constructed without a view reference.
      return new LiveMatchDetailPresenterImpl(ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(applicationComponentImpl.applicationModule), applicationComponentImpl.provideDatabaseProvider.get(), applicationComponentImpl.providesLiveWorkerProvider.get(), applicationComponentImpl.provideLiveWorkerPublishSubjectProvider.get(), applicationComponentImpl.provideLiveScoutSocketProvider.get());
    }

    @Override
    public void inject(LiveMatchDetailFragment arg0) {
      injectLiveMatchDetailFragment(arg0);
    }

    private LiveMatchDetailFragment injectLiveMatchDetailFragment(LiveMatchDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh presenter is built on each inject, just as for the other fragment types.
      BaseFragment_MembersInjector.injectPresenter(instance, liveMatchDetailPresenterImpl());
      return instance;
    }
  }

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
      Preconditions.checkNotNull(arg0);
      return new LiveMatchDetailFragmentSubcomponentImpl(applicationComponentImpl, mainActivitySubcomponentImpl, arg0);
    }
  }

  private static final class LiveBetslipFragmentSubcomponentImpl
      implements MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent {
    private final LiveBetslipFragmentSubcomponentImpl liveBetslipFragmentSubcomponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    /**
     * The module belongs to this fragment subcomponent, so its state is scoped to one live betslip
     * fragment.
     */
    private final LiveSendTicketServiceModule liveSendTicketServiceModule;

  }
}

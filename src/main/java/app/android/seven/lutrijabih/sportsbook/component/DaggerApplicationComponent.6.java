package app.android.seven.lutrijabih.sportsbook.component;

import app.android.seven.lutrijabih.api.WalletApiService;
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
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule_ProvideDisposableManagerFactory;
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule_ProvideWalletApiServiceFactory;
import app.android.seven.lutrijabih.sportsbook.presenter.MainActivityPresenterImp;
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity;
import dagger.internal.Provider;

/**
 * Top-level holder for the component implementation. It has no state of its own here; everything
 * shown lives in the nested activity-level subcomponent.
 */
public final class DaggerApplicationComponent {

  /**
   * Subcomponent bound to a single MainActivity instance. One of these exists per activity it was
   * created for, and every fragment subcomponent factory it hands out is tied to that same
   * instance and to the shared application-level component.
   */
  private static final class MainActivitySubcomponentImpl
      implements ActivityBuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * These provider fields are not final because they are assigned in initialize rather than in a
     * constructor. They stay null until initialize has run, so nothing may read them before that
     * call completes.
     */
    private Provider<MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory>
        smMainFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent.Factory>
        smOfferFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmEventFragment.SmEventFragmentSubcomponent.Factory>
        smEventFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmBetslipFragment.SmBetslipFragmentSubcomponent.Factory>
        smBetslipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSmTicketHistoryFragment.SmTicketHistoryFragmentSubcomponent.Factory>
        smTicketHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindTicketHistoryFragment.TicketHistoryFragmentSubcomponent.Factory>
        ticketHistoryFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindAccBalanceFragment.AccBalanceFragmentSubcomponent.Factory>
        accBalanceFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent.Factory>
        paymentFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPayoutFragment.PayoutFragmentSubcomponent.Factory>
        payoutFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent.Factory>
        transactionsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPayinFragment.PayinFragmentSubcomponent.Factory>
        payinFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindPayinOPAFragment.PayinOPAFragmentSubcomponent.Factory>
        payinOPAFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindRegistrationFragment.RegistrationFragmentSubcomponent.Factory>
        registrationFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindSecondRegistrationFragment.RegistrationSecondFragmentSubcomponent.Factory>
        registrationSecondFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
        changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent.Factory>
        liveOfferFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLiveMatchDetailFragment.LiveMatchDetailFragmentSubcomponent.Factory>
        liveMatchDetailFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLiveBetslipFragment.LiveBetslipFragmentSubcomponent.Factory>
        liveBetslipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLottoOfferFragment.LottoOfferFragmentSubcomponent.Factory>
        lottoOfferFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindLotoBetslipFragment.LotoBetslipFragmentSubcomponent.Factory>
        lotoBetslipFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindQRScannerFragment.QRScannerFragmentSubcomponent.Factory>
        qRScannerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBinder_BindManualyQRScannerFragment.ManuallyQrcodeScannerFragmentSubcomponent.Factory>
        manuallyQrcodeScannerFragmentSubcomponentFactoryProvider;

    /**
     * Module used to build the wallet API service. It is fixed for the life of this subcomponent,
     * so every walletApiService() call goes through the same module object.
     */
    private final WalletServiceModule walletServiceModule;

    /**
     * The activity this subcomponent was created for. It is handed directly to the presenter, so
     * the presenter holds a reference to this exact activity instance.
     */
    private final MainActivity arg0;

    /**
     * Parent component that supplies the database, Retrofit and application-module bindings. Each
     * fragment factory also receives it, so fragment subcomponents can reach application-level
     * bindings without going through this class.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Alias for this instance. Inside the anonymous Provider classes in initialize, "this" means
     * the Provider, not the subcomponent. This field is how each get() passes the enclosing
     * subcomponent to the factory it builds. Replacing it with a bare "this" there would not
     * compile.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * Builds a new presenter on every call; nothing here caches it. Two callers would get two
     * separate presenters that share the same activity and the same application-level database
     * instance.
     */
    private MainActivityPresenterImp mainActivityPresenterImp() {
      // The argument order must match the MainActivityPresenterImp constructor: database,
      // activity, disposable manager, balance API service. The database comes from the parent's
      // provider, while the disposable manager is fetched from the application module on each
      // call.
      return new MainActivityPresenterImp(
          applicationComponentImpl.provideDatabaseProvider.get(),
          arg0,
          ApplicationModule_ProvideDisposableManagerFactory.provideDisposableManager(
              applicationComponentImpl.applicationModule),
          balanceApiService());
    }

    /**
     * Produces a wallet API service on every call, with no caching at this level. Whether two
     * calls return the same object depends on the module method, not on this class.
     */
    private WalletApiService walletApiService() {
      // The Retrofit instance is taken from the application component. The wallet service
      // therefore shares the app-wide HTTP setup instead of building its own.
      return WalletServiceModule_ProvideWalletApiServiceFactory.provideWalletApiService(
          walletServiceModule, applicationComponentImpl.provideRetrofitProvider.get());
    }

    /**
     * Must run once, before any fragment subcomponent factory provider is used, since it is the
     * only place those fields get a value. The assignments below only capture references and never
     * call each other, so their order can change freely.
     */
    private void initialize(
        final SmServiceModule smServiceModule,
        final WalletServiceModule walletServiceModuleParam,
        final BalanceServiceModule balanceServiceModu,
        final MainActivity mainActivityParam) {
      // Each provider is lazy: no factory exists until get() is called, and every get() creates a
      // fresh factory. Callers that need one factory across several fragment injections must keep
      // the returned object themselves.
      this.smMainFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBinder_BindSmMainFragment.SmMainFragmentSubcomponent.Factory get() {
              // Passing both the application and activity subcomponents lets the fragment
              // subcomponent resolve bindings from either level. The same pair is passed to every
              // factory below.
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
      // The binder name and the subcomponent name differ in word order here. Both must be used
      // exactly as declared, or the types will not resolve.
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
      // The binder name and the subcomponent name are spelled differently. Each must be written
      // exactly as declared, or the types will not resolve.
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
  }
}

/*
 * Declares, through dagger.android, one injector subcomponent for each fragment shown in
 * MainActivity, with the listed modules installed in it. MainActivity's subcomponent installs this
 * module, so every fragment subcomponent is its child and can use the activity's bindings plus the
 * three modules included below. A fresh subcomponent is built for each injected fragment, so
 * anything scoped inside one is not shared with other fragments. A fragment type not declared here
 * has no injector factory, and dagger.android throws when asked to inject it.
 */
package app.android.seven.lutrijabih.di

import app.android.seven.lutrijabih.live.module.LiveBetslipModule
import app.android.seven.lutrijabih.live.module.LiveMatchDetailModel
import app.android.seven.lutrijabih.live.module.LiveOfferModule
import app.android.seven.lutrijabih.live.module.LiveSendTicketServiceModule
import app.android.seven.lutrijabih.live.module.LiveTikcetCheckServiceModule
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment
import app.android.seven.lutrijabih.lotto.module.LottoBetslipModule
import app.android.seven.lutrijabih.lotto.module.LottoOfferModule
import app.android.seven.lutrijabih.lotto.module.LottoServiceModule
import app.android.seven.lutrijabih.lotto.view.fragment.LotoBetslipFragment
import app.android.seven.lutrijabih.lotto.view.fragment.LottoOfferFragment
import app.android.seven.lutrijabih.pmsm.module.SmBetslipModule
import app.android.seven.lutrijabih.pmsm.module.SmEventModule
import app.android.seven.lutrijabih.pmsm.module.SmHistoryModule
import app.android.seven.lutrijabih.pmsm.module.SmMainModule
import app.android.seven.lutrijabih.pmsm.module.SmOfferModule
import app.android.seven.lutrijabih.pmsm.module.SmRepoModule
import app.android.seven.lutrijabih.pmsm.module.SmServiceModule
import app.android.seven.lutrijabih.pmsm.view.fragment.SmBetslipFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmEventFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmOfferFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmTicketHistoryFragment
import app.android.seven.lutrijabih.sportsbook.module.AccBalanceModule
import app.android.seven.lutrijabih.sportsbook.module.ChangePasswordFragmentModule
import app.android.seven.lutrijabih.sportsbook.module.LoginModule
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule
import app.android.seven.lutrijabih.sportsbook.module.ManualyQrScannerModule
import app.android.seven.lutrijabih.sportsbook.module.PayinFragmentModule
import app.android.seven.lutrijabih.sportsbook.module.PayinOPAFragmentModule
import app.android.seven.lutrijabih.sportsbook.module.PaymentsModule
import app.android.seven.lutrijabih.sportsbook.module.PayoutModule
import app.android.seven.lutrijabih.sportsbook.module.QrScannerModule
import app.android.seven.lutrijabih.sportsbook.module.RegistrationModule
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryModule
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule
import app.android.seven.lutrijabih.sportsbook.module.TransactionModule
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule
import app.android.seven.lutrijabih.sportsbook.view.fragment.AccBalanceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.ManuallyQrcodeScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinOPAFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PaymentFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayoutFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.QRScannerFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.TicketHistoryFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.TransactionsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Included modules are installed in the component that uses this module, here MainActivity's, so
 * their bindings are shared by all fragments below rather than rebuilt for each fragment.
 */
@Module(
    includes =
    [
        SmServiceModule::class, SmRepoModule::class,
        WalletServiceModule::class])
abstract class MainFragmentBinder {


    /**
     * Apart from SmEventModule, its bindings come only from the activity-level graph.
     */
    @ContributesAndroidInjector(modules=[SmEventModule::class])
    abstract fun bindSmEventFragment():SmEventFragment


    /**
     * LoginServiceModule recurs in most fragment subcomponents; each fragment gets its own install
     * of it rather than one shared at activity level.
     */
    @ContributesAndroidInjector(modules=[SmBetslipModule::class,LoginServiceModule::class])
    abstract fun bindSmBetslipFragment():SmBetslipFragment

    /**
     * The offer and main screens of this group take no LoginServiceModule, unlike the betslip and
     * history screens.
     */
    @ContributesAndroidInjector(modules=[SmOfferModule::class])
    abstract fun bindSmOfferFragment():SmOfferFragment

    @ContributesAndroidInjector(modules=[SmMainModule::class])
    abstract fun bindSmMainFragment():SmMainFragment

    @ContributesAndroidInjector(modules=[SmHistoryModule::class,LoginServiceModule::class])
    abstract fun bindSmTicketHistoryFragment():SmTicketHistoryFragment


    @ContributesAndroidInjector(modules=[LiveOfferModule::class])
    abstract fun bindLiveOfferFragment():LiveOfferFragment

    /**
     * LottoServiceModule is listed for both lotto fragments; each installs it separately, so
     * scoped objects from it are not shared between betslip and offer.
     */
    @ContributesAndroidInjector(modules=[LottoBetslipModule::class,LottoServiceModule::class,LoginServiceModule::class])
    abstract fun bindLotoBetslipFragment():LotoBetslipFragment

    @ContributesAndroidInjector(modules=[LottoOfferModule::class,LottoServiceModule::class])
    abstract fun bindLottoOfferFragment():LottoOfferFragment

    /**
     * TicketHistoryServiceModule is installed separately in this fragment, in the two QR scanner
     * fragments below, and in TicketDetailActivity's own subcomponent.
     */
    @ContributesAndroidInjector(modules=[TicketHistoryModule::class,TicketHistoryServiceModule::class])
    abstract fun bindTicketHistoryFragment():TicketHistoryFragment

    @ContributesAndroidInjector(modules=[QrScannerModule::class,TicketHistoryServiceModule::class])
    abstract fun bindQRScannerFragment():QRScannerFragment

    @ContributesAndroidInjector(modules=[ManualyQrScannerModule::class,TicketHistoryServiceModule::class])
    abstract fun bindManualyQRScannerFragment():ManuallyQrcodeScannerFragment

    /**
     * Both registration steps use the same RegistrationModule, but as separate subcomponents, so
     * anything scoped in the first step is not carried into the second.
     */
    @ContributesAndroidInjector(modules=[RegistrationModule::class,LoginServiceModule::class])
    abstract fun bindRegistrationFragment(): RegistrationFragment

    @ContributesAndroidInjector(modules=[RegistrationModule::class,LoginServiceModule::class])
    abstract fun bindSecondRegistrationFragment(): RegistrationSecondFragment

    @ContributesAndroidInjector(modules=[LoginModule::class,LoginServiceModule::class])
    abstract fun bindLoginFragment():LoginFragment

    @ContributesAndroidInjector(modules=[PayinFragmentModule::class,LoginServiceModule::class])
    abstract fun bindPayinFragment():PayinFragment

    /**
     * Installs WalletServiceModule in this child subcomponent as well as at activity level through
     * the includes above.
     */
    @ContributesAndroidInjector(modules=[PayinOPAFragmentModule::class,WalletServiceModule::class,LoginServiceModule::class])
    abstract fun bindPayinOPAFragment():PayinOPAFragment

    /**
     * PayoutFragment is injected under MainActivity, apart from PayoutActivity, which installs its
     * own PayoutActivityModule.
     */
    @ContributesAndroidInjector(modules=[PayoutModule::class,LoginServiceModule::class])
    abstract fun bindPayoutFragment():PayoutFragment


    /**
     * The largest set in this class: four modules, including the two live ticket service modules.
     */
    @ContributesAndroidInjector(modules=[LiveBetslipModule::class,LiveSendTicketServiceModule::class,LiveTikcetCheckServiceModule::class,LoginServiceModule::class])
    abstract fun bindLiveBetslipFragment():LiveBetslipFragment

    @ContributesAndroidInjector(modules=[TransactionModule::class,LoginServiceModule::class])
    abstract fun bindTransactionsFragment():TransactionsFragment

    @ContributesAndroidInjector(modules=[AccBalanceModule::class,LoginServiceModule::class])
    abstract fun bindAccBalanceFragment():AccBalanceFragment

    @ContributesAndroidInjector(modules=[LiveMatchDetailModel::class])
    abstract fun bindLiveMatchDetailFragment():LiveMatchDetailFragment

    @ContributesAndroidInjector(modules=[PaymentsModule::class,LoginServiceModule::class])
    abstract fun bindPaymentsFragment():PaymentFragment

    /**
     * ChangePasswordFragment is bound here under MainActivity, not in SettingsFragmentBinder, so
     * it sees MainActivity's bindings rather than SettingsActivity's.
     */
    @ContributesAndroidInjector(modules=[ChangePasswordFragmentModule::class,LoginServiceModule::class])
    abstract fun bindChangePasswordFragment():ChangePasswordFragment

}

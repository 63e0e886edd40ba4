/*
 * Dagger module for activity injection: it binds the app class as Application and, through
 * dagger.android, generates a subcomponent for each of five activities with the listed modules
 * installed in it. Bindings from those modules are visible only inside that activity's
 * subcomponent and the fragment subcomponents nested under it through MainFragmentBinder or
 * SettingsFragmentBinder. A new subcomponent is built each time an activity is injected.
 */
package app.android.seven.lutrijabih.di

import android.app.Application

import app.android.seven.lutrijabih.application.LutrijaBiHApp
import app.android.seven.lutrijabih.sportsbook.module.AppPromotionsModule
import app.android.seven.lutrijabih.sportsbook.module.AppVersionServiceModule
import app.android.seven.lutrijabih.sportsbook.module.ApplicationUpdateServiceModule
import app.android.seven.lutrijabih.sportsbook.module.BalanceServiceModule
import app.android.seven.lutrijabih.sportsbook.module.BootstrapServiceModule
import app.android.seven.lutrijabih.sportsbook.module.LiveConfigServiceModule
import app.android.seven.lutrijabih.sportsbook.module.MainModule
import app.android.seven.lutrijabih.sportsbook.module.PayoutActivityModule
import app.android.seven.lutrijabih.sportsbook.module.RulesServiceModule
import app.android.seven.lutrijabih.sportsbook.module.SplashModule
import app.android.seven.lutrijabih.sportsbook.module.TicketDetailsModule
import app.android.seven.lutrijabih.sportsbook.module.TicketHistoryServiceModule
import app.android.seven.lutrijabih.sportsbook.module.WalletServiceModule
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilderModule {

    /**
     * Anything that asks for Application receives the LutrijaBiHApp instance; the graph must
     * already provide LutrijaBiHApp itself.
     */
    @Binds
    abstract fun application(app: LutrijaBiHApp): Application


    /**
     * MainFragmentBinder makes every fragment subcomponent it declares a child of this one, so
     * those fragments can also use MainModule and BalanceServiceModule bindings.
     */
    @ContributesAndroidInjector(modules = [MainModule::class, MainFragmentBinder::class, BalanceServiceModule::class])
    abstract fun bindMainActivity(): MainActivity



    @ContributesAndroidInjector(modules = [SettingsFragmentBinder::class])
    abstract fun bindSettingsActivity(): SettingsActivity

    @ContributesAndroidInjector(modules = [TicketDetailsModule::class,TicketHistoryServiceModule::class])
    abstract fun bindTicketDetailActivity(): TicketDetailActivity


    /**
     * BalanceServiceModule also appears for MainActivity; each subcomponent installs its own copy,
     * so the two do not clash.
     */
    @ContributesAndroidInjector(modules = [PayoutActivityModule::class,WalletServiceModule::class,BalanceServiceModule::class])
    abstract fun bindPayoutActivity(): PayoutActivity


    /**
     * The splash screen carries seven modules, the most of any activity here.
     */
    @ContributesAndroidInjector(modules = [SplashModule::class,
        RulesServiceModule::class,
        AppVersionServiceModule::class ,
        ApplicationUpdateServiceModule::class,
        BootstrapServiceModule::class,
        LiveConfigServiceModule::class,
        AppPromotionsModule::class])
    abstract fun contributesSplashScreenAcivityInjector(): SplashScreenActivity



}

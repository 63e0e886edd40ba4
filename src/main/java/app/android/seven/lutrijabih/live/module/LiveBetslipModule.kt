/*
 * Dagger bindings for the live betslip screen: injecting LiveBetslipView yields the
 * LiveBetslipFragment instance, and injecting LiveBetslipPresenter yields
 * LiveBetslipPresenterImpl.
 */
package app.android.seven.lutrijabih.live.module

import app.android.seven.lutrijabih.live.presenter.LiveBetslipPresenter
import app.android.seven.lutrijabih.live.presenter.LiveBetslipPresenterImpl
import app.android.seven.lutrijabih.live.view.LiveBetslipView
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class LiveBetslipModule {


    @Binds
    abstract fun provideLiveBetslipView(liveBetslipView: LiveBetslipFragment): LiveBetslipView

    @Binds
    abstract fun provideLiveBetslipPresenter(liveBetslipPresenter: LiveBetslipPresenterImpl): LiveBetslipPresenter

}

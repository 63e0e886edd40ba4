package app.android.seven.lutrijabih.lotto.module

import app.android.seven.lutrijabih.lotto.presenter.LottoBetslipPresenter
import app.android.seven.lutrijabih.lotto.presenter.LottoBetslipPresenterImpl

import dagger.Binds
import dagger.Module

/**
 * A Dagger abstract module for the lotto betslip screen
 */
@Module
internal abstract class LottoBetslipModule {
    /**
     * Requests for LottoBetslipPresenter receive LottoBetslipPresenterImpl, which Dagger must
     * itself be able to construct.
     */
    @Binds
    abstract fun provideLottoBetslipPresenter(presenter: LottoBetslipPresenterImpl): LottoBetslipPresenter
}

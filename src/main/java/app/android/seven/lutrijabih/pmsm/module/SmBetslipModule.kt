/*
 * Dagger module that makes injections of SmBetslipPresenter receive SmBetslipPresenterImpl.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.presenter.SmBetslipPresenter
import app.android.seven.lutrijabih.pmsm.presenter.SmBetslipPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SmBetslipModule {

    /**
     * Dagger must be able to construct the implementation itself.
     */
    @Binds
    abstract fun provideSmBetslipPresenter(
        presenter: SmBetslipPresenterImpl
    ): SmBetslipPresenter
}

/*
 * Dagger module that makes injections of SmTicketHistoryPresenter receive
 * SmTicketHistoryPresenterImpl.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.presenter.SmTicketHistoryPresenter
import app.android.seven.lutrijabih.pmsm.presenter.SmTicketHistoryPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SmHistoryModule {

    /**
     * Dagger constructs the implementation itself; the binding carries no scope.
     */
    @Binds
    abstract fun bindSmTicketHistoryPresenter(
        presenter: SmTicketHistoryPresenterImpl
    ): SmTicketHistoryPresenter
}

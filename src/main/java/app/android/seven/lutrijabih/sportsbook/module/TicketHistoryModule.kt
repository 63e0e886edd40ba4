/*
 * Binds TicketHistoryPresenter to TicketHistoryPresenterImpl so the ticket history code can
 * request the presenter by its interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.TicketHistoryPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.TicketHistoryPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class TicketHistoryModule {
    @Binds
    abstract fun provideTHPresenter(presenter: TicketHistoryPresenterImpl) : TicketHistoryPresenter
}

/*
 * Joins the ticket detail screen: TicketDetailView is served by the TicketDetailActivity instance
 * and TicketDetailsPresenter by TicketDetailsPresenterImpl, both through @Binds aliases.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.TicketDetailsPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.TicketDetailsPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.TicketDetailView
import app.android.seven.lutrijabih.sportsbook.view.activity.TicketDetailActivity

import dagger.Binds
import dagger.Module

@Module
internal abstract class TicketDetailsModule {

    /**
     * The activity instance itself must be obtainable in the graph for this alias to resolve.
     */
    @Binds
    abstract fun provideTicketDetailsView(ticketDetailView: TicketDetailActivity)
            : TicketDetailView

    @Binds
    abstract fun bindTicketDetailsPresenter(ticketDetailsPresenterImpl: TicketDetailsPresenterImpl)
            : TicketDetailsPresenter
}

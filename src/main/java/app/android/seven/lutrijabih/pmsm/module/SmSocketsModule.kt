/*
 * Dagger module binding four socket interfaces to their implementations, each scoped @Singleton so
 * its component holds one shared instance for every injector. That scope only compiles if the
 * component itself is annotated @Singleton.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocket
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocketView
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocket
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocketImpl
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocket
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocketImpl
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocketImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SmSocketsModule {

    /**
     * Here the concrete class is CashOutSocket and the bound interface is CashOutSocketView.
     */
    @Singleton
    @Binds
    abstract fun bindCashOutSocket(
        cSocket: CashOutSocket
    ): CashOutSocketView

    @Singleton
    @Binds
    abstract fun bindDistributionSocket(
        socket: DistributionSocketImpl
    ) : DistributionSocket

    @Singleton
    @Binds
    abstract fun bindTicketCalculatorSocket(
        socket: TicketCalculatorSocketImpl
    ) : TicketCalculatorSocket

    /**
     * Same pattern: all TicketSocket users share one TicketSocketImpl.
     */
    @Singleton
    @Binds
    abstract fun bindTicketSocket(
        socket: TicketSocketImpl
    ) : TicketSocket
}

/*
 * Holds the RxJava PublishSubject channels that classes use to pass messages. Each provider is
 * @Singleton, so every class injecting the same @Named subject within the component shares one
 * instance and can push or observe messages through it. A PublishSubject replays nothing, so
 * subscribers see only items emitted after they subscribe.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.pmsm.response.AddEventData
import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Named
import javax.inject.Singleton

@Module
class SmWorkerModule {

    @Provides
    @Singleton
    @Named("pm_msgs_receiver")
    fun providePmSmPublishSubject() : PublishSubject<String>{
        return PublishSubject.create<String>()
    }

    @Provides
    @Singleton
    @Named("socket_status_msgs")
    fun provideSocketPublishSubject() : PublishSubject<String>{
        return PublishSubject.create<String>()
    }

    /**
     * Typed to AddEventData, so only that type can be emitted here.
     */
    @Provides
    @Singleton
    @Named("pm_events_receiver")
    fun providePmSmDistributionMessage() : PublishSubject<AddEventData>{
        return PublishSubject.create<AddEventData>()
    }

    /**
     * Three providers return PublishSubject<Any>, so items arrive untyped and receivers must check
     * or cast them.
     */
    @Provides
    @Singleton
    @Named("pm_betslip_receiver")
    fun providePmSmBetslipReceiver(): PublishSubject<Any> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    @Named("pm_filter_msgs")
    fun providePmSmFilterData(): PublishSubject<Any> {
        return PublishSubject.create()
    }

    @Provides
    @Singleton
    @Named("pm_ticket_receiver")
    fun providePmSmTicketReceiver(): PublishSubject<Any> {
        return PublishSubject.create()
    }

    //Instance used for cash out calculations.
    @Provides
    @Singleton
    @Named("socket_cashout_transmitter")
    fun provideCashOutTransmitter() : PublishSubject<CashOutCalculation>{
        return PublishSubject.create<CashOutCalculation>()
    }

    //Instance used for cash out messages
    @Provides
    @Singleton
    @Named("cash_out_notifier")
    fun provideCashOutNotifier() : PublishSubject<CashOutTicketNotifierData>{
        return PublishSubject.create<CashOutTicketNotifierData>()
    }

}

/*
 * Supplies TicketSocketImpl objects to Dagger from two providers of PublishSubject of Object. One
 * is for ticket messages and one is for betslip messages, and each get call reads them in that
 * order.
 */
package app.android.seven.lutrijabih.pmsm.sockets;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class TicketSocketImpl_Factory implements Factory<TicketSocketImpl> {
  private final Provider<PublishSubject<Object>> ticketPublisherProvider;

  private final Provider<PublishSubject<Object>> betslipMessageProvider;

  public TicketSocketImpl_Factory(Provider<PublishSubject<Object>> ticketPublisherProvider,
      Provider<PublishSubject<Object>> betslipMessageProvider) {
    this.ticketPublisherProvider = ticketPublisherProvider;
    this.betslipMessageProvider = betslipMessageProvider;
  }

  @Override
  public TicketSocketImpl get() {
    return newInstance(ticketPublisherProvider.get(), betslipMessageProvider.get());
  }

  public static TicketSocketImpl_Factory create(
      Provider<PublishSubject<Object>> ticketPublisherProvider,
      Provider<PublishSubject<Object>> betslipMessageProvider) {
    return new TicketSocketImpl_Factory(ticketPublisherProvider, betslipMessageProvider);
  }

  /**
   * Both parameters have the same type, PublishSubject of Object, so the compiler cannot catch the
   * two being swapped. The ticket publisher is passed first, and any reordering here or in the
   * TicketSocketImpl constructor has to be mirrored on the other side.
   */
  public static TicketSocketImpl newInstance(PublishSubject<Object> ticketPublisher,
      PublishSubject<Object> betslipMessage) {
    return new TicketSocketImpl(ticketPublisher, betslipMessage);
  }
}

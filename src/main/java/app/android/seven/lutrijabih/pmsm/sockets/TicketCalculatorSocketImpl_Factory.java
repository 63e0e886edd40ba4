/*
 * Supplies TicketCalculatorSocketImpl objects to Dagger, giving each one the PublishSubject of
 * Object that the stored provider returns when get runs.
 */
package app.android.seven.lutrijabih.pmsm.sockets;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class TicketCalculatorSocketImpl_Factory implements Factory<TicketCalculatorSocketImpl> {
  /**
   * The element type is Object, so the compiler does not check what the socket and its subscribers
   * exchange at this point.
   */
  private final Provider<PublishSubject<Object>> betslipMessageProvider;

  public TicketCalculatorSocketImpl_Factory(Provider<PublishSubject<Object>> betslipMessageProvider) {
    this.betslipMessageProvider = betslipMessageProvider;
  }

  @Override
  public TicketCalculatorSocketImpl get() {
    return newInstance(betslipMessageProvider.get());
  }

  public static TicketCalculatorSocketImpl_Factory create(
      Provider<PublishSubject<Object>> betslipMessageProvider) {
    return new TicketCalculatorSocketImpl_Factory(betslipMessageProvider);
  }

  public static TicketCalculatorSocketImpl newInstance(PublishSubject<Object> betslipMessage) {
    return new TicketCalculatorSocketImpl(betslipMessage);
  }
}

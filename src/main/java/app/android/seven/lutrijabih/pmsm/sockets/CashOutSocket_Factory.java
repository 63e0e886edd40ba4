/*
 * Supplies CashOutSocket objects to Dagger. Each get call wraps the PublishSubject of
 * CashOutCalculation that the stored provider returns at that moment. Whether sockets from
 * separate calls share one subject depends only on that provider.
 */
package app.android.seven.lutrijabih.pmsm.sockets;

import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class CashOutSocket_Factory implements Factory<CashOutSocket> {
  private final Provider<PublishSubject<CashOutCalculation>> cashOutTransmitterProvider;

  public CashOutSocket_Factory(
      Provider<PublishSubject<CashOutCalculation>> cashOutTransmitterProvider) {
    this.cashOutTransmitterProvider = cashOutTransmitterProvider;
  }

  @Override
  public CashOutSocket get() {
    return newInstance(cashOutTransmitterProvider.get());
  }

  public static CashOutSocket_Factory create(
      Provider<PublishSubject<CashOutCalculation>> cashOutTransmitterProvider) {
    return new CashOutSocket_Factory(cashOutTransmitterProvider);
  }

  /**
   * The subject goes straight to the socket constructor with no null check.
   */
  public static CashOutSocket newInstance(
      PublishSubject<CashOutCalculation> cashOutTransmitter) {
    return new CashOutSocket(cashOutTransmitter);
  }
}

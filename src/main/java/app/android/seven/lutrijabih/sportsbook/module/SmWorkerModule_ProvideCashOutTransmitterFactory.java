/*
 * Dagger Factory whose get() returns the PublishSubject of CashOutCalculation made by
 * SmWorkerModule.provideCashOutTransmitter. This class caches no subject, so senders and listeners
 * reach each other only when they are injected with the same instance.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the @Named("socket_cashout_transmitter") subject.
 */
public final class SmWorkerModule_ProvideCashOutTransmitterFactory implements Factory<PublishSubject<CashOutCalculation>> {
  private final SmWorkerModule module;

  public SmWorkerModule_ProvideCashOutTransmitterFactory(SmWorkerModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<CashOutCalculation> get() {
    // Subscribers of a PublishSubject get only items emitted after they subscribe; earlier
    // cash-out calculations are not replayed.
    return provideCashOutTransmitter(module);
  }

  public static SmWorkerModule_ProvideCashOutTransmitterFactory create(SmWorkerModule module) {
    return new SmWorkerModule_ProvideCashOutTransmitterFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PublishSubject<CashOutCalculation> provideCashOutTransmitter(SmWorkerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashOutTransmitter());
  }
}

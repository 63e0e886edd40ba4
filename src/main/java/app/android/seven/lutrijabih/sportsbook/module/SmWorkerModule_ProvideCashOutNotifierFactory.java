/*
 * Dagger Factory whose get() returns the PublishSubject of CashOutTicketNotifierData made by
 * SmWorkerModule.provideCashOutNotifier. Emitters and subscribers share events only if they hold
 * the same subject instance, and this factory keeps none itself.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the @Named("cash_out_notifier") subject.
 */
public final class SmWorkerModule_ProvideCashOutNotifierFactory implements Factory<PublishSubject<CashOutTicketNotifierData>> {
  private final SmWorkerModule module;

  public SmWorkerModule_ProvideCashOutNotifierFactory(SmWorkerModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<CashOutTicketNotifierData> get() {
    // A PublishSubject passes on only items emitted after a subscriber attaches, so subscribers
    // must attach before notifications are sent.
    return provideCashOutNotifier(module);
  }

  public static SmWorkerModule_ProvideCashOutNotifierFactory create(SmWorkerModule module) {
    return new SmWorkerModule_ProvideCashOutNotifierFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PublishSubject<CashOutTicketNotifierData> provideCashOutNotifier(SmWorkerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCashOutNotifier());
  }
}

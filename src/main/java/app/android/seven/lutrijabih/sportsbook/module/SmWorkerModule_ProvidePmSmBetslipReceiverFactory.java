/*
 * Dagger Factory whose get() returns the PublishSubject of Object made by
 * SmWorkerModule.providePmSmBetslipReceiver, caching no instance itself.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the @Named("pm_betslip_receiver") subject.
 */
public final class SmWorkerModule_ProvidePmSmBetslipReceiverFactory implements Factory<PublishSubject<Object>> {
  private final SmWorkerModule module;

  public SmWorkerModule_ProvidePmSmBetslipReceiverFactory(SmWorkerModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Object> get() {
    // The subject is typed Object, so any value can be emitted and subscribers must check the type
    // of what they receive.
    return providePmSmBetslipReceiver(module);
  }

  public static SmWorkerModule_ProvidePmSmBetslipReceiverFactory create(SmWorkerModule module) {
    return new SmWorkerModule_ProvidePmSmBetslipReceiverFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static PublishSubject<Object> providePmSmBetslipReceiver(SmWorkerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePmSmBetslipReceiver());
  }
}

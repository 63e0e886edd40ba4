/*
 * Wraps the module's providePmSmDistributionMessage method as a Dagger Factory for a
 * PublishSubject of AddEventData. The module is captured at construction, and get() forwards it to
 * the static method, which other code can also call directly with any module instance.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.pmsm.response.AddEventData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the @Named("pm_events_receiver") subject.
 */
public final class SmWorkerModule_ProvidePmSmDistributionMessageFactory implements Factory<PublishSubject<AddEventData>> {
  private final SmWorkerModule module;

  public SmWorkerModule_ProvidePmSmDistributionMessageFactory(SmWorkerModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<AddEventData> get() {
    return providePmSmDistributionMessage(module);
  }

  public static SmWorkerModule_ProvidePmSmDistributionMessageFactory create(SmWorkerModule module) {
    return new SmWorkerModule_ProvidePmSmDistributionMessageFactory(module);
  }

  public static PublishSubject<AddEventData> providePmSmDistributionMessage(SmWorkerModule instance) {
    // Nothing is cached here, so each call asks the module again. A null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePmSmDistributionMessage());
  }
}

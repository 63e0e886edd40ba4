/*
 * Exposes the module's providePmSmFilterData method as a Dagger Factory for a PublishSubject of
 * Object, with get() passing the stored module to the static provider.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the @Named("pm_filter_msgs") subject.
 */
public final class SmWorkerModule_ProvidePmSmFilterDataFactory implements Factory<PublishSubject<Object>> {
  private final SmWorkerModule module;

  public SmWorkerModule_ProvidePmSmFilterDataFactory(SmWorkerModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<Object> get() {
    return providePmSmFilterData(module);
  }

  public static SmWorkerModule_ProvidePmSmFilterDataFactory create(SmWorkerModule module) {
    return new SmWorkerModule_ProvidePmSmFilterDataFactory(module);
  }

  public static PublishSubject<Object> providePmSmFilterData(SmWorkerModule instance) {
    // A null result fails here with NullPointerException. This class caches nothing, so whether
    // callers share one subject depends on the module or on scoping applied around this factory.
    return Preconditions.checkNotNullFromProvides(instance.providePmSmFilterData());
  }
}

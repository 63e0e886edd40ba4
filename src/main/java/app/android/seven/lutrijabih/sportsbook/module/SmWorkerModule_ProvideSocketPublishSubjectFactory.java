/*
 * Exposes the module's provideSocketPublishSubject method as a Dagger Factory for a PublishSubject
 * of String, routing get() through the static provider with the stored module.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

/**
 * Supplies the @Named("socket_status_msgs") subject.
 */
public final class SmWorkerModule_ProvideSocketPublishSubjectFactory implements Factory<PublishSubject<String>> {
  private final SmWorkerModule module;

  public SmWorkerModule_ProvideSocketPublishSubjectFactory(SmWorkerModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<String> get() {
    return provideSocketPublishSubject(module);
  }

  public static SmWorkerModule_ProvideSocketPublishSubjectFactory create(SmWorkerModule module) {
    return new SmWorkerModule_ProvideSocketPublishSubjectFactory(module);
  }

  public static PublishSubject<String> provideSocketPublishSubject(SmWorkerModule instance) {
    // As a PublishSubject, it delivers to each subscriber only the strings pushed after that
    // subscriber joins. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketPublishSubject());
  }
}

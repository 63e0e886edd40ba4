/*
 * Supplies a PublishSubject of LiveWorkerMessage to Dagger by calling
 * ApplicationModule.provideLiveWorkerPublishSubject on each get call, with the result checked for
 * null.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class ApplicationModule_ProvideLiveWorkerPublishSubjectFactory implements Factory<PublishSubject<LiveWorkerMessage>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLiveWorkerPublishSubjectFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<LiveWorkerMessage> get() {
    return provideLiveWorkerPublishSubject(module);
  }

  public static ApplicationModule_ProvideLiveWorkerPublishSubjectFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLiveWorkerPublishSubjectFactory(module);
  }

  /**
   * A PublishSubject delivers only the items emitted after a subscriber joins. A late subscriber
   * misses earlier LiveWorkerMessage values, however this factory is called.
   */
  public static PublishSubject<LiveWorkerMessage> provideLiveWorkerPublishSubject(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveWorkerPublishSubject());
  }
}

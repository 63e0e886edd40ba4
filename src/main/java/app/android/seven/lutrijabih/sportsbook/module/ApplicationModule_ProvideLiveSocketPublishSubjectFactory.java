/*
 * Supplies a PublishSubject of LiveSocketMessage to Dagger by calling
 * ApplicationModule.provideLiveSocketPublishSubject.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.live.maper.LiveSocketMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.PublishSubject;

public final class ApplicationModule_ProvideLiveSocketPublishSubjectFactory implements Factory<PublishSubject<LiveSocketMessage>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLiveSocketPublishSubjectFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Publishers and subscribers only meet if they receive the same subject. This factory does not
   * cache, so sharing one stream depends on the module method returning the same object or on the
   * result being held elsewhere.
   */
  @Override
  public PublishSubject<LiveSocketMessage> get() {
    return provideLiveSocketPublishSubject(module);
  }

  public static ApplicationModule_ProvideLiveSocketPublishSubjectFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideLiveSocketPublishSubjectFactory(module);
  }

  public static PublishSubject<LiveSocketMessage> provideLiveSocketPublishSubject(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveSocketPublishSubject());
  }
}

/*
 * Supplies a LiveScoutSocket to Dagger by calling the parameterless
 * ApplicationModule.provideLiveScoutSocket method on each get call.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.live.utils.LiveScoutSocket;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLiveScoutSocketFactory implements Factory<LiveScoutSocket> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLiveScoutSocketFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LiveScoutSocket get() {
    return provideLiveScoutSocket(module);
  }

  public static ApplicationModule_ProvideLiveScoutSocketFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLiveScoutSocketFactory(module);
  }

  /**
   * No earlier result is kept here, so every call reaches the module again.
   * checkNotNullFromProvides turns a null return into a NullPointerException.
   */
  public static LiveScoutSocket provideLiveScoutSocket(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveScoutSocket());
  }
}

/*
 * Supplies a DisposableManager to Dagger by calling ApplicationModule.provideDisposableManager.
 * That method takes no arguments, so this factory holds no providers, only the module.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideDisposableManagerFactory implements Factory<DisposableManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDisposableManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DisposableManager get() {
    return provideDisposableManager(module);
  }

  public static ApplicationModule_ProvideDisposableManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDisposableManagerFactory(module);
  }

  /**
   * This class caches nothing, so each call runs the module method again. A null result throws
   * NullPointerException.
   */
  public static DisposableManager provideDisposableManager(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDisposableManager());
  }
}

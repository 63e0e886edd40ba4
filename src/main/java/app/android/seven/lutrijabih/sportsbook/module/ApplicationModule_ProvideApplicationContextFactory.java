/*
 * Dagger Factory that supplies the Context binding by handing the bound Application to
 * ApplicationModule.provideApplicationContext. get() fetches an Application from its provider on
 * every call and passes it with the module to the static helper, and it keeps no instance between
 * calls.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  /**
   * The Application is fetched only when get() runs, not when this factory is built.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module method returns null, so that method must not return null.
   */
  public static Context provideApplicationContext(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}

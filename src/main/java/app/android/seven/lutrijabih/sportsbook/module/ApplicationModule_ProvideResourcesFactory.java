/*
 * Supplies the app's Resources to Dagger. get reads the Application from its provider and passes
 * it to ApplicationModule.provideResources, and the result is checked for null.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  /**
   * Resolved on each get call, so the Application must already be bound in the graph before
   * Resources is requested.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, applicationProvider);
  }

  /**
   * A null from the module throws NullPointerException here, so it never reaches consumers such as
   * the repository factory.
   */
  public static Resources provideResources(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}

/*
 * Supplies a SharedPreferences.Editor to Dagger. It resolves a SharedPreferences from its provider
 * and hands it to ApplicationModule.provideSharedPreferenceEditor. The editor therefore depends on
 * the SharedPreferences binding and is built from whatever that provider returns.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferenceEditorFactory implements Factory<SharedPreferences.Editor> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_ProvideSharedPreferenceEditorFactory(ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferences.Editor get() {
    // The preferences provider is asked first, so a failure there surfaces before the module
    // method runs. A null editor from the module then throws NullPointerException.
    return provideSharedPreferenceEditor(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferenceEditorFactory create(
      ApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideSharedPreferenceEditorFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferences.Editor provideSharedPreferenceEditor(ApplicationModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferenceEditor(sharedPreferences));
  }
}

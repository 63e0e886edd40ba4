/*
 * Fills DestructionPreferenceFragment's injected fields from two providers: first the Android
 * injector, set through the base fragment's injector, then a SelfDestructionFragmentPresenter
 * stored in the fragment's presenter field.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.SelfDestructionFragmentPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DestructionPreferenceFragment_MembersInjector implements MembersInjector<DestructionPreferenceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Asked for a value on each injectMembers call. Whether the fragment gets a shared presenter
   * depends on the provider.
   */
  private final Provider<SelfDestructionFragmentPresenter> presenterProvider;

  public DestructionPreferenceFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SelfDestructionFragmentPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DestructionPreferenceFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<SelfDestructionFragmentPresenter> presenterProvider) {
    // Static entry point that builds the injector from the two providers, the same as calling the
    // constructor.
    return new DestructionPreferenceFragment_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DestructionPreferenceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DestructionPreferenceFragment instance, SelfDestructionFragmentPresenter presenter) {
    // No null check is made, and the field must be visible to this package for the direct write.
    instance.presenter = presenter;
  }
}

/*
 * Assigns AddSelfdestructionDialog's SettingsPresenter from its provider, the only member this
 * injector fills.
 */
package app.android.seven.lutrijabih.sportsbook.view.dialog;

import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSelfdestructionDialog_MembersInjector implements MembersInjector<AddSelfdestructionDialog> {
  private final Provider<SettingsPresenter> presenterProvider;

  public AddSelfdestructionDialog_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddSelfdestructionDialog> create(Provider<SettingsPresenter> presenterProvider) {
    return new AddSelfdestructionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddSelfdestructionDialog instance) {
    // The provider is read on every call, so whether this dialog shares its presenter with other
    // screens depends on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddSelfdestructionDialog instance, SettingsPresenter presenter) {
    // Unchecked field write, so the field must be package-visible.
    instance.presenter = presenter;
  }
}

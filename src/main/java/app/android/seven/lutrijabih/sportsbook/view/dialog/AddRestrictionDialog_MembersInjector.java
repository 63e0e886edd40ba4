/*
 * Assigns AddRestrictionDialog's presenter from a provider. No Android injector is set here,
 * unlike the fragment and activity injectors.
 */
package app.android.seven.lutrijabih.sportsbook.view.dialog;

import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRestrictionDialog_MembersInjector implements MembersInjector<AddRestrictionDialog> {
  private final Provider<SettingsPresenter> presenterProvider;

  public AddRestrictionDialog_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddRestrictionDialog> create(Provider<SettingsPresenter> presenterProvider) {
    return new AddRestrictionDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddRestrictionDialog instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AddRestrictionDialog instance, SettingsPresenter presenter) {
    // A direct write with no null check, so the dialog's field must be visible to this package.
    // Each injectMembers call asks the provider again.
    instance.presenter = presenter;
  }
}

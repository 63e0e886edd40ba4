/*
 * Puts a presenter from a Provider into the presenter field of a RestrictionPreferenceFragment.
 * create wraps the provider in an injector. injectMembers asks the provider once per call and
 * hands the value to injectPresenter, which only assigns the field.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.RestrictionFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestrictionPreferenceFragment_MembersInjector implements MembersInjector<RestrictionPreferenceFragment> {
  private final Provider<RestrictionFragmentPresenter> presenterProvider;

  public RestrictionPreferenceFragment_MembersInjector(Provider<RestrictionFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RestrictionPreferenceFragment> create(Provider<RestrictionFragmentPresenter> presenterProvider) {
    return new RestrictionPreferenceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RestrictionPreferenceFragment instance) {
    // Each call asks the provider again, so whether two fragments share one presenter depends on
    // how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RestrictionPreferenceFragment instance, RestrictionFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}

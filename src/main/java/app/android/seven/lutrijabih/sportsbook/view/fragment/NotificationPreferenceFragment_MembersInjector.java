/*
 * Assigns NotificationPreferenceFragment's presenter from one provider. No Android injector is
 * set, so this fragment receives only the presenter.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.NotificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPreferenceFragment_MembersInjector implements MembersInjector<NotificationPreferenceFragment> {
  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationPreferenceFragment_MembersInjector(Provider<NotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static builder, the same as calling the constructor.
   */
  public static MembersInjector<NotificationPreferenceFragment> create(Provider<NotificationPresenter> presenterProvider) {
    return new NotificationPreferenceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationPreferenceFragment instance) {
    // Asked again on each call. The value is stored without a null check in a field that must be
    // package-visible.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationPreferenceFragment instance, NotificationPresenter presenter) {
    instance.presenter = presenter;
  }
}

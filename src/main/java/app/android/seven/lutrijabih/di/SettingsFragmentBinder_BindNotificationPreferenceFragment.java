/*
 * Supplies the injector for NotificationPreferenceFragment: a subcomponent built from
 * NotificationPreferenceModule and LoginServiceModule, whose factory is bound into the class-keyed
 * map of AndroidInjector factories.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.NotificationPreferenceModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsFragmentBinder_BindNotificationPreferenceFragment.NotificationPreferenceFragmentSubcomponent.class
)
public abstract class SettingsFragmentBinder_BindNotificationPreferenceFragment {
  private SettingsFragmentBinder_BindNotificationPreferenceFragment() {}

  /**
   * The parent component must include this module for the map entry to exist; otherwise injecting
   * the fragment finds no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationPreferenceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationPreferenceFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      NotificationPreferenceModule.class,
      LoginServiceModule.class
  })
  public interface NotificationPreferenceFragmentSubcomponent extends AndroidInjector<NotificationPreferenceFragment> {
    // Extending AndroidInjector.Factory with the fragment type ties create to this exact fragment
    // class.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationPreferenceFragment> {}
  }
}

/*
 * Makes AddRestrictionDialog injectable through dagger.android. The dialog gets a subcomponent
 * built from AddRestrictionModule and LoginServiceModule, and the factory for it is registered
 * under the dialog's class.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.AddRestrictionModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsFragmentBinder_BindAddRestrictionDialog.AddRestrictionDialogSubcomponent.class
)
public abstract class SettingsFragmentBinder_BindAddRestrictionDialog {
  private SettingsFragmentBinder_BindAddRestrictionDialog() {}

  /**
   * The map key is the dialog class itself, so the lookup is by exact runtime type and a subclass
   * of the dialog would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AddRestrictionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddRestrictionDialogSubcomponent.Factory builder);

  @Subcomponent(modules = {
      AddRestrictionModule.class,
      LoginServiceModule.class
  })
  public interface AddRestrictionDialogSubcomponent extends AndroidInjector<AddRestrictionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddRestrictionDialog> {}
  }
}

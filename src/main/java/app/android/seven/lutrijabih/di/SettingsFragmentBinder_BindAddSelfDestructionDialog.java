/*
 * Registers an injector for AddSelfdestructionDialog, binding a subcomponent with
 * AddDestructionModule and LoginServiceModule into the class-keyed factory map.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.AddDestructionModule;
import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsFragmentBinder_BindAddSelfDestructionDialog.AddSelfdestructionDialogSubcomponent.class
)
public abstract class SettingsFragmentBinder_BindAddSelfDestructionDialog {
  /**
   * The constructor is private, so the abstract module cannot be subclassed or constructed outside
   * this class.
   */
  private SettingsFragmentBinder_BindAddSelfDestructionDialog() {}

  @Binds
  @IntoMap
  @ClassKey(AddSelfdestructionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddSelfdestructionDialogSubcomponent.Factory builder);

  /**
   * The modules listed here are in addition to what the parent component already provides to the
   * dialog.
   */
  @Subcomponent(modules = {
      AddDestructionModule.class,
      LoginServiceModule.class
  })
  public interface AddSelfdestructionDialogSubcomponent extends AndroidInjector<AddSelfdestructionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddSelfdestructionDialog> {}
  }
}

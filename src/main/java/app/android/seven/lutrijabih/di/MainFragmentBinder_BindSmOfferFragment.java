/*
 * Sets up injection for SmOfferFragment through a subcomponent with SmOfferModule alone, made
 * reachable by binding its factory under SmOfferFragment.class.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.pmsm.module.SmOfferModule;
import app.android.seven.lutrijabih.pmsm.view.fragment.SmOfferFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent in the module annotation is what lets the parent build it; without it,
 * the Factory parameter below would have no binding.
 */
@dagger.Module(
  subcomponents = MainFragmentBinder_BindSmOfferFragment.SmOfferFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindSmOfferFragment {
  private MainFragmentBinder_BindSmOfferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SmOfferFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmOfferFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SmOfferModule.class)
  public interface SmOfferFragmentSubcomponent extends AndroidInjector<SmOfferFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmOfferFragment> {}
  }
}

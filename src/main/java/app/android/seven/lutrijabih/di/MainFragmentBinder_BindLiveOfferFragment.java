/*
 * Maps LiveOfferFragment to the factory of a subcomponent whose only module is LiveOfferModule.
 * The dispatching injector uses this entry to inject the fragment.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.live.module.LiveOfferModule;
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindLiveOfferFragment.LiveOfferFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindLiveOfferFragment {

    private MainFragmentBinder_BindLiveOfferFragment() {}

    /**
     * The entry is keyed by the exact fragment class. Without this module in the parent component,
     * no factory is found for LiveOfferFragment and injection fails.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveOfferFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LiveOfferFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = LiveOfferModule.class)
    public interface LiveOfferFragmentSubcomponent extends AndroidInjector<LiveOfferFragment> {
        /**
         * The factory's create binds the fragment instance into the new subcomponent before
         * injecting it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveOfferFragment> {}
    }
}

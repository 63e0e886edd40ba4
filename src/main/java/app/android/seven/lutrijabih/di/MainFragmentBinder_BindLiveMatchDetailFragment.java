/*
 * Registers LiveMatchDetailFragment for class-keyed injection. Its subcomponent installs only
 * LiveMatchDetailModel, and everything else comes from the enclosing component.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.live.module.LiveMatchDetailModel;
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainFragmentBinder_BindLiveMatchDetailFragment.LiveMatchDetailFragmentSubcomponent.class)
public abstract class MainFragmentBinder_BindLiveMatchDetailFragment {

    private MainFragmentBinder_BindLiveMatchDetailFragment() {}

    /**
     * Binding the subcomponent's Factory into the map under the fragment's class is what makes the
     * fragment's injection request resolvable.
     */
    @Binds
    @IntoMap
    @ClassKey(LiveMatchDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LiveMatchDetailFragmentSubcomponent.Factory builder);

    /**
     * LiveMatchDetailModel is used here as a module. Any type the fragment injects that it does
     * not provide must be reachable from the parent graph.
     */
    @Subcomponent(modules = {LiveMatchDetailModel.class})
    public interface LiveMatchDetailFragmentSubcomponent
            extends AndroidInjector<LiveMatchDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LiveMatchDetailFragment> {}
    }
}

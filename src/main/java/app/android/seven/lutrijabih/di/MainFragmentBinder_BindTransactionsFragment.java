/*
 * Provides the dagger.android injector for TransactionsFragment, backed by a subcomponent that
 * installs TransactionModule and LoginServiceModule.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.TransactionModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.TransactionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindTransactionsFragment.TransactionsFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindTransactionsFragment {
  private MainFragmentBinder_BindTransactionsFragment() {}

  /**
   * Contributes one entry to the parent's injector-factory map, from TransactionsFragment.class to
   * this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TransactionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      TransactionModule.class,
      LoginServiceModule.class
  })
  public interface TransactionsFragmentSubcomponent extends AndroidInjector<TransactionsFragment> {
    // Building the subcomponent requires the fragment instance, so injection can only happen once
    // the fragment object exists.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransactionsFragment> {}
  }
}

/*
 * Wires PaymentFragment into dagger.android: its subcomponent combines PaymentsModule with
 * LoginServiceModule, and its factory is published under the fragment's class key.
 */
package app.android.seven.lutrijabih.di;

import app.android.seven.lutrijabih.sportsbook.module.LoginServiceModule;
import app.android.seven.lutrijabih.sportsbook.module.PaymentsModule;
import app.android.seven.lutrijabih.sportsbook.view.fragment.PaymentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = MainFragmentBinder_BindPaymentsFragment.PaymentFragmentSubcomponent.class
)
public abstract class MainFragmentBinder_BindPaymentsFragment {
  /**
   * The class is abstract and its constructor private, so the module is only read for its
   * annotations and is never instantiated.
   */
  private MainFragmentBinder_BindPaymentsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      PaymentsModule.class,
      LoginServiceModule.class
  })
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}

/*
 * Fills the two injected members of an UpdatePersonalDataFragment: the DispatchingAndroidInjector
 * that its DaggerFragment base holds, and its personal-data presenter. The constructor keeps one
 * Provider per member. Every injectMembers call takes a fresh value from each provider and assigns
 * both, the inherited member first and then the fragment's own field.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment;

import app.android.seven.lutrijabih.sportsbook.presenter.UpdatePersonalDataPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class UpdatePersonalDataFragment_MembersInjector implements MembersInjector<UpdatePersonalDataFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UpdatePersonalDataPresenter> personalPresenterProvider;

  public UpdatePersonalDataFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UpdatePersonalDataPresenter> personalPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.personalPresenterProvider = personalPresenterProvider;
  }

  public static MembersInjector<UpdatePersonalDataFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UpdatePersonalDataPresenter> personalPresenterProvider) {
    return new UpdatePersonalDataFragment_MembersInjector(androidInjectorProvider, personalPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePersonalDataFragment instance) {
    // The inherited field goes through the base class's own injector helper, not through a field
    // write here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPersonalPresenter(instance, personalPresenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned to any fragment instance without first building an
   * injector.
   */
  public static void injectPersonalPresenter(UpdatePersonalDataFragment instance, UpdatePersonalDataPresenter personalPresenter) {
    instance.personalPresenter = personalPresenter;
  }
}

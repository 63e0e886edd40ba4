/*
 * Builds BasePresenterImpl instances from a DisposableManager and a MainDataBase supplied by two
 * providers. get() asks each provider for a value on every call and passes both to newInstance,
 * which calls the constructor directly. create only wraps the providers, so no dependency is
 * requested until get() runs.
 */
package app.android.seven.lutrijabih.base;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePresenterImpl_Factory<V extends BaseView> implements Factory<BasePresenterImpl<V>> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<MainDataBase> mainDataBaseProvider;

  public BasePresenterImpl_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDataBaseProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
  }

  @Override
  public BasePresenterImpl<V> get() {
    return newInstance(disposableManagerProvider.get(), mainDataBaseProvider.get());
  }

  public static <V extends BaseView> BasePresenterImpl_Factory<V> create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDataBaseProvider) {
    return new BasePresenterImpl_Factory<V>(disposableManagerProvider, mainDataBaseProvider);
  }

  /**
   * Takes the dependencies themselves instead of providers, so callers can build a presenter from
   * objects they already hold.
   */
  public static <V extends BaseView> BasePresenterImpl<V> newInstance(
      DisposableManager disposableManager, MainDataBase mainDataBase) {
    return new BasePresenterImpl<V>(disposableManager, mainDataBase);
  }
}

/*
 * Builds SmOfferPresenterImpl objects through Dagger's Factory interface from six stored
 * providers. Construction or create only keeps the providers. Each get() resolves all six and
 * passes the values to newInstance, which calls the presenter constructor. Sharing between
 * presenters depends only on what the providers return.
 */
package app.android.seven.lutrijabih.pmsm.presenter;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.pmsm.repository.SmRepository;
import app.android.seven.lutrijabih.pmsm.response.AddEventData;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * A creator of instances of {@link SmOfferPresenterImpl}.
 */
@SuppressWarnings("all")
public final class SmOfferPresenterImpl_Factory implements Factory<SmOfferPresenterImpl> {
  private final Provider<SmRepository> repoProvider;

  /**
   * An untyped subject (PublishSubject<Object>), unlike the String-typed subject below, so events
   * of any type can flow through it.
   */
  private final Provider<PublishSubject<Object>> rxBusFilterResultProvider;

  /**
   * Subject of String values; its type differs from the other two subjects, so a wrong slot is
   * caught at compile time.
   */
  private final Provider<PublishSubject<String>> rxSocketBusProvider;

  private final Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider;

  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Keeps the providers without calling them; all lookups wait until get().
   */
  public SmOfferPresenterImpl_Factory(Provider<SmRepository> repoProvider,
      Provider<PublishSubject<Object>> rxBusFilterResultProvider,
      Provider<PublishSubject<String>> rxSocketBusProvider,
      Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.repoProvider = repoProvider;
    this.rxBusFilterResultProvider = rxBusFilterResultProvider;
    this.rxSocketBusProvider = rxSocketBusProvider;
    this.pmsmDistributionMessageProvider = pmsmDistributionMessageProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public SmOfferPresenterImpl get() {
    // Queries each provider once, in constructor order, and returns a new presenter on every call.
    return newInstance(repoProvider.get(), rxBusFilterResultProvider.get(), rxSocketBusProvider.get(), pmsmDistributionMessageProvider.get(), mainDataBaseProvider.get(), disposableManagerProvider.get());
  }

  public static SmOfferPresenterImpl_Factory create(Provider<SmRepository> repoProvider,
      Provider<PublishSubject<Object>> rxBusFilterResultProvider,
      Provider<PublishSubject<String>> rxSocketBusProvider,
      Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    // Gives the same result as calling the constructor with these six providers.
    return new SmOfferPresenterImpl_Factory(repoProvider, rxBusFilterResultProvider, rxSocketBusProvider, pmsmDistributionMessageProvider, mainDataBaseProvider, disposableManagerProvider);
  }

  /**
   * Creates the presenter from values already in hand, skipping the providers, in the same
   * parameter order the presenter constructor expects.
   */
  public static SmOfferPresenterImpl newInstance(SmRepository repo,
      PublishSubject<Object> rxBusFilterResult, PublishSubject<String> rxSocketBus,
      PublishSubject<AddEventData> pmsmDistributionMessage, MainDataBase mainDataBase,
      DisposableManager disposableManager) {
    return new SmOfferPresenterImpl(repo, rxBusFilterResult, rxSocketBus, pmsmDistributionMessage, mainDataBase, disposableManager);
  }
}

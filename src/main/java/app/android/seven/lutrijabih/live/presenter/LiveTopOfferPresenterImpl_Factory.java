/*
 * Builds LiveTopOfferPresenterImpl for Dagger from a view, the database, a disposable manager, the
 * live worker and the worker message subject. The constructor stores a Provider for each. get()
 * resolves them in order and passes the values to newInstance, which calls the presenter
 * constructor. No presenter is cached, so each get() creates a new one. Whether the view or the
 * subject is shared with other objects depends on how their providers are scoped.
 */
package app.android.seven.lutrijabih.live.presenter;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView;
import app.android.seven.lutrijabih.live.view.LiveOfferView;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class LiveTopOfferPresenterImpl_Factory implements Factory<LiveTopOfferPresenterImpl> {
  /**
   * The presenter receives its LiveOfferView through this provider, so a LiveOfferView binding
   * must be in the graph that uses this factory.
   */
  private final Provider<LiveOfferView> liveOfferViewProvider;

  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LiveMainWorkerView> liveMainWorkerProvider;

  private final Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider;

  public LiveTopOfferPresenterImpl_Factory(Provider<LiveOfferView> liveOfferViewProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LiveMainWorkerView> liveMainWorkerProvider,
      Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider) {
    this.liveOfferViewProvider = liveOfferViewProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.liveMainWorkerProvider = liveMainWorkerProvider;
    this.liveWorkerSubjectProvider = liveWorkerSubjectProvider;
  }

  @Override
  public LiveTopOfferPresenterImpl get() {
    // Each provider is called once per get(), in constructor order. A provider that throws stops
    // construction before the presenter exists.
    return newInstance(liveOfferViewProvider.get(), mainDataBaseProvider.get(), disposableManagerProvider.get(), liveMainWorkerProvider.get(), liveWorkerSubjectProvider.get());
  }

  public static LiveTopOfferPresenterImpl_Factory create(
      Provider<LiveOfferView> liveOfferViewProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LiveMainWorkerView> liveMainWorkerProvider,
      Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider) {
    return new LiveTopOfferPresenterImpl_Factory(liveOfferViewProvider, mainDataBaseProvider, disposableManagerProvider, liveMainWorkerProvider, liveWorkerSubjectProvider);
  }

  /**
   * Builds the presenter from values the caller already holds, in the same order as the
   * LiveTopOfferPresenterImpl constructor.
   */
  public static LiveTopOfferPresenterImpl newInstance(LiveOfferView liveOfferView,
      MainDataBase mainDataBase, DisposableManager disposableManager,
      LiveMainWorkerView liveMainWorker,
      PublishSubject<LiveWorkerMessage> liveWorkerSubject) {
    return new LiveTopOfferPresenterImpl(liveOfferView, mainDataBase, disposableManager, liveMainWorker, liveWorkerSubject);
  }
}

/*
 * Builds LiveMatchDetailPresenterImpl for Dagger from five dependencies. The stored providers are
 * resolved in get() and passed to newInstance, which calls the presenter constructor. create()
 * wires the providers, and newInstance accepts already-resolved values. No instance is kept, so
 * each get() yields a separate presenter. Any sharing, for example of the worker subject or the
 * scout socket, depends on the scoping of the providers given.
 */
package app.android.seven.lutrijabih.live.presenter;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView;
import app.android.seven.lutrijabih.live.utils.LiveScoutSocket;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class LiveMatchDetailPresenterImpl_Factory implements Factory<LiveMatchDetailPresenterImpl> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<LiveMainWorkerView> liveMainWorkerProvider;

  private final Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider;

  /**
   * Supplies the LiveScoutSocket, passed to the presenter as its last argument, liveSCOUT.
   */
  private final Provider<LiveScoutSocket> liveSCOUTProvider;

  public LiveMatchDetailPresenterImpl_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<LiveMainWorkerView> liveMainWorkerProvider,
      Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider,
      Provider<LiveScoutSocket> liveSCOUTProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.liveMainWorkerProvider = liveMainWorkerProvider;
    this.liveWorkerSubjectProvider = liveWorkerSubjectProvider;
    this.liveSCOUTProvider = liveSCOUTProvider;
  }

  @Override
  public LiveMatchDetailPresenterImpl get() {
    // Providers are called in constructor order, one call each per get(). A provider that throws
    // prevents the presenter from being built.
    return newInstance(disposableManagerProvider.get(), mainDataBaseProvider.get(), liveMainWorkerProvider.get(), liveWorkerSubjectProvider.get(), liveSCOUTProvider.get());
  }

  public static LiveMatchDetailPresenterImpl_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<LiveMainWorkerView> liveMainWorkerProvider,
      Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider,
      Provider<LiveScoutSocket> liveSCOUTProvider) {
    return new LiveMatchDetailPresenterImpl_Factory(disposableManagerProvider, mainDataBaseProvider, liveMainWorkerProvider, liveWorkerSubjectProvider, liveSCOUTProvider);
  }

  /**
   * Builds the presenter without providers, in the same parameter order as the
   * LiveMatchDetailPresenterImpl constructor.
   */
  public static LiveMatchDetailPresenterImpl newInstance(DisposableManager disposableManager,
      MainDataBase mainDataBase, LiveMainWorkerView liveMainWorker,
      PublishSubject<LiveWorkerMessage> liveWorkerSubject, LiveScoutSocket liveSCOUT) {
    return new LiveMatchDetailPresenterImpl(disposableManager, mainDataBase, liveMainWorker, liveWorkerSubject, liveSCOUT);
  }
}

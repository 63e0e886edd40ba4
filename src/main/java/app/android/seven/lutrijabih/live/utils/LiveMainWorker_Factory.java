/*
 * Builds LiveMainWorker for Dagger from six providers: the database, a disposable manager, the
 * socket view, two publish subjects and a context. The two subjects are told apart by their
 * element type, one carrying LiveWorkerMessage and the other LiveSocketMessage. Each get() call
 * takes one value from every provider and passes them to newInstance in constructor order. Whether
 * two workers share the same subjects depends on how those providers are scoped. The static create
 * and newInstance give two ways in: create wraps providers, while newInstance builds a worker
 * directly from values.
 */
package app.android.seven.lutrijabih.live.utils;

import android.content.Context;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.live.maper.LiveSocketMessage;
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class LiveMainWorker_Factory implements Factory<LiveMainWorker> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LiveSocketView> lSocketProvider;

  private final Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider;

  private final Provider<PublishSubject<LiveSocketMessage>> livePublishSubjectProvider;

  private final Provider<Context> contextProvider;

  public LiveMainWorker_Factory(Provider<MainDataBase> mainDataBaseProvider, Provider<DisposableManager> disposableManagerProvider, Provider<LiveSocketView> lSocketProvider, Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider, Provider<PublishSubject<LiveSocketMessage>> livePublishSubjectProvider, Provider<Context> contextProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.lSocketProvider = lSocketProvider;
    this.liveWorkerSubjectProvider = liveWorkerSubjectProvider;
    this.livePublishSubjectProvider = livePublishSubjectProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveMainWorker get() {
    // The argument order must match both newInstance and the LiveMainWorker constructor, because
    // the Context parameter is the only one that is not typed by a project class.
    return newInstance(mainDataBaseProvider.get(), disposableManagerProvider.get(), lSocketProvider.get(), liveWorkerSubjectProvider.get(), livePublishSubjectProvider.get(), contextProvider.get());
  }

  public static LiveMainWorker_Factory create(Provider<MainDataBase> mainDataBaseProvider, Provider<DisposableManager> disposableManagerProvider, Provider<LiveSocketView> lSocketProvider, Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider, Provider<PublishSubject<LiveSocketMessage>> livePublishSubjectProvider, Provider<Context> contextProvider) {
    return new LiveMainWorker_Factory(mainDataBaseProvider, disposableManagerProvider, lSocketProvider, liveWorkerSubjectProvider, livePublishSubjectProvider, contextProvider);
  }

  public static LiveMainWorker newInstance(MainDataBase mainDataBase, DisposableManager disposableManager, LiveSocketView lSocket, PublishSubject<LiveWorkerMessage> liveWorkerSubject, PublishSubject<LiveSocketMessage> livePublishSubject, Context context) {
    return new LiveMainWorker(mainDataBase, disposableManager, lSocket, liveWorkerSubject, livePublishSubject, context);
  }
}

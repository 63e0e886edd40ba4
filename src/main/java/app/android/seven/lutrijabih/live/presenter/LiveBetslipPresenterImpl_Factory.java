/*
 * Builds LiveBetslipPresenterImpl for Dagger from eight dependencies. The constructor stores one
 * Provider per dependency. get() resolves them all in declared order and passes them to
 * newInstance, which calls the presenter constructor directly. create() is the static way to wire
 * the providers. newInstance also lets a caller build a presenter from values it already holds.
 * Nothing is cached here; any scoping comes from the providers passed in.
 */
package app.android.seven.lutrijabih.live.presenter;

import app.android.seven.lutrijabih.api.UserApiService;
import app.android.seven.lutrijabih.api.WalletApiService;
import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.live.api.LiveSendTicketApiService;
import app.android.seven.lutrijabih.live.api.LiveTicketCheckApiService;
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage;
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class LiveBetslipPresenterImpl_Factory implements Factory<LiveBetslipPresenterImpl> {
  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<LiveSendTicketApiService> sendTicketApiServiceProvider;

  private final Provider<LiveTicketCheckApiService> checkTicketApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<LiveMainWorkerView> liveMainWorkerProvider;

  /**
   * The subject is fetched anew on each get(). Presenters share one subject with other live
   * presenters only if this provider returns the same instance every time.
   */
  private final Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider;

  /**
   * This provider yields the WalletApiService and maps to the last constructor parameter,
   * apiService.
   */
  private final Provider<WalletApiService> apiServiceProvider;

  /**
   * All eight providers have distinct types, so the compiler catches any reordering of arguments.
   * None are checked for null here; a null provider only fails when get() is called.
   */
  public LiveBetslipPresenterImpl_Factory(Provider<MainDataBase> mainDataBaseProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LiveSendTicketApiService> sendTicketApiServiceProvider,
      Provider<LiveTicketCheckApiService> checkTicketApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<LiveMainWorkerView> liveMainWorkerProvider,
      Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider,
      Provider<WalletApiService> apiServiceProvider) {
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.sendTicketApiServiceProvider = sendTicketApiServiceProvider;
    this.checkTicketApiServiceProvider = checkTicketApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.liveMainWorkerProvider = liveMainWorkerProvider;
    this.liveWorkerSubjectProvider = liveWorkerSubjectProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LiveBetslipPresenterImpl get() {
    // Every get() calls each provider once and returns a new presenter, so unscoped dependencies
    // are created afresh per presenter. If any provider throws, construction stops before the
    // presenter exists.
    return newInstance(mainDataBaseProvider.get(), disposableManagerProvider.get(), sendTicketApiServiceProvider.get(), checkTicketApiServiceProvider.get(), userApiServiceProvider.get(), liveMainWorkerProvider.get(), liveWorkerSubjectProvider.get(), apiServiceProvider.get());
  }

  public static LiveBetslipPresenterImpl_Factory create(
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<LiveSendTicketApiService> sendTicketApiServiceProvider,
      Provider<LiveTicketCheckApiService> checkTicketApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<LiveMainWorkerView> liveMainWorkerProvider,
      Provider<PublishSubject<LiveWorkerMessage>> liveWorkerSubjectProvider,
      Provider<WalletApiService> apiServiceProvider) {
    return new LiveBetslipPresenterImpl_Factory(mainDataBaseProvider, disposableManagerProvider, sendTicketApiServiceProvider, checkTicketApiServiceProvider, userApiServiceProvider, liveMainWorkerProvider, liveWorkerSubjectProvider, apiServiceProvider);
  }

  /**
   * Parameter order follows the LiveBetslipPresenterImpl constructor, which receives the values
   * exactly as given.
   */
  public static LiveBetslipPresenterImpl newInstance(MainDataBase mainDataBase,
      DisposableManager disposableManager, LiveSendTicketApiService sendTicketApiService,
      LiveTicketCheckApiService checkTicketApiService, UserApiService userApiService,
      LiveMainWorkerView liveMainWorker,
      PublishSubject<LiveWorkerMessage> liveWorkerSubject, WalletApiService apiService) {
    return new LiveBetslipPresenterImpl(mainDataBase, disposableManager, sendTicketApiService, checkTicketApiService, userApiService, liveMainWorker, liveWorkerSubject, apiService);
  }
}

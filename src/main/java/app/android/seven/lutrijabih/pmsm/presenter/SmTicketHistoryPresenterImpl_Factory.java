/*
 * Builds SmTicketHistoryPresenterImpl objects for Dagger's Factory interface from six providers.
 * The constructor or create only records the providers. Each get() asks all six for values and
 * passes them to newInstance, which calls the presenter constructor. The presenter is given a
 * cash-out socket view and two subjects, one of CashOutCalculation and one of
 * CashOutTicketNotifierData. Whether presenters share these depends on the providers supplied.
 */
package app.android.seven.lutrijabih.pmsm.presenter;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.pmsm.repository.SmRepository;
import app.android.seven.lutrijabih.pmsm.response.CashOutCalculation;
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData;
import app.android.seven.lutrijabih.pmsm.sockets.CashOutSocketView;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * A creator of instances of {@link SmTicketHistoryPresenterImpl}.
 */
@SuppressWarnings("all")
public final class SmTicketHistoryPresenterImpl_Factory implements Factory<SmTicketHistoryPresenterImpl> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<MainDataBase> mainDbProvider;

  private final Provider<SmRepository> smRepositoryProvider;

  /**
   * Supplies the CashOutSocketView given to the presenter.
   */
  private final Provider<CashOutSocketView> cashOutSocketProvider;

  /**
   * The two subject providers hold different element types, CashOutCalculation here and
   * CashOutTicketNotifierData below, so the compiler rejects a swap between them.
   */
  private final Provider<PublishSubject<CashOutCalculation>> socketCashOutTransmitterProvider;

  private final Provider<PublishSubject<CashOutTicketNotifierData>> cashOutStatusTicketNotifierProvider;

  /**
   * Stores the six providers without resolving any of them.
   */
  public SmTicketHistoryPresenterImpl_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDbProvider, Provider<SmRepository> smRepositoryProvider,
      Provider<CashOutSocketView> cashOutSocketProvider,
      Provider<PublishSubject<CashOutCalculation>> socketCashOutTransmitterProvider,
      Provider<PublishSubject<CashOutTicketNotifierData>> cashOutStatusTicketNotifierProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.mainDbProvider = mainDbProvider;
    this.smRepositoryProvider = smRepositoryProvider;
    this.cashOutSocketProvider = cashOutSocketProvider;
    this.socketCashOutTransmitterProvider = socketCashOutTransmitterProvider;
    this.cashOutStatusTicketNotifierProvider = cashOutStatusTicketNotifierProvider;
  }

  @Override
  public SmTicketHistoryPresenterImpl get() {
    // Resolves every provider once per call, in constructor order, so each call yields a new
    // presenter built from whatever the providers return at that moment.
    return newInstance(disposableManagerProvider.get(), mainDbProvider.get(), smRepositoryProvider.get(), cashOutSocketProvider.get(), socketCashOutTransmitterProvider.get(), cashOutStatusTicketNotifierProvider.get());
  }

  public static SmTicketHistoryPresenterImpl_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDbProvider, Provider<SmRepository> smRepositoryProvider,
      Provider<CashOutSocketView> cashOutSocketProvider,
      Provider<PublishSubject<CashOutCalculation>> socketCashOutTransmitterProvider,
      Provider<PublishSubject<CashOutTicketNotifierData>> cashOutStatusTicketNotifierProvider) {
    // Same result as calling the constructor directly with these providers.
    return new SmTicketHistoryPresenterImpl_Factory(disposableManagerProvider, mainDbProvider, smRepositoryProvider, cashOutSocketProvider, socketCashOutTransmitterProvider, cashOutStatusTicketNotifierProvider);
  }

  /**
   * Builds a presenter from values already resolved; the arguments go to the presenter constructor
   * unchanged and in this order.
   */
  public static SmTicketHistoryPresenterImpl newInstance(DisposableManager disposableManager,
      MainDataBase mainDb, SmRepository smRepository, CashOutSocketView cashOutSocket,
      PublishSubject<CashOutCalculation> socketCashOutTransmitter,
      PublishSubject<CashOutTicketNotifierData> cashOutStatusTicketNotifier) {
    return new SmTicketHistoryPresenterImpl(disposableManager, mainDb, smRepository, cashOutSocket, socketCashOutTransmitter, cashOutStatusTicketNotifier);
  }
}

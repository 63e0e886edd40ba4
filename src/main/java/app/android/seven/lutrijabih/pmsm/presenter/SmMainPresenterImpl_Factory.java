/*
 * Builds SmMainPresenterImpl objects for Dagger's Factory interface from eleven dependency
 * providers held in final fields. The constructor or the static create only stores the providers
 * and resolves nothing. Each get() call asks every provider for a value and hands the results, in
 * the fixed parameter order, to the static newInstance, which calls the presenter constructor.
 * Whether two presenters share a database, socket or subject is decided by the providers passed
 * in, not by this class.
 */
package app.android.seven.lutrijabih.pmsm.presenter;

import android.content.SharedPreferences;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.pmsm.api.SmApiService;
import app.android.seven.lutrijabih.pmsm.repository.SmRepository;
import app.android.seven.lutrijabih.pmsm.response.AddEventData;
import app.android.seven.lutrijabih.pmsm.response.CashOutTicketNotifierData;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket;
import app.android.seven.lutrijabih.utils.DisposableManager;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

/**
 * A creator of instances of {@link SmMainPresenterImpl}.
 */
@SuppressWarnings("all")
public final class SmMainPresenterImpl_Factory implements Factory<SmMainPresenterImpl> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<SmRepository> repositoryProvider;

  /**
   * Three PublishSubject providers feed the presenter; the two typed PublishSubject<Object> look
   * alike to the compiler, so only their position tells them apart.
   */
  private final Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider;

  private final Provider<PublishSubject<Object>> pmsmTicketPublisherProvider;

  /**
   * Same type as pmsmTicketPublisherProvider; swapping these two in any argument list still
   * compiles but wires the presenter's ticket and betslip streams to each other's subject.
   */
  private final Provider<PublishSubject<Object>> betslipMessageProvider;

  private final Provider<PublishSubject<CashOutTicketNotifierData>> cashOutStatusTicketNotifierProvider;

  private final Provider<TicketSocket> ticketSocketProvider;

  private final Provider<SmApiService> smApiProvider;

  /**
   * A second SmRepository provider kept apart from repositoryProvider; get() queries both
   * separately, so the presenter receives two repository values that may or may not be the same
   * object.
   */
  private final Provider<SmRepository> smRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  /**
   * Only stores the providers, so none of them is queried until get() runs.
   */
  public SmMainPresenterImpl_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<SmRepository> repositoryProvider,
      Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider,
      Provider<PublishSubject<Object>> pmsmTicketPublisherProvider,
      Provider<PublishSubject<Object>> betslipMessageProvider,
      Provider<PublishSubject<CashOutTicketNotifierData>> cashOutStatusTicketNotifierProvider,
      Provider<TicketSocket> ticketSocketProvider,
      Provider<SmApiService> smApiProvider,
      Provider<SmRepository> smRepositoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.pmsmDistributionMessageProvider = pmsmDistributionMessageProvider;
    this.pmsmTicketPublisherProvider = pmsmTicketPublisherProvider;
    this.betslipMessageProvider = betslipMessageProvider;
    this.cashOutStatusTicketNotifierProvider = cashOutStatusTicketNotifierProvider;
    this.ticketSocketProvider = ticketSocketProvider;
    this.smApiProvider = smApiProvider;
    this.smRepositoryProvider = smRepositoryProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public SmMainPresenterImpl get() {
    // Calls every provider's get() once per call, left to right in constructor order, then builds
    // a new presenter; if a provider throws, no presenter is created.
    return newInstance(disposableManagerProvider.get(), mainDataBaseProvider.get(), repositoryProvider.get(), pmsmDistributionMessageProvider.get(), pmsmTicketPublisherProvider.get(), betslipMessageProvider.get(), cashOutStatusTicketNotifierProvider.get(), ticketSocketProvider.get(), smApiProvider.get(), smRepositoryProvider.get(), sharedPreferenceProvider.get());
  }

  /**
   * Static entry point that gives the same result as the constructor, with the same eleven
   * providers in the same order.
   */
  public static SmMainPresenterImpl_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<SmRepository> repositoryProvider,
      Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider,
      Provider<PublishSubject<Object>> pmsmTicketPublisherProvider,
      Provider<PublishSubject<Object>> betslipMessageProvider,
      Provider<PublishSubject<CashOutTicketNotifierData>> cashOutStatusTicketNotifierProvider,
      Provider<TicketSocket> ticketSocketProvider,
      Provider<SmApiService> smApiProvider,
      Provider<SmRepository> smRepositoryProvider,
      Provider<SharedPreferences> sharedPreferenceProvider) {
    return new SmMainPresenterImpl_Factory(disposableManagerProvider, mainDataBaseProvider, repositoryProvider, pmsmDistributionMessageProvider, pmsmTicketPublisherProvider, betslipMessageProvider, cashOutStatusTicketNotifierProvider, ticketSocketProvider, smApiProvider, smRepositoryProvider, sharedPreferenceProvider);
  }

  /**
   * Builds a presenter straight from ready values, without providers; the argument order must
   * match the presenter constructor, including the two SmRepository and the two
   * PublishSubject<Object> slots.
   */
  public static SmMainPresenterImpl newInstance(DisposableManager disposableManager,
      MainDataBase mainDataBase, SmRepository repository,
      PublishSubject<AddEventData> pmsmDistributionMessage,
      PublishSubject<Object> pmsmTicketPublisher, PublishSubject<Object> betslipMessage,
      PublishSubject<CashOutTicketNotifierData> cashOutStatusTicketNotifier,
      TicketSocket ticketSocket, SmApiService smApi, SmRepository smRepository,
      SharedPreferences sharedPreference) {
    return new SmMainPresenterImpl(disposableManager, mainDataBase, repository, pmsmDistributionMessage, pmsmTicketPublisher, betslipMessage, cashOutStatusTicketNotifier, ticketSocket, smApi, smRepository, sharedPreference);
  }
}

/*
 * Builds SmRepositoryImpl objects for Dagger by taking one value from each of six providers and
 * passing them to the repository constructor. The constructor or create only stores the providers.
 * Nothing is resolved until get runs, so each get call asks every provider again and receives
 * whatever each one returns at that moment. newInstance is the single place that fixes the
 * constructor argument order, and get goes through it. A change to the repository constructor
 * therefore has to be matched there, in the six fields and in both parameter lists.
 */
package app.android.seven.lutrijabih.pmsm.repository;

import android.content.res.Resources;

import app.android.seven.lutrijabih.database.MainDataBase;
import app.android.seven.lutrijabih.pmsm.api.SmApiService;
import app.android.seven.lutrijabih.pmsm.sockets.DistributionSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketCalculatorSocket;
import app.android.seven.lutrijabih.pmsm.sockets.TicketSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmRepositoryImpl_Factory implements Factory<SmRepositoryImpl> {
  private final Provider<SmApiService> smApiProvider;

  private final Provider<MainDataBase> mainDbProvider;

  private final Provider<DistributionSocket> distributionSocketProvider;

  private final Provider<TicketSocket> ticketSocketProvider;

  private final Provider<TicketCalculatorSocket> ticketCalcSocketProvider;

  private final Provider<Resources> appResProvider;

  public SmRepositoryImpl_Factory(
      Provider<SmApiService> smApiProvider,
      Provider<MainDataBase> mainDbProvider,
      Provider<DistributionSocket> distributionSocketProvider,
      Provider<TicketSocket> ticketSocketProvider,
      Provider<TicketCalculatorSocket> ticketCalcSocketProvider,
      Provider<Resources> appResProvider) {
    this.smApiProvider = smApiProvider;
    this.mainDbProvider = mainDbProvider;
    this.distributionSocketProvider = distributionSocketProvider;
    this.ticketSocketProvider = ticketSocketProvider;
    this.ticketCalcSocketProvider = ticketCalcSocketProvider;
    this.appResProvider = appResProvider;
  }

  @Override
  public SmRepositoryImpl get() {
    // Java evaluates arguments left to right, so the API service provider is asked first and the
    // resources provider last. If a provider throws, the build stops before any later provider is
    // touched.
    return newInstance(smApiProvider.get(), mainDbProvider.get(), distributionSocketProvider.get(), ticketSocketProvider.get(), ticketCalcSocketProvider.get(), appResProvider.get());
  }

  public static SmRepositoryImpl_Factory create(Provider<SmApiService> smApiProvider,
      Provider<MainDataBase> mainDbProvider,
      Provider<DistributionSocket> distributionSocketProvider,
      Provider<TicketSocket> ticketSocketProvider,
      Provider<TicketCalculatorSocket> ticketCalcSocketProvider,
      Provider<Resources> appResProvider) {
    return new SmRepositoryImpl_Factory(smApiProvider, mainDbProvider, distributionSocketProvider, ticketSocketProvider, ticketCalcSocketProvider, appResProvider);
  }

  /**
   * Static, so code that already holds every dependency can build the repository without wrapping
   * each one in a provider.
   */
  public static SmRepositoryImpl newInstance(SmApiService smApi, MainDataBase mainDb,
      DistributionSocket distributionSocket, TicketSocket ticketSocket,
      TicketCalculatorSocket ticketCalcSocket, Resources appRes) {
    return new SmRepositoryImpl(smApi, mainDb, distributionSocket, ticketSocket, ticketCalcSocket, appRes);
  }
}

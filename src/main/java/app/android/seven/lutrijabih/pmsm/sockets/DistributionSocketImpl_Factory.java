/*
 * Supplies DistributionSocketImpl objects to Dagger from two PublishSubjects, one carrying
 * AddEventData messages and one carrying plain strings. On every call, get resolves both
 * providers, the AddEventData one first, and hands them to newInstance, which fixes the
 * constructor argument order. The two subjects have different element types, so the compiler
 * rejects a swap of the arguments.
 */
package app.android.seven.lutrijabih.pmsm.sockets;

import app.android.seven.lutrijabih.pmsm.response.AddEventData;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class DistributionSocketImpl_Factory implements Factory<DistributionSocketImpl> {
  private final Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider;

  private final Provider<PublishSubject<String>> rxSocketBusProvider;

  public DistributionSocketImpl_Factory(
      Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider,
      Provider<PublishSubject<String>> rxSocketBusProvider) {
    this.pmsmDistributionMessageProvider = pmsmDistributionMessageProvider;
    this.rxSocketBusProvider = rxSocketBusProvider;
  }

  @Override
  public DistributionSocketImpl get() {
    return newInstance(pmsmDistributionMessageProvider.get(), rxSocketBusProvider.get());
  }

  public static DistributionSocketImpl_Factory create(
      Provider<PublishSubject<AddEventData>> pmsmDistributionMessageProvider,
      Provider<PublishSubject<String>> rxSocketBusProvider) {
    return new DistributionSocketImpl_Factory(pmsmDistributionMessageProvider, rxSocketBusProvider);
  }

  /**
   * Lets callers that already hold both subjects build the socket without going through the
   * providers.
   */
  public static DistributionSocketImpl newInstance(
      PublishSubject<AddEventData> pmsmDistributionMessage, PublishSubject<String> rxSocketBus) {
    return new DistributionSocketImpl(pmsmDistributionMessage, rxSocketBus);
  }
}

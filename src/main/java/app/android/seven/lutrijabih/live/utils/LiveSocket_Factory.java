/*
 * Builds LiveSocket for Dagger from a provider of the PublishSubject that carries
 * LiveSocketMessage values. Each get() asks the provider again, so the socket shares its subject
 * with other consumers only if that provider is scoped.
 */
package app.android.seven.lutrijabih.live.utils;

import app.android.seven.lutrijabih.live.maper.LiveSocketMessage;

import dagger.internal.Factory;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class LiveSocket_Factory implements Factory<LiveSocket> {
  private final Provider<PublishSubject<LiveSocketMessage>> livePublishSubjectProvider;

  public LiveSocket_Factory(Provider<PublishSubject<LiveSocketMessage>> livePublishSubjectProvider) {
    this.livePublishSubjectProvider = livePublishSubjectProvider;
  }

  @Override
  public LiveSocket get() {
    return newInstance(livePublishSubjectProvider.get());
  }

  public static LiveSocket_Factory create(Provider<PublishSubject<LiveSocketMessage>> livePublishSubjectProvider) {
    return new LiveSocket_Factory(livePublishSubjectProvider);
  }

  public static LiveSocket newInstance(PublishSubject<LiveSocketMessage> livePublishSubject) {
    return new LiveSocket(livePublishSubject);
  }
}

/*
 * Dagger Factory that exposes a LiveNetworkMonitor as the NetworkMonitor type through
 * NetworkServiceModule.provideNetworkMonitor. Consumers such as
 * NetworkServiceModule_ProvideOkHttpFactory ask for NetworkMonitor, so the concrete monitor behind
 * that type is decided only in this module method.
 */
package app.android.seven.lutrijabih.sportsbook.module;

import app.android.seven.lutrijabih.utils.LiveNetworkMonitor;
import app.android.seven.lutrijabih.utils.NetworkMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkServiceModule_ProvideNetworkMonitorFactory implements Factory<NetworkMonitor> {
  private final NetworkServiceModule module;

  private final Provider<LiveNetworkMonitor> liveNetworkMonitorProvider;

  public NetworkServiceModule_ProvideNetworkMonitorFactory(NetworkServiceModule module, Provider<LiveNetworkMonitor> liveNetworkMonitorProvider) {
    this.module = module;
    this.liveNetworkMonitorProvider = liveNetworkMonitorProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The LiveNetworkMonitor is fetched on each call and handed to the module; this factory itself
    // caches no monitor.
    return provideNetworkMonitor(module, liveNetworkMonitorProvider.get());
  }

  public static NetworkServiceModule_ProvideNetworkMonitorFactory create(NetworkServiceModule module, Provider<LiveNetworkMonitor> liveNetworkMonitorProvider) {
    return new NetworkServiceModule_ProvideNetworkMonitorFactory(module, liveNetworkMonitorProvider);
  }

  /**
   * The component can call this directly; checkNotNullFromProvides throws NullPointerException if
   * the module returns null.
   */
  public static NetworkMonitor provideNetworkMonitor(NetworkServiceModule instance, LiveNetworkMonitor liveNetworkMonitor) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitor(liveNetworkMonitor));
  }
}

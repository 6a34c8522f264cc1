/*
 * Produces a NetworkStatusReceiver by resolving a NetworkDetector from its provider and handing it
 * to the static NetworkModule.provideNetworkStatusReceiver. Nothing in this class keeps the
 * receiver, so every get() call resolves the detector again and runs the module method anew.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.receiver.NetworkStatusReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkStatusReceiverFactory implements Factory<NetworkStatusReceiver> {
  private final Provider<NetworkDetector> networkDetectorProvider;

  public NetworkModule_ProvideNetworkStatusReceiverFactory(
      Provider<NetworkDetector> networkDetectorProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
  }

  @Override
  public NetworkStatusReceiver get() {
    return provideNetworkStatusReceiver(networkDetectorProvider.get());
  }

  public static NetworkModule_ProvideNetworkStatusReceiverFactory create(
      Provider<NetworkDetector> networkDetectorProvider) {
    return new NetworkModule_ProvideNetworkStatusReceiverFactory(networkDetectorProvider);
  }

  public static NetworkStatusReceiver provideNetworkStatusReceiver(NetworkDetector networkDetector) {
    // If the module returns null, the check throws NullPointerException with the given message, so
    // a null receiver never reaches the caller.
    return Preconditions.checkNotNull(NetworkModule.provideNetworkStatusReceiver(networkDetector), "Cannot return null from a non-@Nullable @Provides method");
  }
}

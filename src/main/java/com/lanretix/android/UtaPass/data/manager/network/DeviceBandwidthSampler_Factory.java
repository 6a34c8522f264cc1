/*
 * Dagger factory for DeviceBandwidthSampler. It holds a ConnectionQualityManager provider, and on
 * each get() it asks that provider for a manager and passes it to the sampler's constructor.
 * create() wraps a provider, while newInstance() builds a sampler directly from a given manager.
 */
package com.lanretix.android.UtaPass.data.manager.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceBandwidthSampler_Factory implements Factory<DeviceBandwidthSampler> {
  private final Provider<ConnectionQualityManager> connectionQualityManagerProvider;

  public DeviceBandwidthSampler_Factory(
      Provider<ConnectionQualityManager> connectionQualityManagerProvider) {
    this.connectionQualityManagerProvider = connectionQualityManagerProvider;
  }

  @Override
  public DeviceBandwidthSampler get() {
    // The provider is queried on every call, so whether samplers share one manager depends on that
    // provider's scoping.
    return newInstance(connectionQualityManagerProvider.get());
  }

  public static DeviceBandwidthSampler_Factory create(
      Provider<ConnectionQualityManager> connectionQualityManagerProvider) {
    return new DeviceBandwidthSampler_Factory(connectionQualityManagerProvider);
  }

  public static DeviceBandwidthSampler newInstance(
      ConnectionQualityManager connectionQualityManager) {
    return new DeviceBandwidthSampler(connectionQualityManager);
  }
}

/*
 * Builds StreamTrialListenViewUnit in two steps: it constructs the unit with its metering monitor,
 * then sets the presenter unit through BaseViewUnit's members injector. Because of this order,
 * presenterUnit is not yet set while the constructor runs.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamTrialListenViewUnit_Factory implements Factory<StreamTrialListenViewUnit> {
  private final Provider<StreamTrialListenMeteringMonitor> streamTrialListenMeteringMonitorProvider;

  private final Provider<StreamTrialListenPresenterUnit> presenterUnitProvider;

  public StreamTrialListenViewUnit_Factory(
      Provider<StreamTrialListenMeteringMonitor> streamTrialListenMeteringMonitorProvider,
      Provider<StreamTrialListenPresenterUnit> presenterUnitProvider) {
    this.streamTrialListenMeteringMonitorProvider = streamTrialListenMeteringMonitorProvider;
    this.presenterUnitProvider = presenterUnitProvider;
  }

  @Override
  public StreamTrialListenViewUnit get() {
    StreamTrialListenViewUnit instance = new StreamTrialListenViewUnit(streamTrialListenMeteringMonitorProvider.get());
    // The presenter is assigned after construction, so it is in place before the instance is
    // returned to the caller.
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
    return instance;
  }

  public static StreamTrialListenViewUnit_Factory create(
      Provider<StreamTrialListenMeteringMonitor> streamTrialListenMeteringMonitorProvider,
      Provider<StreamTrialListenPresenterUnit> presenterUnitProvider) {
    return new StreamTrialListenViewUnit_Factory(streamTrialListenMeteringMonitorProvider, presenterUnitProvider);
  }

  /**
   * Only constructs the unit; the caller must inject the presenter separately, for example with
   * StreamTrialListenViewUnit_MembersInjector.
   */
  public static StreamTrialListenViewUnit newInstance(
      StreamTrialListenMeteringMonitor streamTrialListenMeteringMonitor) {
    return new StreamTrialListenViewUnit(streamTrialListenMeteringMonitor);
  }
}

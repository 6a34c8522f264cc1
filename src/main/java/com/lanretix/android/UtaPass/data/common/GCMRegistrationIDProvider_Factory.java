/*
 * Builds GCMRegistrationIDProvider objects for Dagger. create wraps the two dependency providers.
 * Each get() pulls an ActivityManager and a SystemPreference from them and hands both to
 * newInstance, which calls the @Inject constructor. Nothing is cached here, so every get() returns
 * a new GCMRegistrationIDProvider.
 */
package com.lanretix.android.UtaPass.data.common;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GCMRegistrationIDProvider_Factory implements Factory<GCMRegistrationIDProvider> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  public GCMRegistrationIDProvider_Factory(
      Provider<ActivityManager> activityManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
  }

  @Override
  public GCMRegistrationIDProvider get() {
    // Dependencies are resolved on each call, not once at construction.
    return newInstance(activityManagerProvider.get(), systemPreferenceProvider.get());
  }

  public static GCMRegistrationIDProvider_Factory create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider) {
    return new GCMRegistrationIDProvider_Factory(activityManagerProvider, systemPreferenceProvider);
  }

  /**
   * Lets callers build the object from ready instances without going through providers.
   */
  public static GCMRegistrationIDProvider newInstance(ActivityManager activityManager,
      SystemPreference systemPreference) {
    return new GCMRegistrationIDProvider(activityManager, systemPreference);
  }
}

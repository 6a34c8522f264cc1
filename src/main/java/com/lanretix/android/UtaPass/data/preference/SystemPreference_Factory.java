/*
 * Dagger factory for SystemPreference. It holds a Provider of Context, and each get() resolves a
 * Context and hands it to newInstance, which constructs a new SystemPreference.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPreference_Factory implements Factory<SystemPreference> {
  private final Provider<Context> contextProvider;

  public SystemPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemPreference get() {
    return newInstance(contextProvider.get());
  }

  public static SystemPreference_Factory create(Provider<Context> contextProvider) {
    return new SystemPreference_Factory(contextProvider);
  }

  /**
   * Usable without a factory instance. It builds a new object per call, with no caching at this
   * level.
   */
  public static SystemPreference newInstance(Context context) {
    return new SystemPreference(context);
  }
}

/*
 * Dagger factory for PermissionPreferences. It holds a Context provider, and get() resolves a
 * Context and passes it through newInstance, so every call yields a new PermissionPreferences.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionPreferences_Factory implements Factory<PermissionPreferences> {
  private final Provider<Context> contextProvider;

  public PermissionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Stores the provider only; no Context is requested until get() is called.
   */
  public static PermissionPreferences_Factory create(Provider<Context> contextProvider) {
    return new PermissionPreferences_Factory(contextProvider);
  }

  public static PermissionPreferences newInstance(Context context) {
    return new PermissionPreferences(context);
  }
}

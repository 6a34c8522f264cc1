/*
 * Dagger factory for AutoBackupPreference. It keeps a Provider of Context, and on each get() it
 * asks that provider for a Context and passes it to newInstance, which builds a new preference
 * object.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoBackupPreference_Factory implements Factory<AutoBackupPreference> {
  private final Provider<Context> contextProvider;

  public AutoBackupPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoBackupPreference get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get() runs.
   */
  public static AutoBackupPreference_Factory create(Provider<Context> contextProvider) {
    return new AutoBackupPreference_Factory(contextProvider);
  }

  /**
   * A static path that can be used without a factory instance. It returns a new object on every
   * call, so nothing is cached at this level.
   */
  public static AutoBackupPreference newInstance(Context context) {
    return new AutoBackupPreference(context);
  }
}

/*
 * Dagger factory that builds a DebugToolsPreferenceDataStore from a Context provider.
 */
package com.lanretix.android.UtaPass.data.repository.debug;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugToolsPreferenceDataStore_Factory implements Factory<DebugToolsPreferenceDataStore> {
  private final Provider<Context> contextProvider;

  public DebugToolsPreferenceDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugToolsPreferenceDataStore get() {
    // Asks the provider for a Context on every call, so each get() builds a new store.
    return newInstance(contextProvider.get());
  }

  public static DebugToolsPreferenceDataStore_Factory create(Provider<Context> contextProvider) {
    return new DebugToolsPreferenceDataStore_Factory(contextProvider);
  }

  /**
   * Direct construction path that skips the provider when a Context is already at hand.
   */
  public static DebugToolsPreferenceDataStore newInstance(Context context) {
    return new DebugToolsPreferenceDataStore(context);
  }
}

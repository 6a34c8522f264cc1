/*
 * Dagger factory for FirebaseRemoteConfigPreference. create wraps a Context provider, and get()
 * resolves a Context from it and hands that Context to newInstance, which constructs the
 * preference.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRemoteConfigPreference_Factory implements Factory<FirebaseRemoteConfigPreference> {
  private final Provider<Context> contextProvider;

  public FirebaseRemoteConfigPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfigPreference get() {
    // The provider is queried on each call, and each call returns a fresh
    // FirebaseRemoteConfigPreference.
    return newInstance(contextProvider.get());
  }

  public static FirebaseRemoteConfigPreference_Factory create(Provider<Context> contextProvider) {
    return new FirebaseRemoteConfigPreference_Factory(contextProvider);
  }

  public static FirebaseRemoteConfigPreference newInstance(Context context) {
    return new FirebaseRemoteConfigPreference(context);
  }
}

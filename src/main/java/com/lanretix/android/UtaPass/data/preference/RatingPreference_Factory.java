/*
 * Dagger factory for RatingPreference. get() takes a Context from the provider on each call and
 * builds a new instance through newInstance, so nothing is cached here. create() only wraps the
 * provider.
 */
package com.lanretix.android.UtaPass.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPreference_Factory implements Factory<RatingPreference> {
  private final Provider<Context> contextProvider;

  public RatingPreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingPreference get() {
    return newInstance(contextProvider.get());
  }

  public static RatingPreference_Factory create(Provider<Context> contextProvider) {
    return new RatingPreference_Factory(contextProvider);
  }

  public static RatingPreference newInstance(Context context) {
    return new RatingPreference(context);
  }
}

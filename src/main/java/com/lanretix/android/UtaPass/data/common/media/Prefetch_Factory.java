/*
 * Dagger factory that builds a Prefetch from the Context its provider supplies; get fetches a
 * Context and returns a new Prefetch on every call.
 */
package com.lanretix.android.UtaPass.data.common.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prefetch_Factory implements Factory<Prefetch> {
  private final Provider<Context> contextProvider;

  public Prefetch_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefetch get() {
    return newInstance(contextProvider.get());
  }

  public static Prefetch_Factory create(Provider<Context> contextProvider) {
    return new Prefetch_Factory(contextProvider);
  }

  public static Prefetch newInstance(Context context) {
    return new Prefetch(context);
  }
}

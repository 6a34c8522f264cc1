/*
 * Builds a NetworkInteractor for Dagger by pulling a Context from the stored provider and passing
 * it, with the stored NetworkModule, to provideNetworkInteractor. The get() path and the static
 * helper apply the same null check, and no result is kept, so every get() call asks the module
 * again.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkInteractorFactory implements Factory<NetworkInteractor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideNetworkInteractorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInteractor get() {
    // The Context is fetched here on each call, not at construction, so the provider is only read
    // when a NetworkInteractor is actually requested.
    return provideNetworkInteractor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideNetworkInteractorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideNetworkInteractorFactory(module, contextProvider);
  }

  public static NetworkInteractor provideNetworkInteractor(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideNetworkInteractor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

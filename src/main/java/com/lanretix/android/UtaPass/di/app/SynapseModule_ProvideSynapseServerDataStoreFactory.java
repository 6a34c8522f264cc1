/*
 * Creates SynapseServerDataStore instances for Dagger by passing a Context from its Provider into
 * SynapseModule's static provider method, failing fast if that method returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.synapse.SynapseServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynapseModule_ProvideSynapseServerDataStoreFactory implements Factory<SynapseServerDataStore> {
  private final Provider<Context> contextProvider;

  public SynapseModule_ProvideSynapseServerDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SynapseModule_ProvideSynapseServerDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new SynapseModule_ProvideSynapseServerDataStoreFactory(contextProvider);
  }

  public static SynapseServerDataStore provideSynapseServerDataStore(Context context) {
    return Preconditions.checkNotNull(SynapseModule.provideSynapseServerDataStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SynapseServerDataStore get() {
    // A Context is requested from the provider on every call, and no result is cached here, so
    // repeated get() calls rerun the module method.
    return provideSynapseServerDataStore(contextProvider.get());
  }
}

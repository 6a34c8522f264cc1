/*
 * Builds a SynapseRepository through SynapseModule's static provider, passing it a lazy handle to
 * the SynapseServerDataStore rather than the store itself. Each get() wraps the provider in a new
 * DoubleCheck lazy, so the data store is fetched only when the repository first calls get() on
 * that Lazy, and at most once per repository.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.synapse.SynapseRepository;
import com.lanretix.android.UtaPass.data.repository.synapse.SynapseServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynapseModule_ProvideSynapseRepositoryFactory implements Factory<SynapseRepository> {
  private final Provider<SynapseServerDataStore> synapseServerDataStoreLazyProvider;

  public SynapseModule_ProvideSynapseRepositoryFactory(
      Provider<SynapseServerDataStore> synapseServerDataStoreLazyProvider) {
    this.synapseServerDataStoreLazyProvider = synapseServerDataStoreLazyProvider;
  }

  public static SynapseModule_ProvideSynapseRepositoryFactory create(
      Provider<SynapseServerDataStore> synapseServerDataStoreLazyProvider) {
    return new SynapseModule_ProvideSynapseRepositoryFactory(synapseServerDataStoreLazyProvider);
  }

  public static SynapseRepository provideSynapseRepository(
      Lazy<SynapseServerDataStore> synapseServerDataStoreLazy) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNull(SynapseModule.provideSynapseRepository(synapseServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SynapseRepository get() {
    return provideSynapseRepository(DoubleCheck.lazy(synapseServerDataStoreLazyProvider));
  }
}

/*
 * Supplies GetSynapseUnreadCountUseCase instances to Dagger by resolving a SynapseRepository from
 * the held provider on each get call and passing it to the use case constructor. newInstance skips
 * the provider when a repository is already available.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.synapse;

import com.lanretix.android.UtaPass.data.repository.synapse.SynapseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSynapseUnreadCountUseCase_Factory
    implements Factory<GetSynapseUnreadCountUseCase> {
  private final Provider<SynapseRepository> synapseRepositoryProvider;

  public GetSynapseUnreadCountUseCase_Factory(
      Provider<SynapseRepository> synapseRepositoryProvider) {
    this.synapseRepositoryProvider = synapseRepositoryProvider;
  }

  public static GetSynapseUnreadCountUseCase_Factory create(
      Provider<SynapseRepository> synapseRepositoryProvider) {
    return new GetSynapseUnreadCountUseCase_Factory(synapseRepositoryProvider);
  }

  public static GetSynapseUnreadCountUseCase newInstance(SynapseRepository synapseRepository) {
    return new GetSynapseUnreadCountUseCase(synapseRepository);
  }

  @Override
  public GetSynapseUnreadCountUseCase get() {
    // A new use case is built on every call; nothing is cached here.
    return newInstance(synapseRepositoryProvider.get());
  }
}

/*
 * A Dagger factory for ProcessTrackByLISMOMetadataDBUseCase that resolves its metadata-repository
 * provider on each get().
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner.process;

import com.lanretix.android.UtaPass.data.repository.lismo.metadata.LISMOMetadataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessTrackByLISMOMetadataDBUseCase_Factory implements Factory<ProcessTrackByLISMOMetadataDBUseCase> {
  private final Provider<LISMOMetadataRepository> lismoMetadataRepositoryProvider;

  public ProcessTrackByLISMOMetadataDBUseCase_Factory(
      Provider<LISMOMetadataRepository> lismoMetadataRepositoryProvider) {
    this.lismoMetadataRepositoryProvider = lismoMetadataRepositoryProvider;
  }

  @Override
  public ProcessTrackByLISMOMetadataDBUseCase get() {
    // Returns a new use case on every call; the caller must still give it a ProcessResult before
    // executing it.
    return new ProcessTrackByLISMOMetadataDBUseCase(lismoMetadataRepositoryProvider.get());
  }

  public static ProcessTrackByLISMOMetadataDBUseCase_Factory create(
      Provider<LISMOMetadataRepository> lismoMetadataRepositoryProvider) {
    return new ProcessTrackByLISMOMetadataDBUseCase_Factory(lismoMetadataRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already resolved, without going through a provider.
   */
  public static ProcessTrackByLISMOMetadataDBUseCase newInstance(
      LISMOMetadataRepository lismoMetadataRepository) {
    return new ProcessTrackByLISMOMetadataDBUseCase(lismoMetadataRepository);
  }
}

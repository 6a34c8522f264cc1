/*
 * Dagger factory that builds a SetTrialSeedSongUseCase from a SeedSongRepository provider: get()
 * pulls the repository from the provider and hands it to newInstance, which calls the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.seedsong;

import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetTrialSeedSongUseCase_Factory implements Factory<SetTrialSeedSongUseCase> {
  private final Provider<SeedSongRepository> seedSongRepositoryProvider;

  public SetTrialSeedSongUseCase_Factory(
      Provider<SeedSongRepository> seedSongRepositoryProvider) {
    this.seedSongRepositoryProvider = seedSongRepositoryProvider;
  }

  @Override
  public SetTrialSeedSongUseCase get() {
    // Each call builds a fresh use case; whether the repository it receives is shared depends on
    // how its provider is scoped.
    return newInstance(seedSongRepositoryProvider.get());
  }

  public static SetTrialSeedSongUseCase_Factory create(
      Provider<SeedSongRepository> seedSongRepositoryProvider) {
    return new SetTrialSeedSongUseCase_Factory(seedSongRepositoryProvider);
  }

  public static SetTrialSeedSongUseCase newInstance(SeedSongRepository seedSongRepository) {
    return new SetTrialSeedSongUseCase(seedSongRepository);
  }
}

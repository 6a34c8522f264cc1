/*
 * Dagger factory that builds StreamTrialListenMeteringMonitor from six injected Providers held in
 * fields. The create method only stores the providers, and each get call resolves four of them
 * into instances for the constructor. The AddMeteringUseCase and CheckLikeStreamSongUseCase
 * providers are passed through unresolved, so the monitor fetches those use cases itself when it
 * needs them. newInstance builds the monitor directly from values the caller has already resolved,
 * without a factory.
 */
package com.lanretix.android.UtaPass.common.unit;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.CheckLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.metering.AddMeteringUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamTrialListenMeteringMonitor_Factory implements Factory<StreamTrialListenMeteringMonitor> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AddMeteringUseCase> addMeteringUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SeedSongRepository> seedSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider;

  public StreamTrialListenMeteringMonitor_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AddMeteringUseCase> addMeteringUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SeedSongRepository> seedSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.addMeteringUseCaseProvider = addMeteringUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.seedSongRepositoryProvider = seedSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkLikeStreamSongUseCaseProvider = checkLikeStreamSongUseCaseProvider;
  }

  @Override
  public StreamTrialListenMeteringMonitor get() {
    // Each call resolves the executor, media manager, seed song repository and login repository at
    // that moment and builds a new monitor. The two use case providers are handed over as
    // providers, so no AddMeteringUseCase or CheckLikeStreamSongUseCase instance is created here.
    return new StreamTrialListenMeteringMonitor(executorProvider.get(), addMeteringUseCaseProvider, mediaManagerProvider.get(), seedSongRepositoryProvider.get(), loginRepositoryProvider.get(), checkLikeStreamSongUseCaseProvider);
  }

  /**
   * Stores the six providers without calling any of them, so nothing is resolved until get runs.
   */
  public static StreamTrialListenMeteringMonitor_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<AddMeteringUseCase> addMeteringUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SeedSongRepository> seedSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider) {
    return new StreamTrialListenMeteringMonitor_Factory(executorProvider, addMeteringUseCaseProvider, mediaManagerProvider, seedSongRepositoryProvider, loginRepositoryProvider, checkLikeStreamSongUseCaseProvider);
  }

  /**
   * Takes the same argument order as the monitor's constructor: resolved instances for four
   * dependencies and raw providers for the two use cases.
   */
  public static StreamTrialListenMeteringMonitor newInstance(UseCaseExecutor executor,
      Provider<AddMeteringUseCase> addMeteringUseCaseProvider, MediaManager mediaManager,
      SeedSongRepository seedSongRepository, LoginRepository loginRepository,
      Provider<CheckLikeStreamSongUseCase> checkLikeStreamSongUseCaseProvider) {
    return new StreamTrialListenMeteringMonitor(executor, addMeteringUseCaseProvider, mediaManager, seedSongRepository, loginRepository, checkLikeStreamSongUseCaseProvider);
  }
}

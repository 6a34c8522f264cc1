/*
 * Supplies ResetReDownloadMyUtaInfoUseCase instances to Dagger, each built from the single
 * re-downloaded MyUta info repository that the provider yields when get() is called; create and
 * newInstance offer the same wiring as static calls.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetReDownloadMyUtaInfoUseCase_Factory implements Factory<ResetReDownloadMyUtaInfoUseCase> {
  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public ResetReDownloadMyUtaInfoUseCase_Factory(
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public ResetReDownloadMyUtaInfoUseCase get() {
    // Queries the provider and builds a new use case on every call; this factory caches neither.
    return newInstance(reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static ResetReDownloadMyUtaInfoUseCase_Factory create(
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ResetReDownloadMyUtaInfoUseCase_Factory(reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static ResetReDownloadMyUtaInfoUseCase newInstance(
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new ResetReDownloadMyUtaInfoUseCase(reDownloadedMyUtaInfoRepository);
  }
}

/*
 * Produces GetArtistRankingListUIUseCase objects for Dagger from a login repository provider and
 * an artist ranking repository provider. Only the providers are stored; get() resolves both on
 * each call and passes them, login first, through newInstance to the constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistranking;

import com.lanretix.android.UtaPass.data.repository.artistranking.ArtistRankingRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetArtistRankingListUIUseCase_Factory implements Factory<GetArtistRankingListUIUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ArtistRankingRepository> artistRankingRepositoryProvider;

  public GetArtistRankingListUIUseCase_Factory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ArtistRankingRepository> artistRankingRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.artistRankingRepositoryProvider = artistRankingRepositoryProvider;
  }

  public static GetArtistRankingListUIUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ArtistRankingRepository> artistRankingRepositoryProvider) {
    return new GetArtistRankingListUIUseCase_Factory(loginRepositoryProvider, artistRankingRepositoryProvider);
  }

  /**
   * Direct construction path with ready values; get() also goes through it, so both routes build
   * the use case identically.
   */
  public static GetArtistRankingListUIUseCase newInstance(LoginRepository loginRepository,
      ArtistRankingRepository artistRankingRepository) {
    return new GetArtistRankingListUIUseCase(loginRepository, artistRankingRepository);
  }

  @Override
  public GetArtistRankingListUIUseCase get() {
    // A new use case is built on each call; neither provider's result is cached here.
    return newInstance(loginRepositoryProvider.get(), artistRankingRepositoryProvider.get());
  }
}

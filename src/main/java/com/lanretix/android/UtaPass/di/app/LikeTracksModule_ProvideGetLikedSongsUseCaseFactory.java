/*
 * Supplies a GetLikedLocalSongsUseCase by taking a LikedTracksRepository from its provider and
 * passing it to the static LikeTracksModule.provideGetLikedSongsUseCase method. Nothing is cached
 * here, so each get() call asks the provider for the repository again and runs the module method
 * again. A null result from the module throws NullPointerException instead of reaching the caller.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedLocalSongsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeTracksModule_ProvideGetLikedSongsUseCaseFactory implements Factory<GetLikedLocalSongsUseCase> {
  /**
   * Read only inside get(), so the repository is resolved when a use case is requested, not when
   * the factory is built.
   */
  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  public LikeTracksModule_ProvideGetLikedSongsUseCaseFactory(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
  }

  @Override
  public GetLikedLocalSongsUseCase get() {
    return provideGetLikedSongsUseCase(likedTracksRepositoryProvider.get());
  }

  public static LikeTracksModule_ProvideGetLikedSongsUseCaseFactory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider) {
    return new LikeTracksModule_ProvideGetLikedSongsUseCaseFactory(likedTracksRepositoryProvider);
  }

  /**
   * Static so that callers with a repository already in hand can skip the Provider. The check
   * turns a null from the module into an immediate failure.
   */
  public static GetLikedLocalSongsUseCase provideGetLikedSongsUseCase(
      LikedTracksRepository likedTracksRepository) {
    return Preconditions.checkNotNull(
        LikeTracksModule.provideGetLikedSongsUseCase(likedTracksRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a ClearLikeChannelsCacheUseCase by resolving a FavoriteChannelRepository and passing it
 * to the static FavoriteChannelsModule.provideClearLikeChannelCacheUseCase, which constructs a new
 * use case around it. No module instance is kept, since that provide method is static.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.channel.ClearLikeChannelsCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteChannelsModule_ProvideClearLikeChannelCacheUseCaseFactory implements Factory<ClearLikeChannelsCacheUseCase> {
  private final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

  public FavoriteChannelsModule_ProvideClearLikeChannelCacheUseCaseFactory(
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
    this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
  }

  @Override
  public ClearLikeChannelsCacheUseCase get() {
    // A new use case is built on every call; whether the repository is shared depends on what the
    // provider returns, not on this factory.
    return provideClearLikeChannelCacheUseCase(favoriteChannelRepositoryProvider.get());
  }

  public static FavoriteChannelsModule_ProvideClearLikeChannelCacheUseCaseFactory create(
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
    return new FavoriteChannelsModule_ProvideClearLikeChannelCacheUseCaseFactory(favoriteChannelRepositoryProvider);
  }

  public static ClearLikeChannelsCacheUseCase provideClearLikeChannelCacheUseCase(
      FavoriteChannelRepository repo) {
    // Wraps the module result in Dagger's non-null check, throwing NullPointerException with the
    // quoted message if it is null.
    return Preconditions.checkNotNull(FavoriteChannelsModule.provideClearLikeChannelCacheUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}

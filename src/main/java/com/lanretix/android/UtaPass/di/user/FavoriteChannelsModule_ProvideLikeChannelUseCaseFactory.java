/*
 * Supplies a LikeChannelUseCase through Dagger's Factory interface. It pulls a LoginRepository and
 * a FavoriteChannelRepository from their providers and passes both to
 * FavoriteChannelsModule.provideLikeChannelUseCase. The constructor and create hold the two
 * providers, get resolves them on each call, and the static provideLikeChannelUseCase rejects a
 * null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteChannelsModule_ProvideLikeChannelUseCaseFactory implements Factory<LikeChannelUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider;

  public FavoriteChannelsModule_ProvideLikeChannelUseCaseFactory(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.favoriteChannelRepositoryProvider = favoriteChannelRepositoryProvider;
  }

  @Override
  public LikeChannelUseCase get() {
    // Java evaluates arguments left to right, so the login repository is resolved before the
    // favorite channel repository. Nothing is cached here, so every get call goes back to both
    // providers and to the module.
    return provideLikeChannelUseCase(loginRepositoryProvider.get(), favoriteChannelRepositoryProvider.get());
  }

  public static FavoriteChannelsModule_ProvideLikeChannelUseCaseFactory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<FavoriteChannelRepository> favoriteChannelRepositoryProvider) {
    return new FavoriteChannelsModule_ProvideLikeChannelUseCaseFactory(loginRepositoryProvider, favoriteChannelRepositoryProvider);
  }

  public static LikeChannelUseCase provideLikeChannelUseCase(LoginRepository loginRepository,
      FavoriteChannelRepository favoriteChannelRepository) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNull(FavoriteChannelsModule.provideLikeChannelUseCase(loginRepository, favoriteChannelRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

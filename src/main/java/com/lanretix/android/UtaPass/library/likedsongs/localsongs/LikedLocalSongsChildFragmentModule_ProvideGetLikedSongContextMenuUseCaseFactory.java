/*
 * Supplies a GetLikedSongContextMenuUseCase by taking a MediaRepository from its provider and
 * passing it to LikedLocalSongsChildFragmentModule's provide method. Build the factory with
 * create, then call get whenever a use case is needed. Callers that already hold a repository can
 * call the static provide method directly.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.likedsongs.GetLikedSongContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikedLocalSongsChildFragmentModule_ProvideGetLikedSongContextMenuUseCaseFactory implements Factory<GetLikedSongContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public LikedLocalSongsChildFragmentModule_ProvideGetLikedSongContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLikedSongContextMenuUseCase get() {
    // Each call fetches the repository again and asks the module for a new use case; nothing is
    // cached in this factory.
    return provideGetLikedSongContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static LikedLocalSongsChildFragmentModule_ProvideGetLikedSongContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new LikedLocalSongsChildFragmentModule_ProvideGetLikedSongContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetLikedSongContextMenuUseCase provideGetLikedSongContextMenuUseCase(
      MediaRepository mediaRepository) {
    // A null from the module method becomes an exception with this message instead of an injected
    // null.
    return Preconditions.checkNotNull(LikedLocalSongsChildFragmentModule.provideGetLikedSongContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that builds the album-detail context-menu use case from a media repository
 * supplier. Through create() and then get(), it pulls a repository and hands it to the static
 * provide method. Code that already holds a repository can call that static method directly.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory
    implements Factory<GetAlbumDetailContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AlbumDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetAlbumDetailContextMenuUseCase get() {
    return provideGetAlbumDetailContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static AlbumDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new AlbumDetailFragmentModule_ProvideGetAlbumDetailContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetAlbumDetailContextMenuUseCase provideGetAlbumDetailContextMenuUseCase(
      MediaRepository mediaRepository) {
    // A null from the module method throws NullPointerException with this message, so a null never
    // reaches the graph.
    return Preconditions.checkNotNull(AlbumDetailFragmentModule.provideGetAlbumDetailContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

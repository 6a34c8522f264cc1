/*
 * Supplies a GetLocalAlbumContextMenuUseCase for injection by taking a MediaRepository from its
 * provider and passing it to AllAlbumFragmentModule's provide method. Build the factory with
 * create, then call get whenever a use case is needed. Callers that already hold a repository can
 * call the static provide method directly.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllAlbumFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory implements Factory<GetLocalAlbumContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AllAlbumFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalAlbumContextMenuUseCase get() {
    // Each call fetches the repository again and asks the module for a new use case, so nothing is
    // cached here.
    return provideGetLocalAlbumContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static AllAlbumFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new AllAlbumFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetLocalAlbumContextMenuUseCase provideGetLocalAlbumContextMenuUseCase(
      MediaRepository mediaRepository) {
    // checkNotNull turns a null from the module method into an exception with this message, so a
    // null never reaches the injection site.
    return Preconditions.checkNotNull(AllAlbumFragmentModule.provideGetLocalAlbumContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

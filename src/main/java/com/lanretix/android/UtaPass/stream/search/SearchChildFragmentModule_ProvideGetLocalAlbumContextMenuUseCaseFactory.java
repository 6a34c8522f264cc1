/*
 * Supplies GetLocalAlbumContextMenuUseCase instances to Dagger by calling the static
 * SearchChildFragmentModule.provideGetLocalAlbumContextMenuUseCase. Unlike the Companion-based
 * factories, it holds no module object, only the MediaRepository provider. Each get() fetches a
 * repository from that provider and passes it to the static helper, which forwards it to the
 * module and throws NullPointerException if the module returns null.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory implements Factory<GetLocalAlbumContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SearchChildFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalAlbumContextMenuUseCase get() {
    // The repository is resolved on each call rather than at construction, so creating the factory
    // does not touch the provider.
    return provideGetLocalAlbumContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static SearchChildFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SearchChildFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetLocalAlbumContextMenuUseCase provideGetLocalAlbumContextMenuUseCase(
      MediaRepository mediaRepository) {
    return Preconditions.checkNotNull(SearchChildFragmentModule.provideGetLocalAlbumContextMenuUseCase(mediaRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

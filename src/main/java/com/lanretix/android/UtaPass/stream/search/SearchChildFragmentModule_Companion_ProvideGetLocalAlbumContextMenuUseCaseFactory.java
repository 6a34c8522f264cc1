/*
 * Supplies GetLocalAlbumContextMenuUseCase instances to Dagger by delegating to the
 * provideGetLocalAlbumContextMenuUseCase method of a SearchChildFragmentModule.Companion object.
 * The Companion and the MediaRepository provider are fixed at construction. get() takes a
 * repository from the provider and passes both to the static helper, which calls the Companion and
 * rejects a null result. Nothing is cached, so each get() fetches the repository again and returns
 * whatever the Companion builds for it.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_Companion_ProvideGetLocalAlbumContextMenuUseCaseFactory implements Factory<GetLocalAlbumContextMenuUseCase> {
  private final SearchChildFragmentModule.Companion module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SearchChildFragmentModule_Companion_ProvideGetLocalAlbumContextMenuUseCaseFactory(
      SearchChildFragmentModule.Companion module,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalAlbumContextMenuUseCase get() {
    return provideGetLocalAlbumContextMenuUseCase(module, mediaRepositoryProvider.get());
  }

  public static SearchChildFragmentModule_Companion_ProvideGetLocalAlbumContextMenuUseCaseFactory create(
      SearchChildFragmentModule.Companion module,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SearchChildFragmentModule_Companion_ProvideGetLocalAlbumContextMenuUseCaseFactory(module, mediaRepositoryProvider);
  }

  public static GetLocalAlbumContextMenuUseCase provideGetLocalAlbumContextMenuUseCase(
      SearchChildFragmentModule.Companion instance, MediaRepository mediaRepository) {
    // If the Companion returns null, checkNotNull throws NullPointerException with this message,
    // so get() cannot hand out null.
    return Preconditions.checkNotNull(instance.provideGetLocalAlbumContextMenuUseCase(mediaRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

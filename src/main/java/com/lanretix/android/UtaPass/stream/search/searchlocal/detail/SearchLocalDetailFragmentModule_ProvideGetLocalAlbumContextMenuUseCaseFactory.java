/*
 * Supplies a GetLocalAlbumContextMenuUseCase for injection by taking a MediaRepository from the
 * stored provider on each get() and handing it to SearchLocalDetailFragmentModule's static provide
 * method, so the module decides how the use case is built.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocalDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory implements Factory<GetLocalAlbumContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SearchLocalDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalAlbumContextMenuUseCase get() {
    // The repository is requested at call time, not at construction, so each get() sees whatever
    // the repository binding currently yields.
    return provideGetLocalAlbumContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static SearchLocalDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SearchLocalDetailFragmentModule_ProvideGetLocalAlbumContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetLocalAlbumContextMenuUseCase provideGetLocalAlbumContextMenuUseCase(
      MediaRepository mediaRepository) {
    // A null from the module method makes checkNotNull throw at once instead of passing null on to
    // the injected field.
    return Preconditions.checkNotNull(SearchLocalDetailFragmentModule.provideGetLocalAlbumContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

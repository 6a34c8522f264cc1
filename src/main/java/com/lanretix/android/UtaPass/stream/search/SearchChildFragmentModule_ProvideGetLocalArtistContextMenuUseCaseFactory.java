/*
 * Supplies GetLocalArtistContextMenuUseCase instances to Dagger by calling the static
 * SearchChildFragmentModule.provideGetLocalArtistContextMenuUseCase. It keeps no module object,
 * only the MediaRepository provider. Each get() takes a repository from that provider and hands it
 * to the static helper, which forwards it to the module and throws NullPointerException if the
 * module returns null.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory implements Factory<GetLocalArtistContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SearchChildFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalArtistContextMenuUseCase get() {
    // The repository is fetched on every call, not at construction, so building the factory alone
    // never calls the provider.
    return provideGetLocalArtistContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static SearchChildFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SearchChildFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetLocalArtistContextMenuUseCase provideGetLocalArtistContextMenuUseCase(
      MediaRepository mediaRepository) {
    return Preconditions.checkNotNull(SearchChildFragmentModule.provideGetLocalArtistContextMenuUseCase(mediaRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

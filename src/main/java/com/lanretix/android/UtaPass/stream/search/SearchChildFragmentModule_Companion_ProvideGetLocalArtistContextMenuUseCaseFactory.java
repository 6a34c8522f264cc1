/*
 * Supplies GetLocalArtistContextMenuUseCase instances to Dagger by delegating to the
 * provideGetLocalArtistContextMenuUseCase method of a SearchChildFragmentModule.Companion object.
 * The Companion and the MediaRepository provider are stored once at construction. get() takes a
 * repository from the provider and hands both to the static helper, which calls the Companion and
 * rejects a null result. No value is cached, so each get() asks the provider again and returns
 * what the Companion builds from it.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChildFragmentModule_Companion_ProvideGetLocalArtistContextMenuUseCaseFactory implements Factory<GetLocalArtistContextMenuUseCase> {
  private final SearchChildFragmentModule.Companion module;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public SearchChildFragmentModule_Companion_ProvideGetLocalArtistContextMenuUseCaseFactory(
      SearchChildFragmentModule.Companion module,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.module = module;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalArtistContextMenuUseCase get() {
    return provideGetLocalArtistContextMenuUseCase(module, mediaRepositoryProvider.get());
  }

  public static SearchChildFragmentModule_Companion_ProvideGetLocalArtistContextMenuUseCaseFactory create(
      SearchChildFragmentModule.Companion module,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new SearchChildFragmentModule_Companion_ProvideGetLocalArtistContextMenuUseCaseFactory(module, mediaRepositoryProvider);
  }

  public static GetLocalArtistContextMenuUseCase provideGetLocalArtistContextMenuUseCase(
      SearchChildFragmentModule.Companion instance, MediaRepository mediaRepository) {
    // If the Companion returns null, checkNotNull throws NullPointerException with this message
    // instead of passing it on.
    return Preconditions.checkNotNull(instance.provideGetLocalArtistContextMenuUseCase(mediaRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

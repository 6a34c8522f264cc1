/*
 * Supplies a GetLocalArtistContextMenuUseCase for injection by taking a MediaRepository from its
 * provider and passing it to AllArtistFragmentModule's provide method. Build the factory with
 * create, then call get whenever a use case is needed. Callers that already hold a repository can
 * call the static provide method directly.
 */
package com.lanretix.android.UtaPass.library.browse.allartist;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalArtistContextMenuUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllArtistFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory implements Factory<GetLocalArtistContextMenuUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public AllArtistFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetLocalArtistContextMenuUseCase get() {
    // Each call fetches the repository again and asks the module for a new use case, so nothing is
    // cached here.
    return provideGetLocalArtistContextMenuUseCase(mediaRepositoryProvider.get());
  }

  public static AllArtistFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new AllArtistFragmentModule_ProvideGetLocalArtistContextMenuUseCaseFactory(mediaRepositoryProvider);
  }

  public static GetLocalArtistContextMenuUseCase provideGetLocalArtistContextMenuUseCase(
      MediaRepository mediaRepository) {
    // checkNotNull turns a null from the module method into an exception with this message, so a
    // null never reaches the injection site.
    return Preconditions.checkNotNull(AllArtistFragmentModule.provideGetLocalArtistContextMenuUseCase(mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

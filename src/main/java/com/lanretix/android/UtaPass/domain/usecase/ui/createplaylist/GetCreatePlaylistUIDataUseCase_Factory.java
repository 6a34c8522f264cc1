/*
 * Dagger factory for GetCreatePlaylistUIDataUseCase. It holds one provider each for the selection
 * and media repositories. get resolves both on every call and passes them, in constructor order,
 * to newInstance. create is the static entry point that wraps the two providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist;

import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreatePlaylistUIDataUseCase_Factory implements Factory<GetCreatePlaylistUIDataUseCase> {
  private final Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public GetCreatePlaylistUIDataUseCase_Factory(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.selectPlaylistRepositoryProvider = selectPlaylistRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public GetCreatePlaylistUIDataUseCase get() {
    // The arguments must follow the constructor order, selection repository then media repository.
    // Swapping them would not compile because the types differ.
    return newInstance(selectPlaylistRepositoryProvider.get(), mediaRepositoryProvider.get());
  }

  public static GetCreatePlaylistUIDataUseCase_Factory create(
      Provider<SelectPlaylistRepository> selectPlaylistRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetCreatePlaylistUIDataUseCase_Factory(selectPlaylistRepositoryProvider, mediaRepositoryProvider);
  }

  // Builds the use case directly from repositories already in hand, skipping the providers.
  public static GetCreatePlaylistUIDataUseCase newInstance(
      SelectPlaylistRepository selectPlaylistRepository, MediaRepository mediaRepository) {
    return new GetCreatePlaylistUIDataUseCase(selectPlaylistRepository, mediaRepository);
  }
}

/*
 * Builds GetStreamArtistUIUseCase objects for Dagger from five repository providers: the playlist,
 * song, login, downloading-song and media repositories. The constructor and create only store the
 * providers, so no repository is resolved until get() runs. Each get() call asks every provider
 * again and passes the results to newInstance, which calls the use case constructor in the same
 * order.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistSongRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamArtistUIUseCase_Factory implements Factory<GetStreamArtistUIUseCase> {
  private final Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider;

  private final Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Keeps the providers as given and calls none of them here, so a provider that fails only does
   * so later, inside get().
   */
  public GetStreamArtistUIUseCase_Factory(
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.streamArtistPlaylistRepositoryProvider = streamArtistPlaylistRepositoryProvider;
    this.streamArtistSongRepositoryProvider = streamArtistSongRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  /**
   * Static entry point a Dagger component can use in place of the constructor; it returns a new
   * factory on each call and caches nothing.
   */
  public static GetStreamArtistUIUseCase_Factory create(
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<StreamArtistSongRepository> streamArtistSongRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new GetStreamArtistUIUseCase_Factory(streamArtistPlaylistRepositoryProvider, streamArtistSongRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready values; get() goes through this same path, so the
   * argument order here must match the GetStreamArtistUIUseCase constructor.
   */
  public static GetStreamArtistUIUseCase newInstance(
      StreamArtistPlaylistRepository streamArtistPlaylistRepository,
      StreamArtistSongRepository streamArtistSongRepository,
      LoginRepository loginRepository, DownloadingSongRepository downloadingSongRepository,
      MediaRepository mediaRepository) {
    return new GetStreamArtistUIUseCase(streamArtistPlaylistRepository, streamArtistSongRepository, loginRepository, downloadingSongRepository, mediaRepository);
  }

  @Override
  public GetStreamArtistUIUseCase get() {
    // Each call resolves all five providers and constructs a new use case; whether the
    // repositories inside are shared between calls depends only on what those providers return.
    return newInstance(streamArtistPlaylistRepositoryProvider.get(), streamArtistSongRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get());
  }
}

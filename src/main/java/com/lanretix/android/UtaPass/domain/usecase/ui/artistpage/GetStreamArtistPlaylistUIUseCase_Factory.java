/*
 * Creates GetStreamArtistPlaylistUIUseCase objects from four providers: the playlist behavior use
 * case, the artist playlist repository, the channel repository and the login repository. Each
 * get() resolves all four in that order. It hands them to newInstance, which passes them to the
 * use case constructor in the same order. Unlike the song use case factories, this factory
 * resolves every dependency and forwards none as a Provider.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage;

import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetStreamArtistPlaylistUIUseCase_Factory implements Factory<GetStreamArtistPlaylistUIUseCase> {
  // Resolved in get(), so each use case built gets a concrete PlaylistBehaviorUseCase at
  // construction.
  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  private final Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // Only stores references; no provider is called until get().
  public GetStreamArtistPlaylistUIUseCase_Factory(
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.streamArtistPlaylistRepositoryProvider = streamArtistPlaylistRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public GetStreamArtistPlaylistUIUseCase get() {
    // Arguments are evaluated left to right, so the behavior use case is obtained before any
    // repository. A provider that throws stops construction before the later providers run.
    return newInstance(playlistBehaviorUseCaseProvider.get(), streamArtistPlaylistRepositoryProvider.get(), channelRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  // Static counterpart of the constructor; the argument order must match the fields it fills.
  public static GetStreamArtistPlaylistUIUseCase_Factory create(
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<StreamArtistPlaylistRepository> streamArtistPlaylistRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GetStreamArtistPlaylistUIUseCase_Factory(playlistBehaviorUseCaseProvider, streamArtistPlaylistRepositoryProvider, channelRepositoryProvider, loginRepositoryProvider);
  }

  // Bypasses the providers for callers that already hold all four objects.
  public static GetStreamArtistPlaylistUIUseCase newInstance(
      PlaylistBehaviorUseCase playlistBehaviorUseCase,
      StreamArtistPlaylistRepository streamArtistPlaylistRepository,
      ChannelRepository channelRepository, LoginRepository loginRepository) {
    return new GetStreamArtistPlaylistUIUseCase(playlistBehaviorUseCase, streamArtistPlaylistRepository, channelRepository, loginRepository);
  }
}

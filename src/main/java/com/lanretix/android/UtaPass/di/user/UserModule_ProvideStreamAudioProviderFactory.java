/*
 * Assembles the StreamPlaylistWrapper bound for streamed playback by resolving seven collaborators
 * (media and app managers, login, ticket, song info and play-mode repositories, and the media
 * player) and passing them to the static UserModule.provideStreamAudioProvider. Unlike the login
 * factory, every dependency here is resolved eagerly on each get(), so all seven are built or
 * fetched before the wrapper exists. A null return from the module method is rejected with a
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.common.media.wrapper.StreamPlaylistWrapper;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.playmode.PlayModeRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory is typed by the wrapper it returns, while its name refers to the module method
 * provideStreamAudioProvider.
 */
public final class UserModule_ProvideStreamAudioProviderFactory implements Factory<StreamPlaylistWrapper> {
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<SongInfoRepository> songInfoRepositoryProvider;

  private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

  private final Provider<PlayModeRepository> playModeRepositoryProvider;

  public UserModule_ProvideStreamAudioProviderFactory(Provider<MediaManager> mediaManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    this.mediaManagerProvider = mediaManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
    this.playModeRepositoryProvider = playModeRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in declaration order. Any
   * provider that fails aborts the call before the module method runs.
   */
  @Override
  public StreamPlaylistWrapper get() {
    return provideStreamAudioProvider(mediaManagerProvider.get(), appManagerProvider.get(), loginRepositoryProvider.get(), ticketRepositoryProvider.get(), songInfoRepositoryProvider.get(), mediaPlayerProvider.get(), playModeRepositoryProvider.get());
  }

  public static UserModule_ProvideStreamAudioProviderFactory create(
      Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TicketRepository> ticketRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<UtaPassMediaPlayer> mediaPlayerProvider,
      Provider<PlayModeRepository> playModeRepositoryProvider) {
    return new UserModule_ProvideStreamAudioProviderFactory(mediaManagerProvider, appManagerProvider, loginRepositoryProvider, ticketRepositoryProvider, songInfoRepositoryProvider, mediaPlayerProvider, playModeRepositoryProvider);
  }

  /**
   * Direct static path for callers that already hold all seven collaborators, such as a component
   * that resolved them itself.
   */
  public static StreamPlaylistWrapper provideStreamAudioProvider(MediaManager mediaManager,
      AppManager appManager, LoginRepository loginRepository, TicketRepository ticketRepository,
      SongInfoRepository songInfoRepository, UtaPassMediaPlayer mediaPlayer,
      PlayModeRepository playModeRepository) {
    // checkNotNull turns a null wrapper from the module into a NullPointerException with this
    // message, rather than letting null reach playback code.
    return Preconditions.checkNotNull(UserModule.provideStreamAudioProvider(mediaManager, appManager, loginRepository, ticketRepository, songInfoRepository, mediaPlayer, playModeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

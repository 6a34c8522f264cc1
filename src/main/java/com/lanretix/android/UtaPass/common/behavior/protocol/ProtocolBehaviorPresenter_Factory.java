/*
 * Builds ProtocolBehaviorPresenter objects from fourteen dependency Providers. Three of them
 * (executor, app manager, login repository) are resolved each time a presenter is built. The other
 * eleven are passed to the presenter unresolved, so it chooses when to get folder lookups,
 * playback, like, podcast and protocol use cases. The factory only stores the providers, and get()
 * is the one place where it calls any of them.
 */
package com.lanretix.android.UtaPass.common.behavior.protocol;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastEpisodeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.podcast.PodcastPlayer;
import com.lanretix.android.UtaPass.domain.usecase.protocol.GetFolderByIdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.protocol.ProtocolUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class ProtocolBehaviorPresenter_Factory implements Factory<ProtocolBehaviorPresenter> {
  /**
   * This provider, appManagerProvider and loginRepositoryProvider are the only ones this class
   * calls get() on.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * This provider and every one after it, through playSingleStreamAudioUseCaseProvider, reaches
   * the presenter unresolved. Building a presenter therefore calls get() on none of these eleven.
   */
  private final Provider<ProtocolUseCase> protocolUseCaseProvider;

  private final Provider<GetFolderByIdUseCase> getFolderByIdUseCaseProvider;

  private final Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<PlayAlbumUseCase> playAlbumUseCaseProvider;

  private final Provider<PlayArtistUseCase> playArtistUseCaseProvider;

  private final Provider<LikeChannelUseCase> likeChannelUseCaseProvider;

  private final Provider<PodcastPlayer> podcastPlayerProvider;

  private final Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  /**
   * Only stores the fourteen providers; nothing is resolved until get() runs.
   */
  public ProtocolBehaviorPresenter_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProtocolUseCase> protocolUseCaseProvider,
      Provider<GetFolderByIdUseCase> getFolderByIdUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.protocolUseCaseProvider = protocolUseCaseProvider;
    this.getFolderByIdUseCaseProvider = getFolderByIdUseCaseProvider;
    this.getFavoriteSongMixPlaylistUseCaseProvider = getFavoriteSongMixPlaylistUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.playAlbumUseCaseProvider = playAlbumUseCaseProvider;
    this.playArtistUseCaseProvider = playArtistUseCaseProvider;
    this.likeChannelUseCaseProvider = likeChannelUseCaseProvider;
    this.podcastPlayerProvider = podcastPlayerProvider;
    this.podcastEpisodeUseCaseProvider = podcastEpisodeUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
  }

  /**
   * Same argument order as the constructor. Each parameter has a distinct type, so swapping two of
   * them fails to compile instead of wiring the wrong dependency.
   */
  public static ProtocolBehaviorPresenter_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<ProtocolUseCase> protocolUseCaseProvider,
      Provider<GetFolderByIdUseCase> getFolderByIdUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Provider<PodcastPlayer> podcastPlayerProvider,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    return new ProtocolBehaviorPresenter_Factory(executorProvider, appManagerProvider, loginRepositoryProvider, protocolUseCaseProvider, getFolderByIdUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, playChannelUseCaseProvider, playSingleTrackUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, likeChannelUseCaseProvider, podcastPlayerProvider, podcastEpisodeUseCaseProvider, playSingleStreamAudioUseCaseProvider);
  }

  /**
   * Static entry for callers that already hold the executor, app manager and login repository; the
   * remaining eleven arguments stay Providers.
   */
  public static ProtocolBehaviorPresenter newInstance(UseCaseExecutor executor,
      AppManager appManager, LoginRepository loginRepository,
      Provider<ProtocolUseCase> protocolUseCase,
      Provider<GetFolderByIdUseCase> getFolderByIdUseCase,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCase,
      Provider<PlayChannelUseCase> playChannelUseCase,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCase,
      Provider<PlayAlbumUseCase> playAlbumUseCase,
      Provider<PlayArtistUseCase> playArtistUseCase,
      Provider<LikeChannelUseCase> likeChannelUseCase, Provider<PodcastPlayer> podcastPlayer,
      Provider<PodcastEpisodeUseCase> podcastEpisodeUseCase,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider) {
    // Arguments are forwarded in the exact order of the presenter's constructor.
    return new ProtocolBehaviorPresenter(executor, appManager, loginRepository, protocolUseCase, getFolderByIdUseCase, getFavoriteSongMixPlaylistUseCase, playChannelUseCase, playSingleTrackUseCase, playAlbumUseCase, playArtistUseCase, likeChannelUseCase, podcastPlayer, podcastEpisodeUseCase, playSingleStreamAudioUseCaseProvider);
  }

  @Override
  public ProtocolBehaviorPresenter get() {
    // Resolves the executor, app manager and login repository in that order, then makes a new
    // presenter. If one of those get() calls throws, no presenter is made. Example: two get()
    // calls cause two get() calls on each of the three eager providers and none on the other
    // eleven.
    return newInstance(executorProvider.get(), appManagerProvider.get(), loginRepositoryProvider.get(), protocolUseCaseProvider, getFolderByIdUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, playChannelUseCaseProvider, playSingleTrackUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, likeChannelUseCaseProvider, podcastPlayerProvider, podcastEpisodeUseCaseProvider, playSingleStreamAudioUseCaseProvider);
  }
}

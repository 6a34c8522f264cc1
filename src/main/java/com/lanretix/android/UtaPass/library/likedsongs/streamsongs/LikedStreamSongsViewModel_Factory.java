/*
 * Dagger factory that builds LikedStreamSongsViewModel from fifteen providers, storing them at
 * construction and reading them only when an instance is requested. get() resolves six
 * infrastructure dependencies (executor, event bus, network interactor, media manager, login
 * repository and system preference) into objects. It forwards the nine use-case providers
 * unresolved, so the view model decides when, and how often, each use case is created. create
 * mirrors this factory's constructor for callers holding providers, and newInstance mirrors the
 * view model's constructor for callers holding ready objects.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.GetStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetFavoriteSongMixPlaylistUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedStreamSongsViewModel_Factory implements Factory<LikedStreamSongsViewModel> {
  /**
   * get() calls get on this provider and on the next five every time it runs, so whether the view
   * model shares these objects with others depends on each binding's scope.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * This provider and the next eight use-case providers are passed straight to the view model. The
   * factory never calls get on them, so creating a view model here builds no use case object.
   */
  private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<PlayLikedStreamSongsUseCase> playLikedStreamSongsUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  private final Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider;

  private final Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider;

  private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  public LikedStreamSongsViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlayLikedStreamSongsUseCase> playLikedStreamSongsUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    // Only stores references and calls no provider, so building the factory creates no dependency.
    // A null among the first six providers fails with a NullPointerException only once get()
    // dereferences it.
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.playLikedStreamSongsUseCaseProvider = playLikedStreamSongsUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.getFavoriteSongMixPlaylistUseCaseProvider = getFavoriteSongMixPlaylistUseCaseProvider;
    this.getStreamAudioUseCaseProvider = getStreamAudioUseCaseProvider;
    this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  /**
   * Builds a new view model on every call, because the factory caches nothing. For example, two
   * get() calls return two distinct view models that hold the very same nine provider objects,
   * while each may still resolve its own use cases from them.
   */
  @Override
  public LikedStreamSongsViewModel get() {
    // Arguments follow the view model constructor's order: the six resolved objects first, then
    // the nine providers in field order.
    return new LikedStreamSongsViewModel(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), systemPreferenceProvider.get(), getStreamTrackItemContextMenuUseCaseProvider, playLikedStreamSongsUseCaseProvider, likeStreamSongUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, getStreamAudioUseCaseProvider, getLikedStreamSongsUseCaseProvider, getIsGracePeriodUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider );
  }

  /**
   * Static equivalent of the constructor, taking the same fifteen providers in the same order and
   * returning a fresh factory each time.
   */
  public static LikedStreamSongsViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlayLikedStreamSongsUseCase> playLikedStreamSongsUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new LikedStreamSongsViewModel_Factory(executorProvider, eventBusProvider, networkInteractorProvider, mediaManagerProvider, loginRepositoryProvider, systemPreferenceProvider, getStreamTrackItemContextMenuUseCaseProvider, playLikedStreamSongsUseCaseProvider, likeStreamSongUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, getStreamAudioUseCaseProvider, getLikedStreamSongsUseCaseProvider, getIsGracePeriodUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider);
  }

  /** Proxies {@link LikedStreamSongsViewModel#LikedStreamSongsViewModel} */
  public static LikedStreamSongsViewModel newInstance(UseCaseExecutor executor,
      EventBus eventBus, NetworkInteractor networkInteractor, MediaManager mediaManager,
      LoginRepository loginRepository, SystemPreference systemPreference,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<PlayLikedStreamSongsUseCase> playLikedStreamSongsUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<GetFavoriteSongMixPlaylistUseCase> getFavoriteSongMixPlaylistUseCaseProvider,
      Provider<GetStreamAudioUseCase> getStreamAudioUseCaseProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    // Builds the view model directly from six already-resolved infrastructure objects plus the
    // nine use-case providers, skipping the factory's own providers. This gives the same result as
    // get() once the caller has resolved those six values.
    return new LikedStreamSongsViewModel(executor, eventBus, networkInteractor, mediaManager, loginRepository, systemPreference, getStreamTrackItemContextMenuUseCaseProvider, playLikedStreamSongsUseCaseProvider, likeStreamSongUseCaseProvider, getFavoriteSongMixPlaylistUseCaseProvider, getStreamAudioUseCaseProvider, getLikedStreamSongsUseCaseProvider, getIsGracePeriodUseCaseProvider, playSingleStreamAudioUseCaseProvider, playlistBehaviorUseCaseProvider);
  }
}

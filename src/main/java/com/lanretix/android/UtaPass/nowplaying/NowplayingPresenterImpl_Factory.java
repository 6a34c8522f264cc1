/*
 * Builds NowplayingPresenterImpl instances for Dagger by holding one Provider per constructor
 * dependency and turning them into constructor arguments on each get() call. Nine dependencies,
 * such as the executor, event bus and preferences, are resolved when each presenter is built. The
 * eleven use-case providers are handed over unresolved so the presenter can request instances
 * itself, and the sleep-timer repository is wrapped in a Lazy. create() only wires providers into
 * a new factory, and within this class newInstance() is the only caller of the presenter
 * constructor, so its argument order there must match that constructor.
 */
package com.lanretix.android.UtaPass.nowplaying;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.AutoBackupPreference;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.seedsong.SeedSongRepository;
import com.lanretix.android.UtaPass.data.repository.sleeptimer.SleepTimerRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.DownloadSingleUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.GetNowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying.GetNowPlayingContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.nowplaying.GetOtherLyricsUIDataUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Keeps no cache of its own, so each get() constructs a new presenter.
 */
public final class NowplayingPresenterImpl_Factory implements Factory<NowplayingPresenterImpl> {
  /**
   * Resolved with get() each time a presenter is built; the event bus, media manager and
   * auto-backup preference fields below are used the same way.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AutoBackupPreference> autoBackupPreferenceProvider;

  /**
   * This and the other use-case provider fields are passed to the presenter as Provider objects
   * rather than resolved here, so the factory never calls get() on them and obtaining each use
   * case is left to the presenter.
   */
  private final Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider;

  private final Provider<GetNowPlayingContextMenuUseCase> getNowPlayingContextMenuUseCaseProvider;

  private final Provider<GetOtherLyricsUIDataUseCase> getOtherLyricsUIDataUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  private final Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider;

  private final Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider;

  private final Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  /**
   * This and the next four providers are again resolved eagerly in get(), after the use-case
   * providers are passed along, following Java's left-to-right argument evaluation.
   */
  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SeedSongRepository> seedSongRepositoryProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  /**
   * Stored as a plain Provider despite its name; get() wraps it in a Lazy, so the repository is
   * not requested until the presenter first calls get() on that Lazy.
   */
  private final Provider<SleepTimerRepository> sleepTimerRepositoryLazyProvider;

  /**
   * Passed through unresolved like the other use-case providers, and placed last to match the
   * presenter constructor's parameter order.
   */
  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  /**
   * Only stores references and calls no provider, so a dependency that fails to resolve surfaces
   * only when get() runs.
   */
  public NowplayingPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AutoBackupPreference> autoBackupPreferenceProvider,
      Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
      Provider<GetNowPlayingContextMenuUseCase> getNowPlayingContextMenuUseCaseProvider,
      Provider<GetOtherLyricsUIDataUseCase> getOtherLyricsUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SeedSongRepository> seedSongRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryLazyProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.autoBackupPreferenceProvider = autoBackupPreferenceProvider;
    this.getNowPlayingUseCaseProvider = getNowPlayingUseCaseProvider;
    this.getNowPlayingContextMenuUseCaseProvider = getNowPlayingContextMenuUseCaseProvider;
    this.getOtherLyricsUIDataUseCaseProvider = getOtherLyricsUIDataUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.likeLocalSongUseCaseProvider = likeLocalSongUseCaseProvider;
    this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
    this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.downloadSingleUseCaseProvider = downloadSingleUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.seedSongRepositoryProvider = seedSongRepositoryProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.sleepTimerRepositoryLazyProvider = sleepTimerRepositoryLazyProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
  }

  /**
   * Builds a fresh presenter on every call, resolving the eager dependencies anew each time.
   */
  @Override
  public NowplayingPresenterImpl get() {
    // Arguments are evaluated left to right, so the nine eager get() calls run in parameter order:
    // executor through auto-backup preference first, then network detector through system
    // preference. DoubleCheck.lazy returns a Lazy that calls the sleep-timer provider at most once
    // and caches the result using double-checked locking; unless the provider passed in is already
    // a Lazy, each call here makes a new one. If any eager get() throws, no presenter is
    // constructed.
    return newInstance(executorProvider.get(), eventBusProvider.get(), mediaManagerProvider.get(), autoBackupPreferenceProvider.get(), getNowPlayingUseCaseProvider, getNowPlayingContextMenuUseCaseProvider, getOtherLyricsUIDataUseCaseProvider, likeStreamSongUseCaseProvider, likeLocalSongUseCaseProvider, updateSelectMusicUseCaseProvider, getPlaylistCountUseCaseProvider, deleteLocalTrackUseCaseProvider, downloadSingleUseCaseProvider, playChannelUseCaseProvider, networkDetectorProvider.get(), deviceManagerProvider.get(), loginRepositoryProvider.get(), seedSongRepositoryProvider.get(), systemPreferenceProvider.get(), DoubleCheck.lazy(sleepTimerRepositoryLazyProvider), playlistBehaviorUseCaseProvider);
  }

  /**
   * Equivalent to the constructor with the same argument order; it resolves nothing and only
   * captures the providers, so it is cheap to call while wiring the graph.
   */
  public static NowplayingPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<AutoBackupPreference> autoBackupPreferenceProvider,
      Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
      Provider<GetNowPlayingContextMenuUseCase> getNowPlayingContextMenuUseCaseProvider,
      Provider<GetOtherLyricsUIDataUseCase> getOtherLyricsUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SeedSongRepository> seedSongRepositoryProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<SleepTimerRepository> sleepTimerRepositoryLazyProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    return new NowplayingPresenterImpl_Factory(executorProvider, eventBusProvider, mediaManagerProvider, autoBackupPreferenceProvider, getNowPlayingUseCaseProvider, getNowPlayingContextMenuUseCaseProvider, getOtherLyricsUIDataUseCaseProvider, likeStreamSongUseCaseProvider, likeLocalSongUseCaseProvider, updateSelectMusicUseCaseProvider, getPlaylistCountUseCaseProvider, deleteLocalTrackUseCaseProvider, downloadSingleUseCaseProvider, playChannelUseCaseProvider, networkDetectorProvider, deviceManagerProvider, loginRepositoryProvider, seedSongRepositoryProvider, systemPreferenceProvider, sleepTimerRepositoryLazyProvider, playlistBehaviorUseCaseProvider);
  }

  /**
   * Takes already-resolved values for the eagerly injected dependencies and Providers or a Lazy
   * for the rest, so a presenter can be built without going through this factory's stored
   * providers.
   */
  public static NowplayingPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      MediaManager mediaManager, AutoBackupPreference autoBackupPreference,
      Provider<GetNowPlayingUseCase> getNowPlayingUseCaseProvider,
      Provider<GetNowPlayingContextMenuUseCase> getNowPlayingContextMenuUseCaseProvider,
      Provider<GetOtherLyricsUIDataUseCase> getOtherLyricsUIDataUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<LikeLocalSongUseCase> likeLocalSongUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<DownloadSingleUseCase> downloadSingleUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider, NetworkDetector networkDetector,
      DeviceManager deviceManager, LoginRepository loginRepository,
      SeedSongRepository seedSongRepository, SystemPreference systemPreference,
      Lazy<SleepTimerRepository> sleepTimerRepositoryLazy,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider) {
    // Forwards all twenty-one arguments unchanged and in the same order; this call and the
    // argument list in get() must change together whenever the presenter constructor's parameters
    // change.
    return new NowplayingPresenterImpl(executor, eventBus, mediaManager, autoBackupPreference, getNowPlayingUseCaseProvider, getNowPlayingContextMenuUseCaseProvider, getOtherLyricsUIDataUseCaseProvider, likeStreamSongUseCaseProvider, likeLocalSongUseCaseProvider, updateSelectMusicUseCaseProvider, getPlaylistCountUseCaseProvider, deleteLocalTrackUseCaseProvider, downloadSingleUseCaseProvider, playChannelUseCaseProvider, networkDetector, deviceManager, loginRepository, seedSongRepository, systemPreference, sleepTimerRepositoryLazy, playlistBehaviorUseCaseProvider);
  }
}

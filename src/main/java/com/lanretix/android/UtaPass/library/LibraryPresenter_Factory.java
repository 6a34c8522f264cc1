/*
 * Builds LibraryPresenter instances for dependency injection. Seventeen providers are stored when
 * the factory is built. Each get() call resolves the first eight into concrete objects and hands
 * the other nine providers to the presenter unresolved, so those use cases and the play-analysis
 * repository are fetched only when the presenter calls get() on them. The static create() wraps
 * the providers in a new factory. newInstance() is the only place that calls the LibraryPresenter
 * constructor, so get() and any direct caller share one argument order. Nothing is cached here,
 * and every get() yields a new presenter.
 */
package com.lanretix.android.UtaPass.library;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedStreamSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.library.GetLibraryUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetRecentlyPlayInfoUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LibraryPresenter_Factory implements Factory<LibraryPresenter> {
  /**
   * Every field holds a Provider rather than a value, so a dependency is resolved only when get()
   * runs, never when the factory is built.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SystemPreference> systemPreferenceProvider;

  private final Provider<GetLibraryUIDataUseCase> getLibraryUIDataUseCaseProvider;

  /**
   * This provider supplies GetRecentlyPlayInfoUseCase instances and fills the tenth argument slot
   * in every parameter list below.
   */
  private final Provider<GetRecentlyPlayInfoUseCase> getHistoryPlaylistsUseCaseProvider;

  private final Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider;

  private final Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependency. The parameter order is the same as in create() and newInstance().
   */
  public LibraryPresenter_Factory(
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetLibraryUIDataUseCase> getLibraryUIDataUseCaseProvider,
      Provider<GetRecentlyPlayInfoUseCase> getHistoryPlaylistsUseCaseProvider,
      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.systemPreferenceProvider = systemPreferenceProvider;
    this.getLibraryUIDataUseCaseProvider = getLibraryUIDataUseCaseProvider;
    this.getHistoryPlaylistsUseCaseProvider = getHistoryPlaylistsUseCaseProvider;
    this.getHistoryTracksUseCaseProvider = getHistoryTracksUseCaseProvider;
    this.playSingleLocalTrackUseCaseProvider = playSingleLocalTrackUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.getLikedStreamSongsUseCaseProvider = getLikedStreamSongsUseCaseProvider;
    this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
  }

  @Override
  public LibraryPresenter get() {
    // The eight infrastructure objects are resolved once per presenter here. The nine use-case and
    // repository providers are passed through as they are, so the presenter obtains those objects
    // at the point of use.
    return newInstance(executorProvider.get(), contextProvider.get(), eventBusProvider.get(), networkDetectorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), deviceManagerProvider.get(), systemPreferenceProvider.get(), getLibraryUIDataUseCaseProvider, getHistoryPlaylistsUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, getLikedStreamSongsUseCaseProvider, analysisPlayTrackInfoRepositoryProvider);
  }

  /**
   * Equivalent to calling the constructor with the same seventeen providers in the same order; no
   * provider is resolved here.
   */
  public static LibraryPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider, Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider, Provider<NetworkDetector> networkDetectorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SystemPreference> systemPreferenceProvider,
      Provider<GetLibraryUIDataUseCase> getLibraryUIDataUseCaseProvider,
      Provider<GetRecentlyPlayInfoUseCase> getHistoryPlaylistsUseCaseProvider,
      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    return new LibraryPresenter_Factory(executorProvider, contextProvider, eventBusProvider, networkDetectorProvider, mediaManagerProvider, loginRepositoryProvider, deviceManagerProvider, systemPreferenceProvider, getLibraryUIDataUseCaseProvider, getHistoryPlaylistsUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, getLikedStreamSongsUseCaseProvider, analysisPlayTrackInfoRepositoryProvider);
  }

  /**
   * Takes resolved values for the first eight parameters and providers for the remaining nine,
   * matching exactly what get() passes. This lets a caller build a presenter from dependencies it
   * assembled itself.
   */
  public static LibraryPresenter newInstance(UseCaseExecutor executor, Context context,
      EventBus eventBus, NetworkDetector networkDetector, MediaManager mediaManager,
      LoginRepository loginRepository, DeviceManager deviceManager,
      SystemPreference systemPreference,
      Provider<GetLibraryUIDataUseCase> getLibraryUIDataUseCaseProvider,
      Provider<GetRecentlyPlayInfoUseCase> getHistoryPlaylistsUseCaseProvider,
      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<GetLikedStreamSongsUseCase> getLikedStreamSongsUseCaseProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider) {
    // Arguments are positional, so any change to the LibraryPresenter constructor's parameter
    // order must be mirrored here, in get(), in create() and in the constructor above.
    return new LibraryPresenter(executor, context, eventBus, networkDetector, mediaManager, loginRepository, deviceManager, systemPreference, getLibraryUIDataUseCaseProvider, getHistoryPlaylistsUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, getLikedStreamSongsUseCaseProvider, analysisPlayTrackInfoRepositoryProvider);
  }
}

/*
 * Builds HistorySongViewModel instances for Dagger from seventeen providers held in final fields.
 * get() resolves the first seven dependencies (event bus, executor, play-info and login
 * repositories, media and permission managers, network interactor) to instances right away. It
 * hands the ten use-case providers to the view model unresolved, so each use case is obtained only
 * when the view model itself calls get() on it. create() is the static way to build the factory,
 * and newInstance() holds the one constructor call that both paths share.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteStreamHistoryTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistorySongContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.UpdateHistoryTracksTrackInfoUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * The factory keeps no state beyond its provider fields, so one factory can serve any number of
 * get() calls, and each call constructs a new HistorySongViewModel.
 */
public final class HistorySongViewModel_Factory implements Factory<HistorySongViewModel> {
  /**
   * This and the next six providers are the eager group: get() resolves each of them once per call
   * before the view model exists.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * From this provider onward there are ten lazy providers: they are never resolved in this class
   * and are passed whole to the view model.
   */
  private final Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<DeleteStreamHistoryTrackUseCase> deleteStreamHistoryTrackUseCaseProvider;

  private final Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  private final Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider;

  /**
   * Only stores the providers, so building the factory does not create any dependency; nothing is
   * resolved until get() runs.
   */
  public HistorySongViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<DeleteStreamHistoryTrackUseCase> deleteStreamHistoryTrackUseCaseProvider,
      Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider) {
    // Each assignment pairs a parameter with the field of the same name, so get() forwards every
    // provider in the constructor's order.
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.analysisPlayTrackInfoRepositoryProvider = analysisPlayTrackInfoRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.deleteStreamHistoryTrackUseCaseProvider = deleteStreamHistoryTrackUseCaseProvider;
    this.getHistorySongContextMenuUseCaseProvider = getHistorySongContextMenuUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.getHistoryTracksUseCaseProvider = getHistoryTracksUseCaseProvider;
    this.playSingleLocalTrackUseCaseProvider = playSingleLocalTrackUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
    this.updateHistoryTracksTrackInfoUseCaseProvider = updateHistoryTracksTrackInfoUseCaseProvider;
  }

  /**
   * Called by Dagger each time a HistorySongViewModel is needed.
   */
  @Override
  public HistorySongViewModel get() {
    // The eager group is resolved left to right, so if any of those get() calls throws, no view
    // model is built and no later provider is touched. The ten use-case providers go in as
    // Provider objects, so a use case the view model never asks for is never constructed.
    return newInstance(eventBusProvider.get(), executorProvider.get(), analysisPlayTrackInfoRepositoryProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), permissionManagerProvider.get(), networkInteractorProvider.get(), checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider);
  }

  /**
   * Static entry point that matches the constructor; it is used to wire the factory without naming
   * the constructor directly.
   */
  public static HistorySongViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<AnalysisPlayTrackInfoRepository> analysisPlayTrackInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<DeleteStreamHistoryTrackUseCase> deleteStreamHistoryTrackUseCaseProvider,
      Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider) {
    // Passes the providers through in the same order the constructor declares them.
    return new HistorySongViewModel_Factory(eventBusProvider, executorProvider, analysisPlayTrackInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, permissionManagerProvider, networkInteractorProvider, checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider);
  }

  /**
   * Takes the eager group as finished instances and the use cases as providers, so it can also
   * build the view model where those seven objects are already in hand. The parameter order must
   * stay in step with the HistorySongViewModel constructor, because arguments are forwarded
   * strictly by position.
   */
  public static HistorySongViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      AnalysisPlayTrackInfoRepository analysisPlayTrackInfoRepository,
      LoginRepository loginRepository, MediaManager mediaManager, PermissionManager permissionManager,
      NetworkInteractor networkInteractor,
      Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<DeleteStreamHistoryTrackUseCase> deleteStreamHistoryTrackUseCaseProvider,
      Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider) {
    // This call does not check its arguments, so a null instance or provider reaches the view
    // model as it is.
    return new HistorySongViewModel(eventBus, executor, analysisPlayTrackInfoRepository, loginRepository, mediaManager, permissionManager, networkInteractor, checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider);
  }
}

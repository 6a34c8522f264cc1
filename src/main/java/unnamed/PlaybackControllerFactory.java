/*
 * Dagger factory that builds a HistorySongViewModel from eighteen providers. get resolves eight of
 * them into instances: the event bus, the reporter, the callback, login, media, permission and
 * network dependencies, and the middle player. It passes the other ten through as Provider
 * objects, so the view model can obtain those dependencies later and as often as it needs. create
 * only stores the providers. newInstance is the single place where the constructor is called, and
 * it keeps the argument order that the view model expects. Field names do not always match their
 * types; the type of each field is what gets injected.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongViewModel;

public final class PlaybackControllerFactory implements Factory<HistorySongViewModel> {
  /**
   * The first seven fields and the last one are resolved on every get call before the view model
   * exists.
   */
  public final Provider<EventBus> eventBusProvider;

  public final Provider<EventReporter> executorProvider;

  public final Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<MediaManager> mediaManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<NetworkInteractor> networkInteractorProvider;

  /**
   * This field and the nine after it, up to updateHistoryTracksTrackInfoUseCaseProvider, are
   * handed over unresolved, so building the view model does not create them.
   */
  public final Provider<StoragePermissionChecker> checkUIPermissionUseCaseProvider;

  public final Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider;

  public final Provider<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider;

  public final Provider<TrackActionTask> getHistorySongContextMenuUseCaseProvider;

  public final Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider;

  public final Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider;

  public final Provider<HistoryTracksViewModel> getHistoryTracksUseCaseProvider;

  public final Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider;

  public final Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider;

  public final Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider;

  /**
   * Resolved eagerly, like the first seven, and passed as the last constructor argument.
   */
  public final Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider;

  /**
   * Only stores the providers. None is resolved until get is called, so creating the factory has
   * no side effects on the dependency graph.
   */
  public PlaybackControllerFactory(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<StoragePermissionChecker> checkUIPermissionUseCaseProvider,
      Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
      Provider<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider,
      Provider<TrackActionTask> getHistorySongContextMenuUseCaseProvider,
      Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
      Provider<HistoryTracksViewModel> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
      Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider,
      Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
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
    this.nowPlayingMiddlePlayerProvider = nowPlayingMiddlePlayerProvider;
  }

  @Override
  public HistorySongViewModel get() {
    // The eight calls to .get() happen in argument order each time this runs, so each resolution
    // can produce a new instance unless the provider is scoped. The ten providers passed without
    // .get() are the same objects on every call.
    return newInstance(eventBusProvider.get(), executorProvider.get(), analysisPlayTrackInfoRepositoryProvider.get(), loginRepositoryProvider.get(), mediaManagerProvider.get(), permissionManagerProvider.get(), networkInteractorProvider.get(), checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider, nowPlayingMiddlePlayerProvider.get());
  }

  /**
   * Static entry point that forwards the eighteen providers to the constructor in the same order.
   * Swapping two providers of the same type here would not be caught by the compiler.
   */
  public static PlaybackControllerFactory create(Provider<EventBus> eventBusProvider,
      Provider<EventReporter> executorProvider,
      Provider<ModuleCallback> analysisPlayTrackInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<StoragePermissionChecker> checkUIPermissionUseCaseProvider,
      Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
      Provider<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider,
      Provider<TrackActionTask> getHistorySongContextMenuUseCaseProvider,
      Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
      Provider<HistoryTracksViewModel> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
      Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider,
      Provider<MiddlePlayer> nowPlayingMiddlePlayerProvider) {
    return new PlaybackControllerFactory(eventBusProvider, executorProvider, analysisPlayTrackInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, permissionManagerProvider, networkInteractorProvider, checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider, nowPlayingMiddlePlayerProvider);
  }

  /**
   * The mixed signature of instances and providers mirrors the view model's constructor. The view
   * model is responsible for calling the ten providers, and the factory never does.
   */
  public static HistorySongViewModel newInstance(EventBus eventBus, EventReporter executor,
      ModuleCallback analysisPlayTrackInfoRepository, LoginRepository loginRepository,
      MediaManager mediaManager, PermissionManager permissionManager,
      NetworkInteractor networkInteractor,
      Provider<StoragePermissionChecker> checkUIPermissionUseCaseProvider,
      Provider<FavoriteToggleTask> deleteLocalTrackUseCaseProvider,
      Provider<EncryptedSongPlayer> deleteStreamHistoryTrackUseCaseProvider,
      Provider<TrackActionTask> getHistorySongContextMenuUseCaseProvider,
      Provider<TrackMenuViewModel2> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<LoginStatusViewModel> getIsGracePeriodUseCaseProvider,
      Provider<HistoryTracksViewModel> getHistoryTracksUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleLocalTrackUseCaseProvider,
      Provider<SingleStreamAudioPlayer> playSingleStreamAudioUseCaseProvider,
      Provider<UpdateHistoryTracksTrackInfoUseCase> updateHistoryTracksTrackInfoUseCaseProvider,
      MiddlePlayer nowPlayingMiddlePlayer) {
    // The argument order must stay the same as the HistorySongViewModel constructor's, because
    // several adjacent parameters are Provider objects that are told apart only by their type
    // arguments.
    return new HistorySongViewModel(eventBus, executor, analysisPlayTrackInfoRepository, loginRepository, mediaManager, permissionManager, networkInteractor, checkUIPermissionUseCaseProvider, deleteLocalTrackUseCaseProvider, deleteStreamHistoryTrackUseCaseProvider, getHistorySongContextMenuUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getHistoryTracksUseCaseProvider, playSingleLocalTrackUseCaseProvider, playSingleStreamAudioUseCaseProvider, updateHistoryTracksTrackInfoUseCaseProvider, nowPlayingMiddlePlayer);
  }
}

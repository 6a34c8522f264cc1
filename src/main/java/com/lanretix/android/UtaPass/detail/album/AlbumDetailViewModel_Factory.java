/*
 * Creates an AlbumDetailViewModel from nine stored providers. get resolves the event bus,
 * executor, media manager and login repository right away. It hands the five use-case providers to
 * the constructor unresolved, so the view model, not this factory, decides when and how often each
 * use case is obtained. newInstance takes the same mixed argument list, so a caller can supply
 * ready objects for the first four dependencies and providers for the rest. Every get call builds
 * a new view model.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.AlbumDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AlbumDetailViewModel_Factory implements Factory<AlbumDetailViewModel> {
  /**
   * Resolved by get on each call, with the result passed straight into the constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Neither this provider nor the four use-case providers below it have get called on them in this
   * class. Each is passed on as a Provider, so the view model can obtain its use case later,
   * possibly more than once.
   */
  private final Provider<AlbumDetailUseCase> albumDetailUseCaseProvider;

  private final Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider;

  private final Provider<PlayAlbumUseCase> playAlbumUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  public AlbumDetailViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AlbumDetailUseCase> albumDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.albumDetailUseCaseProvider = albumDetailUseCaseProvider;
    this.getAlbumDetailContextMenuUseCaseProvider = getAlbumDetailContextMenuUseCaseProvider;
    this.playAlbumUseCaseProvider = playAlbumUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
  }

  /**
   * Static alternative to the constructor with identical parameters and the same result, which is
   * a new factory holding all nine providers.
   */
  public static AlbumDetailViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AlbumDetailUseCase> albumDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    return new AlbumDetailViewModel_Factory(
    eventBusProvider, 
    executorProvider, 
    mediaManagerProvider, 
    loginRepositoryProvider, 
    albumDetailUseCaseProvider, 
    getAlbumDetailContextMenuUseCaseProvider, 
    playAlbumUseCaseProvider, 
    getIsGracePeriodUseCaseProvider, 
    deleteLocalTrackUseCaseProvider);
  }

  /**
   * Mixes resolved objects and providers in one signature. For example, a caller can pass a ready
   * MediaManager directly while still giving a Provider for PlayAlbumUseCase, which the view model
   * resolves only when it needs it.
   */
  public static AlbumDetailViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      MediaManager mediaManager, LoginRepository loginRepository,
      Provider<AlbumDetailUseCase> albumDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    return new AlbumDetailViewModel(eventBus, executor, mediaManager, loginRepository, albumDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playAlbumUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }

  @Override
  public AlbumDetailViewModel get() {
    // Calls get on four providers in this order: bus, executor, media manager, login repository.
    // If any of them throws, no view model is built and the use-case providers are never touched.
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), albumDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playAlbumUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }
}

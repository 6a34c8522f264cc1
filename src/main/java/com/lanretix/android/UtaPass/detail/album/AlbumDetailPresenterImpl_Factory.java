/*
 * Dagger factory for the album detail presenter. At each get(), it resolves the executor, event
 * bus, media manager and login repository from their providers. The four use case providers are
 * passed through unresolved, so the presenter draws a use case only when it handles a request.
 * create() wraps the providers, and newInstance() builds a presenter from values already in hand.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.AlbumDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AlbumDetailPresenterImpl_Factory implements Factory<AlbumDetailPresenterImpl> {
  /**
   * Each field is a supplier captured once in the constructor and read on every get().
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AlbumDetailUseCase> albumDetailUseCaseProvider;

  private final Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider;

  private final Provider<PlayAlbumUseCase> playAlbumUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public AlbumDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AlbumDetailUseCase> albumDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.albumDetailUseCaseProvider = albumDetailUseCaseProvider;
    this.getAlbumDetailContextMenuUseCaseProvider = getAlbumDetailContextMenuUseCaseProvider;
    this.playAlbumUseCaseProvider = playAlbumUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public AlbumDetailPresenterImpl get() {
    // Argument order must match the presenter constructor: executor, bus, the four use case
    // providers, then media manager and login repository.
    return new AlbumDetailPresenterImpl(executorProvider.get(), eventBusProvider.get(), albumDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playAlbumUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManagerProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the eight providers; nothing is resolved until get().
   */
  public static AlbumDetailPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AlbumDetailUseCase> albumDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new AlbumDetailPresenterImpl_Factory(executorProvider, eventBusProvider, albumDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playAlbumUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManagerProvider, loginRepositoryProvider);
  }

  /**
   * Takes resolved values for four dependencies, but the use case providers are still required
   * because the presenter stores them and calls them per request.
   */
  public static AlbumDetailPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
      Provider<AlbumDetailUseCase> albumDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new AlbumDetailPresenterImpl(executor, eventBus, albumDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playAlbumUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManager, loginRepository);
  }
}

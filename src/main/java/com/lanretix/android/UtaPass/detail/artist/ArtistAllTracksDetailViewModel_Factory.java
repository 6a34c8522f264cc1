/*
 * Builds ArtistAllTracksDetailViewModel instances from nine stored providers. get() resolves the
 * first four to instances at once: event bus, executor, media manager and login repository. It
 * passes the five use-case providers through unresolved, so the view model itself decides when,
 * and how often, it obtains each use case. Every get() constructs a new view model.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistAllTracksDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetArtistDetailContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ArtistAllTracksDetailViewModel_Factory implements Factory<ArtistAllTracksDetailViewModel> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider;

  private final Provider<GetArtistDetailContextMenuUseCase> getArtistDetailContextMenuUseCaseProvider;

  private final Provider<PlayArtistUseCase> playArtistUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ArtistAllTracksDetailViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
      Provider<GetArtistDetailContextMenuUseCase> getArtistDetailContextMenuUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.artistAllTracksDetailUseCaseProvider = artistAllTracksDetailUseCaseProvider;
    this.getArtistDetailContextMenuUseCaseProvider = getArtistDetailContextMenuUseCaseProvider;
    this.playArtistUseCaseProvider = playArtistUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
  }

  @Override
  public ArtistAllTracksDetailViewModel get() {
    // The first four arguments go through get() and the last five are passed as Provider objects.
    // For example, if the view model never calls playArtistUseCaseProvider.get(), no
    // PlayArtistUseCase is created on its behalf. The argument order has to match newInstance's
    // parameter list.
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), artistAllTracksDetailUseCaseProvider, getArtistDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }

  public static ArtistAllTracksDetailViewModel_Factory create(
      Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
      Provider<GetArtistDetailContextMenuUseCase> getArtistDetailContextMenuUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    return new ArtistAllTracksDetailViewModel_Factory(eventBusProvider, executorProvider, mediaManagerProvider, loginRepositoryProvider, artistAllTracksDetailUseCaseProvider, getArtistDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }

  /**
   * Takes four ready instances and five providers, mirroring the view model's constructor. A
   * caller using it directly must supply providers, not use cases, for the last five parameters.
   */
  public static ArtistAllTracksDetailViewModel newInstance(EventBus eventBus,
      UseCaseExecutor executor, MediaManager mediaManager, LoginRepository loginRepository,
      Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
      Provider<GetArtistDetailContextMenuUseCase> getArtistDetailContextMenuUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider) {
    return new ArtistAllTracksDetailViewModel(eventBus, executor, mediaManager, loginRepository, artistAllTracksDetailUseCaseProvider, getArtistDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider);
  }
}

/*
 * Builds ArtistAllTracksDetailPresenterImpl instances from eleven Providers held in fields. On
 * each get(), four Providers are resolved to actual objects: the executor, the event bus, the
 * media manager and the login repository. The seven use-case Providers are passed through
 * unresolved, so the presenter can request a use case per call. create builds this factory from
 * the Providers, and newInstance makes the constructor call that get() uses.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistAllTracksDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.detail.GetAlbumDetailContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetPlaylistCountUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * get() builds a new presenter on every call, so any sharing of instances has to come from outside
 * this class.
 */
public final class ArtistAllTracksDetailPresenterImpl_Factory implements Factory<ArtistAllTracksDetailPresenterImpl> {
  /**
   * Resolved anew on each get(); the presenter hands the executor to its base class through
   * super(executor).
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This field and the six after it, through getIsGracePeriodUseCaseProvider, are never resolved
   * here; they reach the presenter as Providers.
   */
  private final Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider;

  private final Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider;

  private final Provider<PlayArtistUseCase> playArtistUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;

  private final Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the Providers; nothing is resolved until get().
   */
  public ArtistAllTracksDetailPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.artistAllTracksDetailUseCaseProvider = artistAllTracksDetailUseCaseProvider;
    this.getAlbumDetailContextMenuUseCaseProvider = getAlbumDetailContextMenuUseCaseProvider;
    this.playArtistUseCaseProvider = playArtistUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
    this.getPlaylistCountUseCaseProvider = getPlaylistCountUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ArtistAllTracksDetailPresenterImpl get() {
    // The arguments must follow the presenter constructor's parameter order. The four get() calls
    // run here in listed order, so a failing Provider stops construction before the presenter
    // exists.
    return newInstance(executorProvider.get(), eventBusProvider.get(), artistAllTracksDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, deleteLocalTrackUseCaseProvider, updateSelectMusicUseCaseProvider, getPlaylistCountUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManagerProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same eleven Providers in the same
   * order.
   */
  public static ArtistAllTracksDetailPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ArtistAllTracksDetailPresenterImpl_Factory(executorProvider, eventBusProvider, artistAllTracksDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, deleteLocalTrackUseCaseProvider, updateSelectMusicUseCaseProvider, getPlaylistCountUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManagerProvider, loginRepositoryProvider);
  }

  /**
   * Makes a presenter from already-resolved core dependencies plus the seven use-case Providers,
   * without touching any factory fields; get() delegates here.
   */
  public static ArtistAllTracksDetailPresenterImpl newInstance(UseCaseExecutor executor,
      EventBus eventBus,
      Provider<ArtistAllTracksDetailUseCase> artistAllTracksDetailUseCaseProvider,
      Provider<GetAlbumDetailContextMenuUseCase> getAlbumDetailContextMenuUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetPlaylistCountUseCase> getPlaylistCountUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, MediaManager mediaManager,
      LoginRepository loginRepository) {
    return new ArtistAllTracksDetailPresenterImpl(executor, eventBus, artistAllTracksDetailUseCaseProvider, getAlbumDetailContextMenuUseCaseProvider, playArtistUseCaseProvider, deleteLocalTrackUseCaseProvider, updateSelectMusicUseCaseProvider, getPlaylistCountUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManager, loginRepository);
  }
}

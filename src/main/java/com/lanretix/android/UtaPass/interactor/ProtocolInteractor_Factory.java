/*
 * Builds ProtocolInteractor objects for dependency injection, holding one javax.inject Provider
 * for each constructor dependency. create() wraps a set of providers in a new factory. get() turns
 * the stored providers into a new interactor on each call, and newInstance() builds an interactor
 * from values that are already resolved. The EventBus, the UseCaseExecutor and the MediaManager
 * are resolved with get() when the interactor is built. The eleven use case providers are handed
 * over as providers, so the interactor decides when to obtain each use case.
 */
package com.lanretix.android.UtaPass.interactor;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.LikeChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAlbumUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.protocol.GetCampaignModuleUseCase;
import com.lanretix.android.UtaPass.domain.usecase.protocol.GetDailyMixPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.protocol.GetFolderByIdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.protocol.GetYouMayLikePlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.FilterRadioInTopRadioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.radio.GetTimetableUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory<ProtocolInteractor>, and get() is its only instance method. Every
 * field is final and is set once in the constructor, so a factory's wiring does not change after
 * it is created.
 */
public final class ProtocolInteractor_Factory implements Factory<ProtocolInteractor> {
  /**
   * Resolved on every get() call, so the interactor receives the EventBus object itself rather
   * than its provider.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  /**
   * This provider and the use case providers after it, up to getFolderByIdUseCaseProvider, are
   * never resolved in this class; get() forwards the provider objects themselves.
   */
  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

  private final Provider<PlayAlbumUseCase> playAlbumUseCaseProvider;

  private final Provider<PlayArtistUseCase> playArtistUseCaseProvider;

  private final Provider<LikeChannelUseCase> likeChannelUseCaseProvider;

  private final Provider<FilterRadioInTopRadioUseCase> filterRadioInTopRadioUseCaseProvider;

  private final Provider<GetTimetableUseCase> getTimetableUseCaseProvider;

  private final Provider<GetCampaignModuleUseCase> getCampaignModuleUseCaseProvider;

  private final Provider<GetDailyMixPlaylistUseCase> getDailyMixPlaylistUseCaseProvider;

  private final Provider<GetYouMayLikePlaylistUseCase> getYouMayLikePlaylistUseCaseProvider;

  private final Provider<GetFolderByIdUseCase> getFolderByIdUseCaseProvider;

  /**
   * Resolved inside get() before the interactor is built, the same way as the event bus and the
   * executor.
   */
  private final Provider<MediaManager> mediaManagerProvider;

  /**
   * Stores all fourteen providers without calling any of them, so building the factory triggers no
   * dependency lookups. Nothing here checks the arguments for null.
   */
  public ProtocolInteractor_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Provider<FilterRadioInTopRadioUseCase> filterRadioInTopRadioUseCaseProvider,
      Provider<GetTimetableUseCase> getTimetableUseCaseProvider,
      Provider<GetCampaignModuleUseCase> getCampaignModuleUseCaseProvider,
      Provider<GetDailyMixPlaylistUseCase> getDailyMixPlaylistUseCaseProvider,
      Provider<GetYouMayLikePlaylistUseCase> getYouMayLikePlaylistUseCaseProvider,
      Provider<GetFolderByIdUseCase> getFolderByIdUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
    this.playAlbumUseCaseProvider = playAlbumUseCaseProvider;
    this.playArtistUseCaseProvider = playArtistUseCaseProvider;
    this.likeChannelUseCaseProvider = likeChannelUseCaseProvider;
    this.filterRadioInTopRadioUseCaseProvider = filterRadioInTopRadioUseCaseProvider;
    this.getTimetableUseCaseProvider = getTimetableUseCaseProvider;
    this.getCampaignModuleUseCaseProvider = getCampaignModuleUseCaseProvider;
    this.getDailyMixPlaylistUseCaseProvider = getDailyMixPlaylistUseCaseProvider;
    this.getYouMayLikePlaylistUseCaseProvider = getYouMayLikePlaylistUseCaseProvider;
    this.getFolderByIdUseCaseProvider = getFolderByIdUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
  }

  @Override
  public ProtocolInteractor get() {
    // Each call returns a new ProtocolInteractor and resolves the event bus, executor and media
    // manager once more. Whether two calls get the same objects depends on those providers. The
    // arguments are positional and follow the same order as the parameters of newInstance().
    return new ProtocolInteractor(eventBusProvider.get(), executorProvider.get(),
        playChannelUseCaseProvider, playSingleTrackUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, likeChannelUseCaseProvider, filterRadioInTopRadioUseCaseProvider, getTimetableUseCaseProvider, getCampaignModuleUseCaseProvider, getDailyMixPlaylistUseCaseProvider, getYouMayLikePlaylistUseCaseProvider, getFolderByIdUseCaseProvider, mediaManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static ProtocolInteractor_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Provider<FilterRadioInTopRadioUseCase> filterRadioInTopRadioUseCaseProvider,
      Provider<GetTimetableUseCase> getTimetableUseCaseProvider,
      Provider<GetCampaignModuleUseCase> getCampaignModuleUseCaseProvider,
      Provider<GetDailyMixPlaylistUseCase> getDailyMixPlaylistUseCaseProvider,
      Provider<GetYouMayLikePlaylistUseCase> getYouMayLikePlaylistUseCaseProvider,
      Provider<GetFolderByIdUseCase> getFolderByIdUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider) {
    return new ProtocolInteractor_Factory(eventBusProvider, executorProvider, playChannelUseCaseProvider, playSingleTrackUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, likeChannelUseCaseProvider, filterRadioInTopRadioUseCaseProvider, getTimetableUseCaseProvider, getCampaignModuleUseCaseProvider, getDailyMixPlaylistUseCaseProvider, getYouMayLikePlaylistUseCaseProvider, getFolderByIdUseCaseProvider, mediaManagerProvider);
  }

  /**
   * Builds an interactor directly from resolved values for the event bus, executor and media
   * manager, with no factory instance needed. The use case parameters stay providers, matching
   * what get() passes.
   */
  public static ProtocolInteractor newInstance(EventBus eventBus, UseCaseExecutor executor,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
      Provider<PlayAlbumUseCase> playAlbumUseCaseProvider,
      Provider<PlayArtistUseCase> playArtistUseCaseProvider,
      Provider<LikeChannelUseCase> likeChannelUseCaseProvider,
      Provider<FilterRadioInTopRadioUseCase> filterRadioInTopRadioUseCaseProvider,
      Provider<GetTimetableUseCase> getTimetableUseCaseProvider,
      Provider<GetCampaignModuleUseCase> getCampaignModuleUseCaseProvider,
      Provider<GetDailyMixPlaylistUseCase> getDailyMixPlaylistUseCaseProvider,
      Provider<GetYouMayLikePlaylistUseCase> getYouMayLikePlaylistUseCaseProvider,
      Provider<GetFolderByIdUseCase> getFolderByIdUseCaseProvider, MediaManager mediaManager) {
    return new ProtocolInteractor(eventBus, executor, playChannelUseCaseProvider, playSingleTrackUseCaseProvider, playAlbumUseCaseProvider, playArtistUseCaseProvider, likeChannelUseCaseProvider, filterRadioInTopRadioUseCaseProvider, getTimetableUseCaseProvider, getCampaignModuleUseCaseProvider, getDailyMixPlaylistUseCaseProvider, getYouMayLikePlaylistUseCaseProvider, getFolderByIdUseCaseProvider, mediaManager);
  }
}

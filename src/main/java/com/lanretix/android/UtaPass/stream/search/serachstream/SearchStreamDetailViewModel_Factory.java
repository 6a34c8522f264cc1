/*
 * Builds a SearchStreamDetailViewModel for dependency injection from eighteen providers held by
 * one factory object. create and the constructor only store the providers. get runs on each
 * request and resolves five of them into values: event bus, executor, media manager, search stream
 * repository and favorite song repository. It hands the thirteen use case providers to newInstance
 * unresolved. newInstance calls the view model constructor with the arguments in the same order,
 * so the view model receives those use cases only as Provider objects and obtains them itself.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.LikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleStreamAudioUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchArtistSongsByPopularityUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAlbumsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamArtistsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamAudiosUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamPodcastChannelsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamPodcastEpisodesUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetSelectStreamMusicUIUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectStreamMusicUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetStreamTrackItemContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchStreamDetailViewModel_Factory implements Factory<SearchStreamDetailViewModel> {
  /**
   * Every provider field is final and set once in the constructor, and each is read again on every
   * call to get, so the factory keeps no view model and no resolved dependency between calls.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

  /**
   * This and the following twelve use case providers, up to likeStreamSongUseCaseProvider, are
   * never resolved in this class. get passes the Provider objects themselves, so when and how
   * often a use case is obtained is decided by the view model.
   */
  private final Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider;

  private final Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider;

  private final Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider;

  private final Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider;

  private final Provider<GetSearchStreamAlbumsUseCase> getSearchStreamAlbumsUseCaseProvider;

  private final Provider<GetSearchStreamPodcastChannelsUseCase> getSearchStreamPodcastChannelsUseCaseProvider;

  private final Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider;

  private final Provider<GetSearchArtistSongsByPopularityUseCase> getSearchArtistSongsByPopularityUseCaseProvider;

  private final Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider;

  private final Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider;

  private final Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCaseProvider;

  private final Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider;

  private final Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider;

  /**
   * Unlike the use case providers, this one is resolved in get, so the view model receives a
   * FavoriteSongRepository value, placed last in its argument list.
   */
  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  /**
   * The constructor does no null checks and calls no provider. A null provider for one of the five
   * resolved dependencies fails with a NullPointerException only later, when get calls it.
   */
  public SearchStreamDetailViewModel_Factory(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
      Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
      Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<GetSearchStreamAlbumsUseCase> getSearchStreamAlbumsUseCaseProvider,
      Provider<GetSearchStreamPodcastChannelsUseCase> getSearchStreamPodcastChannelsUseCaseProvider,
      Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider,
      Provider<GetSearchArtistSongsByPopularityUseCase> getSearchArtistSongsByPopularityUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
      Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    // Each parameter is stored exactly as given, including the five that get later resolves.
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.getSearchStreamArtistsUseCaseProvider = getSearchStreamArtistsUseCaseProvider;
    this.getSearchStreamAudiosUseCaseProvider = getSearchStreamAudiosUseCaseProvider;
    this.getSearchChannelUseCaseProvider = getSearchChannelUseCaseProvider;
    this.playSingleStreamAudioUseCaseProvider = playSingleStreamAudioUseCaseProvider;
    this.getSearchStreamAlbumsUseCaseProvider = getSearchStreamAlbumsUseCaseProvider;
    this.getSearchStreamPodcastChannelsUseCaseProvider = getSearchStreamPodcastChannelsUseCaseProvider;
    this.getSearchStreamPodcastEpisodesUseCaseProvider = getSearchStreamPodcastEpisodesUseCaseProvider;
    this.getSearchArtistSongsByPopularityUseCaseProvider = getSearchArtistSongsByPopularityUseCaseProvider;
    this.getStreamTrackItemContextMenuUseCaseProvider = getStreamTrackItemContextMenuUseCaseProvider;
    this.updateSelectStreamMusicUseCaseProvider = updateSelectStreamMusicUseCaseProvider;
    this.getSelectStreamMusicUIUseCaseProvider = getSelectStreamMusicUIUseCaseProvider;
    this.getPlaylistBehaviorUseCaseProvider = getPlaylistBehaviorUseCaseProvider;
    this.likeStreamSongUseCaseProvider = likeStreamSongUseCaseProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  /**
   * Each call builds a new view model. The five resolved providers are each asked once per call in
   * argument order, eventBusProvider first and favoriteSongRepositoryProvider last, so whether two
   * view models share those objects depends on how those providers are scoped. For example, two
   * calls to get call eventBusProvider.get() twice and return two distinct view models, yet both
   * receive the identical getSearchChannelUseCaseProvider object, because the thirteen middle
   * arguments are passed without get and no use case is constructed here.
   */
  @Override
  public SearchStreamDetailViewModel get() {
    // Argument order must match newInstance exactly: four resolved values, the thirteen use case
    // providers in field order, then the resolved favorite song repository. Every provider has a
    // distinct type argument, so putting one in the wrong position is a compile error rather than
    // a silent mix-up.
    return newInstance(eventBusProvider.get(), executorProvider.get(), mediaManagerProvider.get(), searchStreamRepositoryProvider.get(), getSearchStreamArtistsUseCaseProvider, getSearchStreamAudiosUseCaseProvider, getSearchChannelUseCaseProvider, playSingleStreamAudioUseCaseProvider, getSearchStreamAlbumsUseCaseProvider, getSearchStreamPodcastChannelsUseCaseProvider, getSearchStreamPodcastEpisodesUseCaseProvider, getSearchArtistSongsByPopularityUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, getSelectStreamMusicUIUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider.get());
  }

  /**
   * Static entry point for the injection graph. It takes the same eighteen parameters in the same
   * order as the constructor and only forwards them, resolving nothing.
   */
  public static SearchStreamDetailViewModel_Factory create(Provider<EventBus> eventBusProvider,
      Provider<UseCaseExecutor> executorProvider, Provider<MediaManager> mediaManagerProvider,
      Provider<SearchStreamRepository> searchStreamRepositoryProvider,
      Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
      Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
      Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<GetSearchStreamAlbumsUseCase> getSearchStreamAlbumsUseCaseProvider,
      Provider<GetSearchStreamPodcastChannelsUseCase> getSearchStreamPodcastChannelsUseCaseProvider,
      Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider,
      Provider<GetSearchArtistSongsByPopularityUseCase> getSearchArtistSongsByPopularityUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
      Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    // Returns a new factory on every call. Two factories built from the same providers behave the
    // same, since they hold no state besides those providers.
    return new SearchStreamDetailViewModel_Factory(eventBusProvider, executorProvider, mediaManagerProvider, searchStreamRepositoryProvider, getSearchStreamArtistsUseCaseProvider, getSearchStreamAudiosUseCaseProvider, getSearchChannelUseCaseProvider, playSingleStreamAudioUseCaseProvider, getSearchStreamAlbumsUseCaseProvider, getSearchStreamPodcastChannelsUseCaseProvider, getSearchStreamPodcastEpisodesUseCaseProvider, getSearchArtistSongsByPopularityUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, getSelectStreamMusicUIUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepositoryProvider);
  }

  /**
   * Builds a view model without a factory, for callers that already hold the five dependency
   * values. The use cases must still be supplied as providers. A fresh SearchStreamDetailViewModel
   * is returned on every call.
   */
  public static SearchStreamDetailViewModel newInstance(EventBus eventBus, UseCaseExecutor executor,
      MediaManager mediaManager, SearchStreamRepository searchStreamRepository,
      Provider<GetSearchStreamArtistsUseCase> getSearchStreamArtistsUseCaseProvider,
      Provider<GetSearchStreamAudiosUseCase> getSearchStreamAudiosUseCaseProvider,
      Provider<GetSearchChannelUseCase> getSearchChannelUseCaseProvider,
      Provider<PlaySingleStreamAudioUseCase> playSingleStreamAudioUseCaseProvider,
      Provider<GetSearchStreamAlbumsUseCase> getSearchStreamAlbumsUseCaseProvider,
      Provider<GetSearchStreamPodcastChannelsUseCase> getSearchStreamPodcastChannelsUseCaseProvider,
      Provider<GetSearchStreamPodcastEpisodesUseCase> getSearchStreamPodcastEpisodesUseCaseProvider,
      Provider<GetSearchArtistSongsByPopularityUseCase> getSearchArtistSongsByPopularityUseCaseProvider,
      Provider<GetStreamTrackItemContextMenuUseCase> getStreamTrackItemContextMenuUseCaseProvider,
      Provider<UpdateSelectStreamMusicUseCase> updateSelectStreamMusicUseCaseProvider,
      Provider<GetSelectStreamMusicUIUseCase> getSelectStreamMusicUIUseCaseProvider,
      Provider<PlaylistBehaviorUseCase> getPlaylistBehaviorUseCaseProvider,
      Provider<LikeStreamSongUseCase> likeStreamSongUseCaseProvider,
      FavoriteSongRepository favoriteSongRepository) {
    // Arguments are forwarded in declaration order. With eighteen parameters, adding or removing a
    // dependency means updating the fields, constructor, create, get and this call together so
    // that every position stays aligned.
    return new SearchStreamDetailViewModel(eventBus, executor, mediaManager, searchStreamRepository, getSearchStreamArtistsUseCaseProvider, getSearchStreamAudiosUseCaseProvider, getSearchChannelUseCaseProvider, playSingleStreamAudioUseCaseProvider, getSearchStreamAlbumsUseCaseProvider, getSearchStreamPodcastChannelsUseCaseProvider, getSearchStreamPodcastEpisodesUseCaseProvider, getSearchArtistSongsByPopularityUseCaseProvider, getStreamTrackItemContextMenuUseCaseProvider, updateSelectStreamMusicUseCaseProvider, getSelectStreamMusicUIUseCaseProvider, getPlaylistBehaviorUseCaseProvider, likeStreamSongUseCaseProvider, favoriteSongRepository);
  }
}

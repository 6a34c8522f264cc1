/*
 * Creates GetCampaignPlaylistUseCase instances from six repositories: campaigns of SPP on demand,
 * login, liked tracks, media, downloading song and favorite song. The constructor and create()
 * only store the six providers. get() resolves every provider once per call and passes the results
 * to newInstance, which calls the use case constructor. Unlike
 * CheckIsCampaignsOfSppUseCase_Factory, the campaigns repository is resolved here rather than
 * handed on as a Provider.
 */
package com.lanretix.android.UtaPass.domain.usecase.campaigns;

import com.lanretix.android.UtaPass.data.repository.campaigns.CampaignsOfSppOnDemandRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing here caches the use case, so each get() builds a new one; whether its repositories are
 * shared depends on the providers passed in.
 */
public final class GetCampaignPlaylistUseCase_Factory implements Factory<GetCampaignPlaylistUseCase> {
  private final Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryImlProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  /**
   * Each parameter is a Provider of a distinct repository type, so swapping two arguments fails to
   * compile instead of wiring the wrong repository.
   */
  public GetCampaignPlaylistUseCase_Factory(
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryImlProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.campaignsOfSppOnDemandRepositoryImlProvider = campaignsOfSppOnDemandRepositoryImlProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetCampaignPlaylistUseCase get() {
    // All six providers are resolved even if the use case later needs only some; a provider that
    // throws stops construction before newInstance runs.
    return newInstance(campaignsOfSppOnDemandRepositoryImlProvider.get(), loginRepositoryProvider.get(), likedTracksRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  public static GetCampaignPlaylistUseCase_Factory create(
      Provider<CampaignsOfSppOnDemandRepository> campaignsOfSppOnDemandRepositoryImlProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new GetCampaignPlaylistUseCase_Factory(campaignsOfSppOnDemandRepositoryImlProvider, loginRepositoryProvider, likedTracksRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, favoriteSongRepositoryProvider);
  }

  /**
   * Passes dependencies by position to the use case constructor with no null checks, so a null
   * from any provider reaches the use case unchanged.
   */
  public static GetCampaignPlaylistUseCase newInstance(
      CampaignsOfSppOnDemandRepository campaignsOfSppOnDemandRepositoryIml,
      LoginRepository loginRepository, LikedTracksRepository likedTracksRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository,
      FavoriteSongRepository favoriteSongRepository) {
    return new GetCampaignPlaylistUseCase(campaignsOfSppOnDemandRepositoryIml, loginRepository, likedTracksRepository, mediaRepository, downloadingSongRepository, favoriteSongRepository);
  }
}

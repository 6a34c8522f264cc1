/*
 * Builds GetLikedLocalSongsUseCase objects through Dagger's Factory interface from five repository
 * providers: liked tracks, re-downloaded MyUta info, media, login and downloading songs. The
 * constructor and the static create only store the providers. Dependencies are resolved later,
 * each time get() runs. Every get() pulls one value from each provider, in the order above, and
 * hands them to newInstance, which constructs a new use case. newInstance can also be called on
 * its own, bypassing the providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.like;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikedLocalSongsUseCase_Factory implements Factory<GetLikedLocalSongsUseCase> {
  /**
   * The five provider fields must all be non-null, because get() dereferences every one of them.
   */
  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public GetLikedLocalSongsUseCase_Factory(Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public GetLikedLocalSongsUseCase get() {
    // Resolution runs left to right. If the MediaRepository provider throws, the login and
    // downloading-song providers are never asked and nothing is returned. The providers are
    // queried on each call, so nothing is cached between calls.
    return newInstance(likedTracksRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor, and returns a new factory
   * on each call.
   */
  public static GetLikedLocalSongsUseCase_Factory create(
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new GetLikedLocalSongsUseCase_Factory(likedTracksRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * The parameter order is liked tracks, re-downloaded info, media, login, then downloading songs.
   * LoginRepository sits in a different position here than in the stream-song factories, so
   * argument lists cannot be copied between them. All five types differ, so a misordered call does
   * not compile.
   */
  public static GetLikedLocalSongsUseCase newInstance(LikedTracksRepository likedTracksRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository,
      MediaRepository mediaRepository, LoginRepository loginRepository,
      DownloadingSongRepository downloadingSongRepository) {
    return new GetLikedLocalSongsUseCase(likedTracksRepository, reDownloadedMyUtaInfoRepository, mediaRepository, loginRepository, downloadingSongRepository);
  }
}

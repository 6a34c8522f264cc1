/*
 * Dagger factory for GetStreamAudioUseCase, holding providers for LoginRepository,
 * SongInfoRepository, LikedTracksRepository and FavoriteSongRepository. create stores the
 * providers without resolving them; get() resolves all four and passes them through newInstance to
 * the use case constructor, which takes them in this same order.
 */
package com.lanretix.android.UtaPass.domain.usecase.media;

import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStreamAudioUseCase_Factory implements Factory<GetStreamAudioUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SongInfoRepository> songInfoRepositoryProvider;

  private final Provider<LikedTracksRepository> likedTracksRepositoryProvider;

  private final Provider<FavoriteSongRepository> favoriteSongRepositoryProvider;

  public GetStreamAudioUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    this.likedTracksRepositoryProvider = likedTracksRepositoryProvider;
    this.favoriteSongRepositoryProvider = favoriteSongRepositoryProvider;
  }

  @Override
  public GetStreamAudioUseCase get() {
    // Every call resolves all four providers again, so the returned use case gets whatever each
    // binding yields then; the encrypted song id still has to be set on it before execute.
    return newInstance(loginRepositoryProvider.get(), songInfoRepositoryProvider.get(), likedTracksRepositoryProvider.get(), favoriteSongRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; nothing is fetched until get() is called.
   */
  public static GetStreamAudioUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<LikedTracksRepository> likedTracksRepositoryProvider,
      Provider<FavoriteSongRepository> favoriteSongRepositoryProvider) {
    return new GetStreamAudioUseCase_Factory(loginRepositoryProvider, songInfoRepositoryProvider, likedTracksRepositoryProvider, favoriteSongRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies already at hand; the argument order must stay in step
   * with the GetStreamAudioUseCase constructor.
   */
  public static GetStreamAudioUseCase newInstance(LoginRepository loginRepository,
      SongInfoRepository songInfoRepository, LikedTracksRepository likedTracksRepository,
      FavoriteSongRepository favoriteSongRepository) {
    return new GetStreamAudioUseCase(loginRepository, songInfoRepository, likedTracksRepository, favoriteSongRepository);
  }
}

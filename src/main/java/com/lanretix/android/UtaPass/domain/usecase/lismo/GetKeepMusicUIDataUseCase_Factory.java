/*
 * Dagger Factory that builds GetKeepMusicUIDataUseCase from four providers, one for each
 * constructor argument. The component holds the providers and calls get() whenever it needs a use
 * case. create and newInstance are static helpers that build the factory or the use case directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.lismo;

import com.lanretix.android.UtaPass.data.repository.lismo.keepalbum.KeepAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.keepmusic.KeepMusicRepository;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeepMusicUIDataUseCase_Factory implements Factory<GetKeepMusicUIDataUseCase> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<KeepMusicRepository> keepMusicRepositoryProvider;

  private final Provider<KeepAlbumRepository> keepAlbumRepositoryProvider;

  private final Provider<AuLoginRepository> auLoginRepositoryProvider;

  /**
   * The providers are stored without being queried, so no repository is obtained until get() runs.
   */
  public GetKeepMusicUIDataUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.keepMusicRepositoryProvider = keepMusicRepositoryProvider;
    this.keepAlbumRepositoryProvider = keepAlbumRepositoryProvider;
    this.auLoginRepositoryProvider = auLoginRepositoryProvider;
  }

  public static GetKeepMusicUIDataUseCase_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<KeepMusicRepository> keepMusicRepositoryProvider,
      Provider<KeepAlbumRepository> keepAlbumRepositoryProvider,
      Provider<AuLoginRepository> auLoginRepositoryProvider) {  
    return new GetKeepMusicUIDataUseCase_Factory(mediaRepositoryProvider, keepMusicRepositoryProvider, keepAlbumRepositoryProvider, auLoginRepositoryProvider);
  }

  /**
   * Takes ready instances instead of providers, in the use case's constructor order: media, keep
   * music, keep album, then login repository.
   */
  public static GetKeepMusicUIDataUseCase newInstance(MediaRepository mediaRepository, KeepMusicRepository keepMusicRepository, KeepAlbumRepository keepAlbumRepository, AuLoginRepository auLoginRepository) {
    return new GetKeepMusicUIDataUseCase(mediaRepository, keepMusicRepository, keepAlbumRepository, auLoginRepository);
  }

  /**
   * Each call asks every provider again and returns a new use case. Callers therefore never share
   * its sort, filter and refresh settings.
   */
  @Override
  public GetKeepMusicUIDataUseCase get() {  
    return new GetKeepMusicUIDataUseCase(mediaRepositoryProvider.get(), keepMusicRepositoryProvider.get(), keepAlbumRepositoryProvider.get(), auLoginRepositoryProvider.get());
  }
}

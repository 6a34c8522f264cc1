/*
 * Assembles CastMediaUseCase objects for Dagger from five providers: device manager, login
 * repository, app manager, media manager and song-info repository. create keeps the providers in a
 * new factory. get resolves all five and feeds them to newInstance, which passes them to the
 * CastMediaUseCase constructor in that same order. Callers that already hold the five dependencies
 * can use newInstance alone.
 */
package com.lanretix.android.UtaPass.domain.usecase.cast;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastMediaUseCase_Factory implements Factory<CastMediaUseCase> {
  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<SongInfoRepository> songInfoRepositoryProvider;

  /**
   * All five providers are stored unchanged and none is resolved here, so building the
   * dependencies waits until get.
   */
  public CastMediaUseCase_Factory(Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
  }

  public static CastMediaUseCase_Factory create(Provider<DeviceManager> deviceManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider, Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider) {
    return new CastMediaUseCase_Factory(deviceManagerProvider, loginRepositoryProvider, appManagerProvider, mediaManagerProvider, songInfoRepositoryProvider);
  }

  public static CastMediaUseCase newInstance(DeviceManager deviceManager,
      LoginRepository loginRepository, AppManager appManager, MediaManager mediaManager,
      SongInfoRepository songInfoRepository) {
    return new CastMediaUseCase(deviceManager, loginRepository, appManager, mediaManager, songInfoRepository);
  }

  /**
   * Java evaluates the five get calls left to right, so the device manager is resolved first and
   * the song-info repository last. Each invocation returns a newly constructed use case.
   */
  @Override
  public CastMediaUseCase get() {
    return newInstance(deviceManagerProvider.get(), loginRepositoryProvider.get(), appManagerProvider.get(), mediaManagerProvider.get(), songInfoRepositoryProvider.get());
  }
}

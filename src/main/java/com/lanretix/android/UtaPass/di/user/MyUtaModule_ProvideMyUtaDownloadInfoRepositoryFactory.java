/*
 * Supplies the DownloadSongInfoRepository binding from MyUtaModule, which needs no inputs.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyUtaModule_ProvideMyUtaDownloadInfoRepositoryFactory
    implements Factory<DownloadSongInfoRepository> {
  /**
   * Holds no state and no providers, so one shared instance serves every call to create().
   */
  private static final MyUtaModule_ProvideMyUtaDownloadInfoRepositoryFactory INSTANCE =
      new MyUtaModule_ProvideMyUtaDownloadInfoRepositoryFactory();

  @Override
  public DownloadSongInfoRepository get() {
    return provideMyUtaDownloadInfoRepository();
  }

  public static MyUtaModule_ProvideMyUtaDownloadInfoRepositoryFactory create() {
    return INSTANCE;
  }

  /**
   * Each call creates a new repository and memory store. A null result from the module throws
   * NullPointerException.
   */
  public static DownloadSongInfoRepository provideMyUtaDownloadInfoRepository() {
    return Preconditions.checkNotNull(
        MyUtaModule.provideMyUtaDownloadInfoRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

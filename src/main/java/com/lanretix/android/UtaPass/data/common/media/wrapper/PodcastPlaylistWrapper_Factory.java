/*
 * Dagger factory for PodcastPlaylistWrapper that holds one Provider per constructor dependency.
 * Each get() asks all five Providers for a value and passes the results to a new wrapper. Whether
 * the managers and repositories are shared between wrappers therefore depends on how their
 * Providers are bound. Unlike the builder's factory, this one resolves the StreamPlaylistWrapper
 * dependency directly rather than through a Lazy handle.
 */
package com.lanretix.android.UtaPass.data.common.media.wrapper;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastPlaylistWrapper_Factory implements Factory<PodcastPlaylistWrapper> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SongInfoRepository> songInfoRepositoryProvider;

  private final Provider<StreamPlaylistWrapper> streamPlaylistWrapperProvider;

  public PodcastPlaylistWrapper_Factory(Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<StreamPlaylistWrapper> streamPlaylistWrapperProvider) {
    this.appManagerProvider = appManagerProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.songInfoRepositoryProvider = songInfoRepositoryProvider;
    this.streamPlaylistWrapperProvider = streamPlaylistWrapperProvider;
  }

  @Override
  public PodcastPlaylistWrapper get() {
    // The Providers are called in constructor-argument order, each one once per get().
    return newInstance(appManagerProvider.get(), mediaManagerProvider.get(), loginRepositoryProvider.get(), songInfoRepositoryProvider.get(), streamPlaylistWrapperProvider.get());
  }

  /**
   * create() only stores the Providers, and nothing is resolved until get() is called.
   */
  public static PodcastPlaylistWrapper_Factory create(Provider<AppManager> appManagerProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SongInfoRepository> songInfoRepositoryProvider,
      Provider<StreamPlaylistWrapper> streamPlaylistWrapperProvider) {
    return new PodcastPlaylistWrapper_Factory(appManagerProvider, mediaManagerProvider, loginRepositoryProvider, songInfoRepositoryProvider, streamPlaylistWrapperProvider);
  }

  /**
   * Bypasses the Providers and builds the wrapper from instances the caller has already obtained.
   */
  public static PodcastPlaylistWrapper newInstance(AppManager appManager,
      MediaManager mediaManager, LoginRepository loginRepository,
      SongInfoRepository songInfoRepository, StreamPlaylistWrapper streamPlaylistWrapper) {
    return new PodcastPlaylistWrapper(appManager, mediaManager, loginRepository, songInfoRepository, streamPlaylistWrapper);
  }
}

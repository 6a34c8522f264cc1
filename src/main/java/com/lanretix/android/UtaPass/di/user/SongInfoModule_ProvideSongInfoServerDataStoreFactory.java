/*
 * Supplies a ServerDataStore of StreamSongInfo built from a SongInfoAPI and a URLQuery. This is
 * the same type that the song-info repository factory takes through a Lazy. get() fetches both
 * dependencies, API first, and the static helper calls SongInfoModule and throws
 * NullPointerException if it returns null.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.SongInfoAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongInfoModule_ProvideSongInfoServerDataStoreFactory implements Factory<ServerDataStore<StreamSongInfo>> {
  private final Provider<SongInfoAPI> songInfoAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public SongInfoModule_ProvideSongInfoServerDataStoreFactory(Provider<SongInfoAPI> songInfoAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.songInfoAPIProvider = songInfoAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ServerDataStore<StreamSongInfo> get() {
    // No caching: each call requests a new pair of dependencies from the providers and builds a
    // new store.
    return provideSongInfoServerDataStore(songInfoAPIProvider.get(), urlQueryProvider.get());
  }

  public static SongInfoModule_ProvideSongInfoServerDataStoreFactory create(
      Provider<SongInfoAPI> songInfoAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new SongInfoModule_ProvideSongInfoServerDataStoreFactory(songInfoAPIProvider, urlQueryProvider);
  }

  /**
   * Public and static, so a caller holding the two dependencies can build the store without a
   * factory object; the null check still applies on that path.
   */
  public static ServerDataStore<StreamSongInfo> provideSongInfoServerDataStore(
      SongInfoAPI songInfoAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(SongInfoModule.provideSongInfoServerDataStore(songInfoAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a SongInfoRepository whose server data store is handed over lazily. get() wraps the
 * store provider in a dagger Lazy and passes it to the module method, and the static helper
 * rejects a null result with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongInfoModule_ProvideSongInfoRepositoryFactory implements Factory<SongInfoRepository> {
  private final Provider<ServerDataStore<StreamSongInfo>> songInfoServerDataStoreProvider;

  public SongInfoModule_ProvideSongInfoRepositoryFactory(
      Provider<ServerDataStore<StreamSongInfo>> songInfoServerDataStoreProvider) {
    this.songInfoServerDataStoreProvider = songInfoServerDataStoreProvider;
  }

  @Override
  public SongInfoRepository get() {
    // DoubleCheck.lazy defers calling the store provider until the repository first calls
    // Lazy.get(), then caches that one store. Because a new Lazy is made on every get(), the
    // caching applies per repository, not across repositories built here.
    return provideSongInfoRepository(DoubleCheck.lazy(songInfoServerDataStoreProvider));
  }

  public static SongInfoModule_ProvideSongInfoRepositoryFactory create(
      Provider<ServerDataStore<StreamSongInfo>> songInfoServerDataStoreProvider) {
    return new SongInfoModule_ProvideSongInfoRepositoryFactory(songInfoServerDataStoreProvider);
  }

  public static SongInfoRepository provideSongInfoRepository(
      Lazy<ServerDataStore<StreamSongInfo>> songInfoServerDataStore) {
    return Preconditions.checkNotNull(SongInfoModule.provideSongInfoRepository(songInfoServerDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies SearchLocalRepository. Each get resolves the media local store and then the local
 * playlist store, and passes both to the static SearchModule provider. A null result is rejected
 * with a NullPointerException. This class keeps no instance between calls, so each call returns a
 * new repository with a new ObjectLocalDataStore.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchLocalRepositoryFactory implements Factory<SearchLocalRepository> {
  /**
   * This source is resolved on every get and becomes the repository's first constructor argument.
   */
  private final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;

  /**
   * This is resolved after the media store on each get and passed as the playlist source.
   */
  private final Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider;

  public SearchModule_ProvideSearchLocalRepositoryFactory(
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider) {
    this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
    this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
  }

  public static SearchModule_ProvideSearchLocalRepositoryFactory create(
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<MyLocalPlaylistDataStore> playlistLocalDataStoreProvider) {
    return new SearchModule_ProvideSearchLocalRepositoryFactory(mediaLocalDataStoreProvider, playlistLocalDataStoreProvider);
  }

  /**
   * A static form for direct calls. The argument order follows the module method: media store
   * first, then playlist store.
   */
  public static SearchLocalRepository provideSearchLocalRepository(
      MediaLocalDataStore mediaLocalDataStore,
      MyLocalPlaylistDataStore playlistLocalDataStore) {
    return Preconditions.checkNotNull(SearchModule.provideSearchLocalRepository(mediaLocalDataStore, playlistLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchLocalRepository get() {
    // The providers are invoked in argument order, so the media store is obtained before the
    // playlist store.
    return provideSearchLocalRepository(mediaLocalDataStoreProvider.get(), playlistLocalDataStoreProvider.get());
  }
}

/*
 * Supplies a StreamAlbumServerDataStore from a StreamAlbumPageAPI and a URLQuery through the
 * static StreamAlbumModule method. It matches the companion-based twin except that no module
 * instance is stored. Each get() requests both dependencies, API first, and builds a new store.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.StreamAlbumPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamAlbumModule_ProvideStreamAlbumServerDataStoreFactory implements Factory<StreamAlbumServerDataStore> {
  private final Provider<StreamAlbumPageAPI> streamAlbumPageAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamAlbumModule_ProvideStreamAlbumServerDataStoreFactory(
      Provider<StreamAlbumPageAPI> streamAlbumPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.streamAlbumPageAPIProvider = streamAlbumPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public StreamAlbumServerDataStore get() {
    // Not memoized: calling get() twice yields two stores unless the module method itself returns
    // a shared object.
    return provideStreamAlbumServerDataStore(streamAlbumPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamAlbumModule_ProvideStreamAlbumServerDataStoreFactory create(
      Provider<StreamAlbumPageAPI> streamAlbumPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new StreamAlbumModule_ProvideStreamAlbumServerDataStoreFactory(streamAlbumPageAPIProvider, urlQueryProvider);
  }

  /**
   * The null check converts a null from the module into a NullPointerException with the shown
   * message, so callers never receive null.
   */
  public static StreamAlbumServerDataStore provideStreamAlbumServerDataStore(
      StreamAlbumPageAPI streamAlbumPageAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(StreamAlbumModule.provideStreamAlbumServerDataStore(streamAlbumPageAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

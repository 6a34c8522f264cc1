/*
 * Supplies a StreamAlbumServerDataStore by calling the companion module instance's method with a
 * StreamAlbumPageAPI and a URLQuery. get() requests both from their providers on each call, API
 * first. The static helper throws NullPointerException if the module returns null. The album
 * repository factories receive this same type through a Provider that they wrap in a Lazy.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.StreamAlbumPageAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.albumpage.StreamAlbumServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamAlbumModule_Companion_ProvideStreamAlbumServerDataStoreFactory implements Factory<StreamAlbumServerDataStore> {
  /**
   * Companion instance supplied at construction; its method, not a static one, builds the store.
   */
  private final StreamAlbumModule.Companion module;

  private final Provider<StreamAlbumPageAPI> streamAlbumPageAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public StreamAlbumModule_Companion_ProvideStreamAlbumServerDataStoreFactory(StreamAlbumModule.Companion module,
      Provider<StreamAlbumPageAPI> streamAlbumPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.module = module;
    this.streamAlbumPageAPIProvider = streamAlbumPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public StreamAlbumServerDataStore get() {
    // Builds a new store on each call. An exception from either provider stops the call before the
    // module method runs.
    return provideStreamAlbumServerDataStore(module, streamAlbumPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static StreamAlbumModule_Companion_ProvideStreamAlbumServerDataStoreFactory create(
      StreamAlbumModule.Companion module, Provider<StreamAlbumPageAPI> streamAlbumPageAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    return new StreamAlbumModule_Companion_ProvideStreamAlbumServerDataStoreFactory(module, streamAlbumPageAPIProvider, urlQueryProvider);
  }

  public static StreamAlbumServerDataStore provideStreamAlbumServerDataStore(StreamAlbumModule.Companion instance,
      StreamAlbumPageAPI streamAlbumPageAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(instance.provideStreamAlbumServerDataStore(streamAlbumPageAPI, urlQuery),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates the MyStreamPlaylistSourceDataStore for injection from a MyPlaylistAPI and a URLQuery.
 * It follows the same steps as the server data store factory but calls
 * MyStreamPlaylistModule.provideMyStreamPlaylistSourceDataStore.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyPlaylistAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistSourceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStreamPlaylistModule_ProvideMyStreamPlaylistSourceDataStoreFactory implements Factory<MyStreamPlaylistSourceDataStore> {
  private final Provider<MyPlaylistAPI> myPlaylistAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public MyStreamPlaylistModule_ProvideMyStreamPlaylistSourceDataStoreFactory(
      Provider<MyPlaylistAPI> myPlaylistAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.myPlaylistAPIProvider = myPlaylistAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public MyStreamPlaylistSourceDataStore get() {
    // Both providers are read on every call, the API first, and nothing is cached. Repeated calls
    // may therefore return distinct stores if the module builds a new one each time.
    return provideMyStreamPlaylistSourceDataStore(myPlaylistAPIProvider.get(), urlQueryProvider.get());
  }

  public static MyStreamPlaylistModule_ProvideMyStreamPlaylistSourceDataStoreFactory create(
      Provider<MyPlaylistAPI> myPlaylistAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new MyStreamPlaylistModule_ProvideMyStreamPlaylistSourceDataStoreFactory(myPlaylistAPIProvider, urlQueryProvider);
  }

  public static MyStreamPlaylistSourceDataStore provideMyStreamPlaylistSourceDataStore(
      MyPlaylistAPI myPlaylistAPI, URLQuery urlQuery) {
    // The null check makes a null store fail here with a NullPointerException rather than later in
    // whatever receives it.
    return Preconditions.checkNotNull(MyStreamPlaylistModule.provideMyStreamPlaylistSourceDataStore(myPlaylistAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

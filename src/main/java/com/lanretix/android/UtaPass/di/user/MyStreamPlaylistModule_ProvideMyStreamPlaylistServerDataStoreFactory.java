/*
 * Creates the MyStreamPlaylistServerDataStore for injection by reading a MyPlaylistAPI and a
 * URLQuery from their providers on each get(). It passes them to the static
 * MyStreamPlaylistModule.provideMyStreamPlaylistServerDataStore and checks the result for null
 * before returning it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyPlaylistAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStreamPlaylistModule_ProvideMyStreamPlaylistServerDataStoreFactory implements Factory<MyStreamPlaylistServerDataStore> {
  private final Provider<MyPlaylistAPI> myPlaylistAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public MyStreamPlaylistModule_ProvideMyStreamPlaylistServerDataStoreFactory(
      Provider<MyPlaylistAPI> myPlaylistAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.myPlaylistAPIProvider = myPlaylistAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public MyStreamPlaylistServerDataStore get() {
    // Every call resolves both providers again and asks the module for a store. Any reuse of one
    // store must therefore come from how this factory is bound, not from this method.
    return provideMyStreamPlaylistServerDataStore(myPlaylistAPIProvider.get(), urlQueryProvider.get());
  }

  public static MyStreamPlaylistModule_ProvideMyStreamPlaylistServerDataStoreFactory create(
      Provider<MyPlaylistAPI> myPlaylistAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new MyStreamPlaylistModule_ProvideMyStreamPlaylistServerDataStoreFactory(myPlaylistAPIProvider, urlQueryProvider);
  }

  public static MyStreamPlaylistServerDataStore provideMyStreamPlaylistServerDataStore(
      MyPlaylistAPI myPlaylistAPI, URLQuery urlQuery) {
    // A null store from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(MyStreamPlaylistModule.provideMyStreamPlaylistServerDataStore(myPlaylistAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a FollowerCountServerDataStore from a FollowerCountAPI and a URLQuery. Unlike the
 * repository factory, this class resolves both dependencies eagerly on every get(). Both get() and
 * direct callers reach the static provideFollowerCountServerDataStore, which delegates to
 * ListenWithModule.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.FollowerCountAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.follower.FollowerCountServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideFollowerCountServerDataStoreFactory implements Factory<FollowerCountServerDataStore> {
  private final Provider<FollowerCountAPI> followerCountAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public ListenWithModule_ProvideFollowerCountServerDataStoreFactory(
      Provider<FollowerCountAPI> followerCountAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.followerCountAPIProvider = followerCountAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FollowerCountServerDataStore get() {
    // Each call asks both providers again, so repeated get() calls share instances only if those
    // providers do.
    return provideFollowerCountServerDataStore(followerCountAPIProvider.get(), urlQueryProvider.get());
  }

  public static ListenWithModule_ProvideFollowerCountServerDataStoreFactory create(
      Provider<FollowerCountAPI> followerCountAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new ListenWithModule_ProvideFollowerCountServerDataStoreFactory(followerCountAPIProvider, urlQueryProvider);
  }

  public static FollowerCountServerDataStore provideFollowerCountServerDataStore(
      FollowerCountAPI followerCountAPI, URLQuery urlQuery) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message; otherwise the module's result is returned as is.
    return Preconditions.checkNotNull(ListenWithModule.provideFollowerCountServerDataStore(followerCountAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

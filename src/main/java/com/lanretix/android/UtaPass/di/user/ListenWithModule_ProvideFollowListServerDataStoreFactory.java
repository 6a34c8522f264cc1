/*
 * Supplies a FollowListServerDataStore built from a MyBoxAPI and a URLQuery, both fetched eagerly
 * on each get(). The static provideFollowListServerDataStore lets callers that already hold both
 * instances go through the same null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.followlist.FollowListServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideFollowListServerDataStoreFactory implements Factory<FollowListServerDataStore> {
  private final Provider<MyBoxAPI> myBoxAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public ListenWithModule_ProvideFollowListServerDataStoreFactory(Provider<MyBoxAPI> myBoxAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.myBoxAPIProvider = myBoxAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public FollowListServerDataStore get() {
    // Both providers are called on every get(), in argument order, so whether instances are shared
    // depends on the providers' own scoping, not on this class.
    return provideFollowListServerDataStore(myBoxAPIProvider.get(), urlQueryProvider.get());
  }

  public static ListenWithModule_ProvideFollowListServerDataStoreFactory create(
      Provider<MyBoxAPI> myBoxAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new ListenWithModule_ProvideFollowListServerDataStoreFactory(myBoxAPIProvider, urlQueryProvider);
  }

  public static FollowListServerDataStore provideFollowListServerDataStore(MyBoxAPI myBoxAPI,
      URLQuery urlQuery) {
    // A null from ListenWithModule ends in a NullPointerException carrying this message instead of
    // being returned.
    return Preconditions.checkNotNull(ListenWithModule.provideFollowListServerDataStore(myBoxAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

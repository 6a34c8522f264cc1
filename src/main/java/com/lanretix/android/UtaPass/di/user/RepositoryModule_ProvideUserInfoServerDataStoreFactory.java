/*
 * Builds a UserInfoServerDataStore for Dagger from a MyBoxAPI and a URLQuery, in the same shape as
 * the edit-profile store factory: the stored providers feed get, and get feeds the static helper.
 * The helper calls RepositoryModule and rejects a null result. Its product type is one of the two
 * that the MyBoxUserRepository factory takes lazily.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.UserInfoServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserInfoServerDataStoreFactory implements Factory<UserInfoServerDataStore> {
  private final Provider<MyBoxAPI> myBoxAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public RepositoryModule_ProvideUserInfoServerDataStoreFactory(
      Provider<MyBoxAPI> myBoxAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.myBoxAPIProvider = myBoxAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public UserInfoServerDataStore get() {
    return provideUserInfoServerDataStore(myBoxAPIProvider.get(), urlQueryProvider.get());
  }

  public static RepositoryModule_ProvideUserInfoServerDataStoreFactory create(
      Provider<MyBoxAPI> myBoxAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new RepositoryModule_ProvideUserInfoServerDataStoreFactory(myBoxAPIProvider, urlQueryProvider);
  }

  public static UserInfoServerDataStore provideUserInfoServerDataStore(MyBoxAPI myBoxAPI,
      URLQuery urlQuery) {
    // Fails with a NullPointerException carrying this message instead of returning null.
    return Preconditions.checkNotNull(RepositoryModule.provideUserInfoServerDataStore(myBoxAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

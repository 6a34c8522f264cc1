/*
 * Builds an EditProfileServerDataStore for Dagger by taking one MyBoxAPI and one URLQuery from the
 * stored providers and passing them to RepositoryModule's static provide method. The static helper
 * wraps that call in a null check, so get and any direct caller go through the same guarded path.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.EditProfileServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEditProfileServerDataStoreFactory implements Factory<EditProfileServerDataStore> {
  private final Provider<MyBoxAPI> myBoxAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public RepositoryModule_ProvideEditProfileServerDataStoreFactory(
      Provider<MyBoxAPI> myBoxAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.myBoxAPIProvider = myBoxAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public EditProfileServerDataStore get() {
    // Both providers are queried, and the module method runs again, on every call. The factory
    // keeps no instance of its own.
    return provideEditProfileServerDataStore(myBoxAPIProvider.get(), urlQueryProvider.get());
  }

  public static RepositoryModule_ProvideEditProfileServerDataStoreFactory create(
      Provider<MyBoxAPI> myBoxAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new RepositoryModule_ProvideEditProfileServerDataStoreFactory(myBoxAPIProvider, urlQueryProvider);
  }

  public static EditProfileServerDataStore provideEditProfileServerDataStore(
      MyBoxAPI myBoxAPI, URLQuery urlQuery) {
    return Preconditions.checkNotNull(RepositoryModule.provideEditProfileServerDataStore(myBoxAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

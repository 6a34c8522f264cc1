/*
 * Builds a PhotoServerDataStore from a MyBoxAPI and a URLQuery. The URLQuery is resolved at once,
 * but the MyBoxAPI is passed as a Lazy, so the API is only obtained when the data store first
 * calls get() on it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyBoxAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.photo.PhotoServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvidePhotoServerDataStoreFactory implements Factory<PhotoServerDataStore> {
  private final Provider<MyBoxAPI> myBoxAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public ListenWithModule_ProvidePhotoServerDataStoreFactory(Provider<MyBoxAPI> myBoxAPIProvider,
      Provider<URLQuery> urlQueryProvider) {
    this.myBoxAPIProvider = myBoxAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public PhotoServerDataStore get() {
    // The MyBoxAPI provider is wrapped and not called here; the first Lazy.get() calls it once and
    // caches the result, while urlQueryProvider is called immediately.
    return providePhotoServerDataStore(DoubleCheck.lazy(myBoxAPIProvider), urlQueryProvider.get());
  }

  public static ListenWithModule_ProvidePhotoServerDataStoreFactory create(
      Provider<MyBoxAPI> myBoxAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new ListenWithModule_ProvidePhotoServerDataStoreFactory(myBoxAPIProvider, urlQueryProvider);
  }

  public static PhotoServerDataStore providePhotoServerDataStore(Lazy<MyBoxAPI> myBoxAPI,
      URLQuery urlQuery) {
    // Direct callers must supply their own Lazy; a null from the module method throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(ListenWithModule.providePhotoServerDataStore(myBoxAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a DispatchServerDataStore by resolving the DispatchAPI and URLQuery providers and passing
 * both to ListenWithModule.provideDispatchServerDataStore, with a null check on the result. No
 * Lazy is involved, so both providers are called on every get().
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.DispatchAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideDispatchServerDataStoreFactory implements Factory<DispatchServerDataStore> {
  private final Provider<DispatchAPI> dispatchAPIProvider;

  private final Provider<URLQuery> urlQueryProvider;

  public ListenWithModule_ProvideDispatchServerDataStoreFactory(
      Provider<DispatchAPI> dispatchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    this.dispatchAPIProvider = dispatchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  /**
   * Callable with resolved arguments; throws NullPointerException with the given message if the
   * module method returns null.
   */
  public static DispatchServerDataStore provideDispatchServerDataStore(DispatchAPI dispatchAPI,
      URLQuery urlQuery) {
    return Preconditions.checkNotNull(
        ListenWithModule.provideDispatchServerDataStore(dispatchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DispatchServerDataStore get() {
    // Java evaluates the arguments left to right, so the DispatchAPI provider is resolved before
    // the URLQuery provider; each call produces a new store.
    return provideDispatchServerDataStore(dispatchAPIProvider.get(), urlQueryProvider.get());
  }

  public static ListenWithModule_ProvideDispatchServerDataStoreFactory create(
      Provider<DispatchAPI> dispatchAPIProvider, Provider<URLQuery> urlQueryProvider) {
    return new ListenWithModule_ProvideDispatchServerDataStoreFactory(dispatchAPIProvider, urlQueryProvider);
  }
}

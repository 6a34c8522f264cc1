/*
 * Hands Dagger a DispatchRepository by wrapping the DispatchServerDataStore provider in
 * DoubleCheck.lazy and passing it to ListenWithModule.provideDispatchRepository. A null result is
 * rejected with a NullPointerException. The store provider is not called during get(), only when
 * the repository first reads its Lazy.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenWithModule_ProvideDispatchRepositoryFactory implements Factory<DispatchRepository> {
  private final Provider<DispatchServerDataStore> dispatchServerDataStoreProvider;

  public ListenWithModule_ProvideDispatchRepositoryFactory(
      Provider<DispatchServerDataStore> dispatchServerDataStoreProvider) {
    this.dispatchServerDataStoreProvider = dispatchServerDataStoreProvider;
  }

  public static DispatchRepository provideDispatchRepository(
      Lazy<DispatchServerDataStore> dispatchServerDataStore) {
    return Preconditions.checkNotNull(
        ListenWithModule.provideDispatchRepository(dispatchServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DispatchRepository get() {
    // No caching here: every get() builds a fresh Lazy and a fresh repository.
    return provideDispatchRepository(DoubleCheck.lazy(dispatchServerDataStoreProvider));
  }

  public static ListenWithModule_ProvideDispatchRepositoryFactory create(
      Provider<DispatchServerDataStore> dispatchServerDataStoreProvider) {
    return new ListenWithModule_ProvideDispatchRepositoryFactory(dispatchServerDataStoreProvider);
  }
}

/*
 * Builds a StorageSystemDataStore from a single Context, resolved from the provider on each get()
 * and passed to MediaDataModule.provideStorageSystemDataStore. A null result is rejected with a
 * NullPointerException. The result feeds the storage repository factory in this package.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideStorageSystemDataStoreFactory implements Factory<StorageSystemDataStore> {
  private final Provider<Context> contextProvider;

  public MediaDataModule_ProvideStorageSystemDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageSystemDataStore get() {
    // The Context provider is queried again on every call; this factory does not cache the store.
    return provideStorageSystemDataStore(contextProvider.get());
  }

  public static StorageSystemDataStore provideStorageSystemDataStore(Context context) {
    return Preconditions.checkNotNull(
        MediaDataModule.provideStorageSystemDataStore(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the Context provider unresolved and returns a new factory each time.
   */
  public static MediaDataModule_ProvideStorageSystemDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new MediaDataModule_ProvideStorageSystemDataStoreFactory(contextProvider);
  }
}

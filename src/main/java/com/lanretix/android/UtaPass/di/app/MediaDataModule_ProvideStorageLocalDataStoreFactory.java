/*
 * Builds a StorageLocalDataStore from a Context, a DatabaseAdapter and a
 * MetadataDBOpenHelper.Builder. Each get() fetches all three from their providers and passes them
 * to MediaDataModule.provideStorageLocalDataStore, failing with a NullPointerException on a null
 * result. Its output type is the StorageLocalDataStore input consumed by the storage repository
 * and playlist repository factories in this package.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.metadata.MetadataDBOpenHelper;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideStorageLocalDataStoreFactory implements Factory<StorageLocalDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  /**
   * A provider of the nested Builder type, which is injected like any other dependency rather than
   * constructed here.
   */
  private final Provider<MetadataDBOpenHelper.Builder> metadataDBOpenHelperBuilderProvider;

  public MediaDataModule_ProvideStorageLocalDataStoreFactory(
      Provider<Context> contextProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<MetadataDBOpenHelper.Builder> metadataDBOpenHelperBuilderProvider) {
    this.contextProvider = contextProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
    this.metadataDBOpenHelperBuilderProvider = metadataDBOpenHelperBuilderProvider;
  }

  @Override
  public StorageLocalDataStore get() {
    // The three providers are resolved in parameter order on every call; whether the builder is
    // shared depends on how its provider is scoped.
    return provideStorageLocalDataStore(
        contextProvider.get(), databaseAdapterProvider.get(), metadataDBOpenHelperBuilderProvider.get());
  }

  /**
   * Static entry point that can be called without a factory. Argument order is context, adapter,
   * then builder, matching the module method.
   */
  public static StorageLocalDataStore provideStorageLocalDataStore(
      Context context,
      DatabaseAdapter databaseAdapter,
      MetadataDBOpenHelper.Builder metadataDBOpenHelperBuilder) {
    return Preconditions.checkNotNull(
        MediaDataModule.provideStorageLocalDataStore(
            context,
            databaseAdapter,
            metadataDBOpenHelperBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the three providers without resolving them and returns a new factory on each call.
   */
  public static MediaDataModule_ProvideStorageLocalDataStoreFactory create(
      Provider<Context> contextProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider,
      Provider<MetadataDBOpenHelper.Builder> metadataDBOpenHelperBuilderProvider) {
    return new MediaDataModule_ProvideStorageLocalDataStoreFactory(
        contextProvider, databaseAdapterProvider, metadataDBOpenHelperBuilderProvider);
  }
}

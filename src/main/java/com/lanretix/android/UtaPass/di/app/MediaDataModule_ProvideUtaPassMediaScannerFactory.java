/*
 * Builds a UtaPassMediaScanner from an Android Context and an AndroidMediaDataStore. Both are
 * taken from their providers on each get() call and handed to
 * MediaDataModule.provideUtaPassMediaScanner. A null return from the module is rejected with a
 * NullPointerException carrying the non-@Nullable message.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.repository.media.datastore.AndroidMediaDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideUtaPassMediaScannerFactory implements Factory<UtaPassMediaScanner> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidMediaDataStore> androidMediaDataStoreProvider;

  public MediaDataModule_ProvideUtaPassMediaScannerFactory(
      Provider<Context> contextProvider,
      Provider<AndroidMediaDataStore> androidMediaDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.androidMediaDataStoreProvider = androidMediaDataStoreProvider;
  }

  @Override
  public UtaPassMediaScanner get() {
    // The Context is resolved first, then the media data store; neither value is cached, so
    // scoping depends on the providers.
    return provideUtaPassMediaScanner(contextProvider.get(), androidMediaDataStoreProvider.get());
  }

  /**
   * Static entry point usable without a factory instance, taking the context and the media data
   * store in that order.
   */
  public static UtaPassMediaScanner provideUtaPassMediaScanner(
      Context context,
      AndroidMediaDataStore androidMediaDataStore) {
    return Preconditions.checkNotNull(
        MediaDataModule.provideUtaPassMediaScanner(
            context, androidMediaDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both providers unresolved, so no scanner or data store is built until get(); each call
   * returns a new factory.
   */
  public static MediaDataModule_ProvideUtaPassMediaScannerFactory create(
      Provider<Context> contextProvider,
      Provider<AndroidMediaDataStore> androidMediaDataStoreProvider) {
    return new MediaDataModule_ProvideUtaPassMediaScannerFactory(
        contextProvider, androidMediaDataStoreProvider);
  }
}

/*
 * Supplies a LismoMetadataRetriever that needs no inputs: get() and the static method both call
 * MediaDataModule.provideLismoMetadataRetriever and throw a NullPointerException on a null result.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.lismo.metadata.LismoMetadataRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaDataModule_ProvideLismoMetadataRetrieverFactory implements Factory<LismoMetadataRetriever> {
  /**
   * The factory holds no state, so create() returns this single shared instance to every caller.
   */
  private static final MediaDataModule_ProvideLismoMetadataRetrieverFactory INSTANCE = new MediaDataModule_ProvideLismoMetadataRetrieverFactory();

  @Override
  public LismoMetadataRetriever get() {
    return provideLismoMetadataRetriever();
  }

  public static LismoMetadataRetriever provideLismoMetadataRetriever() {
    return Preconditions.checkNotNull(
        MediaDataModule.provideLismoMetadataRetriever(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MediaDataModule_ProvideLismoMetadataRetrieverFactory create() {
    return INSTANCE;
  }
}

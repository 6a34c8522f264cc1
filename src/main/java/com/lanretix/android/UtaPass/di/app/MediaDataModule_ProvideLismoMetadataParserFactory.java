/*
 * Supplies a LismoMetadataParser that needs no inputs: get() and the static method both call
 * MediaDataModule.provideLismoMetadataParser and throw a NullPointerException if it returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.lismo.metadata.LismoMetadataParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaDataModule_ProvideLismoMetadataParserFactory implements Factory<LismoMetadataParser> {
  /**
   * The factory holds no state, so create() can hand every caller this one shared instance.
   */
  private static final MediaDataModule_ProvideLismoMetadataParserFactory INSTANCE = new MediaDataModule_ProvideLismoMetadataParserFactory();

  @Override
  public LismoMetadataParser get() {
    return provideLismoMetadataParser();
  }

  public static LismoMetadataParser provideLismoMetadataParser() {
    return Preconditions.checkNotNull(
        MediaDataModule.provideLismoMetadataParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MediaDataModule_ProvideLismoMetadataParserFactory create() {
    return INSTANCE;
  }
}

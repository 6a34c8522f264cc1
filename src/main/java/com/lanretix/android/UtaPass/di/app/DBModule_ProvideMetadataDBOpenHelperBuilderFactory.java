/*
 * Supplies a MetadataDBOpenHelper.Builder. Each get() fetches a Context from its provider and
 * passes it to the static DBModule method, which needs no module instance. The static helper
 * throws NullPointerException with its message if that method returns null.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.metadata.MetadataDBOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideMetadataDBOpenHelperBuilderFactory implements Factory<MetadataDBOpenHelper.Builder> {
  private final Provider<Context> contextProvider;

  public DBModule_ProvideMetadataDBOpenHelperBuilderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetadataDBOpenHelper.Builder get() {
    return provideMetadataDBOpenHelperBuilder(contextProvider.get());
  }

  public static DBModule_ProvideMetadataDBOpenHelperBuilderFactory create(
      Provider<Context> contextProvider) {
    return new DBModule_ProvideMetadataDBOpenHelperBuilderFactory(contextProvider);
  }

  /**
   * Each call returns a new Builder, since DBModule constructs one per call.
   */
  public static MetadataDBOpenHelper.Builder provideMetadataDBOpenHelperBuilder(Context context) {
    return Preconditions.checkNotNull(DBModule.provideMetadataDBOpenHelperBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

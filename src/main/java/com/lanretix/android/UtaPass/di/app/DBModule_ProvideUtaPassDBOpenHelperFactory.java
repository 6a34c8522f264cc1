/*
 * Supplies a UtaPassDBOpenHelper from a Context. get() fetches the Context, and the static helper
 * calls the static DBModule method and rejects a null result with NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.internal.UtaPassDBOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideUtaPassDBOpenHelperFactory implements Factory<UtaPassDBOpenHelper> {
  /**
   * Queried only when get() runs, never in the constructor.
   */
  private final Provider<Context> contextProvider;

  public DBModule_ProvideUtaPassDBOpenHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UtaPassDBOpenHelper get() {
    return provideUtaPassDBOpenHelper(contextProvider.get());
  }

  public static DBModule_ProvideUtaPassDBOpenHelperFactory create(
      Provider<Context> contextProvider) {
    return new DBModule_ProvideUtaPassDBOpenHelperFactory(contextProvider);
  }

  /**
   * No caching: every call constructs a new UtaPassDBOpenHelper through DBModule.
   */
  public static UtaPassDBOpenHelper provideUtaPassDBOpenHelper(Context context) {
    return Preconditions.checkNotNull(DBModule.provideUtaPassDBOpenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the DatabaseAdapter. get() asks its provider for a UtaPassDBOpenHelper and hands it to
 * the static helper, which calls the static DBModule.provideDatabaseAdapter, so no module instance
 * is stored. A null result fails with NullPointerException.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.UtaPassDBOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvideDatabaseAdapterFactory implements Factory<DatabaseAdapter> {
  private final Provider<UtaPassDBOpenHelper> utaPassDBOpenHelperProvider;

  public DBModule_ProvideDatabaseAdapterFactory(
      Provider<UtaPassDBOpenHelper> utaPassDBOpenHelperProvider) {
    this.utaPassDBOpenHelperProvider = utaPassDBOpenHelperProvider;
  }

  @Override
  public DatabaseAdapter get() {
    // If the provider is unscoped, each get() creates a new open helper as well as a new adapter.
    return provideDatabaseAdapter(utaPassDBOpenHelperProvider.get());
  }

  public static DBModule_ProvideDatabaseAdapterFactory create(
      Provider<UtaPassDBOpenHelper> utaPassDBOpenHelperProvider) {
    return new DBModule_ProvideDatabaseAdapterFactory(utaPassDBOpenHelperProvider);
  }

  public static DatabaseAdapter provideDatabaseAdapter(UtaPassDBOpenHelper openHelper) {
    return Preconditions.checkNotNull(DBModule.provideDatabaseAdapter(openHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

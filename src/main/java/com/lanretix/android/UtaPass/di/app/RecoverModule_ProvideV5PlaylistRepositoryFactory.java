/*
 * Builds a V5PlaylistRepository by fetching a Context and a DatabaseAdapter from their providers
 * and passing them to RecoverModule.provideV5PlaylistRepository. That method creates a new
 * repository and data store on each call. The single instance required by @AppScope is therefore
 * not kept here and must be held by the component around this factory.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.playlist.local.v5.V5PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecoverModule_ProvideV5PlaylistRepositoryFactory implements Factory<V5PlaylistRepository> {
  /**
   * Context is fetched before DatabaseAdapter in get(), and both are resolved only when a
   * repository is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public RecoverModule_ProvideV5PlaylistRepositoryFactory(Provider<Context> contextProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.contextProvider = contextProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  public static RecoverModule_ProvideV5PlaylistRepositoryFactory create(
      Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new RecoverModule_ProvideV5PlaylistRepositoryFactory(contextProvider, databaseAdapterProvider);
  }

  public static V5PlaylistRepository provideV5PlaylistRepository(Context context,
      DatabaseAdapter databaseAdapter) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNull(RecoverModule.provideV5PlaylistRepository(context, databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public V5PlaylistRepository get() {
    return provideV5PlaylistRepository(contextProvider.get(), databaseAdapterProvider.get());
  }
}

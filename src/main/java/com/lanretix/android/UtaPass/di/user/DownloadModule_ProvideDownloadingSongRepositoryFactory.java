/*
 * Builds a DownloadingSongRepository from an EventBus and a DatabaseAdapter through the static
 * DownloadModule.provideDownloadingSongRepository, so no module instance is held. get() resolves
 * both providers, event bus first, then hands them to the static helper, which rejects a null
 * result with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DownloadModule_ProvideDownloadingSongRepositoryFactory implements Factory<DownloadingSongRepository> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public DownloadModule_ProvideDownloadingSongRepositoryFactory(
      Provider<EventBus> eventBusProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  @Override
  public DownloadingSongRepository get() {
    // Each call resolves both providers anew and builds through the module again; this factory
    // keeps no result between calls.
    return provideDownloadingSongRepository(eventBusProvider.get(), databaseAdapterProvider.get());
  }

  public static DownloadModule_ProvideDownloadingSongRepositoryFactory create(
      Provider<EventBus> eventBusProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new DownloadModule_ProvideDownloadingSongRepositoryFactory(eventBusProvider, databaseAdapterProvider);
  }

  public static DownloadingSongRepository provideDownloadingSongRepository(EventBus eventBus,
      DatabaseAdapter databaseAdapter) {
    // Preconditions.checkNotNull returns the value unchanged when it is non-null, so callers get
    // the module's object itself.
    return Preconditions.checkNotNull(DownloadModule.provideDownloadingSongRepository(eventBus, databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides a DownloadingSongRepository built by a DownloadModule.Companion instance from an
 * EventBus and a DatabaseAdapter. The factory keeps the Companion because the provide method is
 * called on it. get() resolves the bus and then the adapter, and passes all three to the static
 * helper, which rejects a null result.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DownloadModule_Companion_ProvideDownloadingSongRepositoryFactory implements Factory<DownloadingSongRepository> {
  /**
   * Held for the factory's lifetime and reused on each call. It must be non-null, because the
   * helper invokes the provide method on it.
   */
  private final DownloadModule.Companion module;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public DownloadModule_Companion_ProvideDownloadingSongRepositoryFactory(
      DownloadModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  @Override
  public DownloadingSongRepository get() {
    // The EventBus and DatabaseAdapter are obtained from their providers on each call, and no
    // repository is cached here.
    return provideDownloadingSongRepository(module, eventBusProvider.get(), databaseAdapterProvider.get());
  }

  public static DownloadModule_Companion_ProvideDownloadingSongRepositoryFactory create(
      DownloadModule.Companion module, Provider<EventBus> eventBusProvider,
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new DownloadModule_Companion_ProvideDownloadingSongRepositoryFactory(module, eventBusProvider, databaseAdapterProvider);
  }

  public static DownloadingSongRepository provideDownloadingSongRepository(
      DownloadModule.Companion instance, EventBus eventBus, DatabaseAdapter databaseAdapter) {
    return Preconditions.checkNotNull(instance.provideDownloadingSongRepository(eventBus, databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}

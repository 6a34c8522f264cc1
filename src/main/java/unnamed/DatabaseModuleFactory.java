/*
 * Dagger factory supplying a DownloadingSongRepository by delegating to the module's
 * provideDownloadingSongRepository. On each get() it resolves the event bus and the database
 * adapter from their providers and then calls the module again. It keeps no repository between
 * calls. A null result from the module is turned into an exception, not returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;

public final class DatabaseModuleFactory implements Factory<DownloadingSongRepository> {
  public final DatabaseModule.DatabaseModuleContract module;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<DatabaseAdapter> databaseAdapterProvider;

  public DatabaseModuleFactory(DatabaseModule.DatabaseModuleContract module,
      Provider<EventBus> eventBusProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  public static DatabaseModuleFactory create(DatabaseModule.DatabaseModuleContract module,
      Provider<EventBus> eventBusProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new DatabaseModuleFactory(module, eventBusProvider, databaseAdapterProvider);
  }

  /**
   * Static entry point shared by get(); a caller with resolved dependencies can also use it
   * directly.
   */
  public static DownloadingSongRepository provideDatabase(DatabaseModule.DatabaseModuleContract module, EventBus eventBus, DatabaseAdapter databaseAdapter) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideDownloadingSongRepository(eventBus, databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadingSongRepository get() {
    // Both providers are resolved on every call, event bus first, then the adapter.
    return provideDatabase(module, eventBusProvider.get(), databaseAdapterProvider.get());
  }
}

/*
 * Supplies a FolderPageRepository on request. Each get call pulls an EventBus and a
 * FolderPageLoader from their providers and passes them to FolderModule.provideFolderRepository.
 * If that module method returns null, Preconditions.checkNotNull throws instead of handing the
 * null back.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository;

public final class FolderPageRepositoryFactory implements Factory<FolderPageRepository> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<FolderPageLoader> folderPageServerDataStoreProvider;

  public FolderPageRepositoryFactory(Provider<EventBus> eventBusProvider,
      Provider<FolderPageLoader> folderPageServerDataStoreProvider) {
    this.eventBusProvider = eventBusProvider;
    this.folderPageServerDataStoreProvider = folderPageServerDataStoreProvider;
  }

  @Override
  public FolderPageRepository get() {
    // Each call asks both providers afresh, so whether instances are shared depends on how those
    // providers were bound.
    return provideFolderPage(eventBusProvider.get(), folderPageServerDataStoreProvider.get());
  }

  public static FolderPageRepositoryFactory create(Provider<EventBus> eventBusProvider,
      Provider<FolderPageLoader> folderPageServerDataStoreProvider) {
    return new FolderPageRepositoryFactory(eventBusProvider, folderPageServerDataStoreProvider);
  }

  /**
   * Needs no factory instance. A null from the module method raises a NullPointerException
   * carrying the given message.
   */
  public static FolderPageRepository provideFolderPage(EventBus eventBus,
      FolderPageLoader folderPageServerDataStore) {
    return Preconditions.checkNotNull(FolderModule.provideFolderRepository(eventBus, folderPageServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}

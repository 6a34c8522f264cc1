/*
 * Dagger factory that builds a StorageMediaSource from a storage repository and a media
 * repository. get fetches both from their providers and passes them through provideMediaStorage to
 * AppModule3.provideStorageMediaSource, rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;

public final class RepositoryProviderFactory implements Factory<StorageMediaSource> {
  public final Provider<StorageRepository> storageRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public RepositoryProviderFactory(Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  public static RepositoryProviderFactory create(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new RepositoryProviderFactory(storageRepositoryProvider, mediaRepositoryProvider);
  }

  public static StorageMediaSource provideMediaStorage(StorageRepository storageRepository,
      MediaRepository mediaRepository) {
    // A null from the module method throws NullPointerException with this message, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(AppModule3.provideStorageMediaSource(storageRepository, mediaRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StorageMediaSource get() {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped.
    return provideMediaStorage(storageRepositoryProvider.get(), mediaRepositoryProvider.get());
  }
}

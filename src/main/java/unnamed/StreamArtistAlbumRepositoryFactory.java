/*
 * Dagger factory that builds a SongRepository around a lazily resolved ArtistPageLoader, rejecting
 * a null result.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StreamArtistAlbumRepositoryFactory implements Factory<SongRepository> {
  public final Provider<ArtistPageLoader> dataStoreProvider;

  public StreamArtistAlbumRepositoryFactory(Provider<ArtistPageLoader> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SongRepository get() {
    // DoubleCheck.lazy defers the loader until it is first used and then reuses it within that
    // Lazy. Each get() makes a new Lazy, so separate repositories do not share it through this
    // factory.
    return provideRepository(DoubleCheck.lazy(dataStoreProvider));
  }

  public static StreamArtistAlbumRepositoryFactory create(
      Provider<ArtistPageLoader> dataStoreProvider) {
    return new StreamArtistAlbumRepositoryFactory(dataStoreProvider);
  }

  public static SongRepository provideRepository(Lazy<ArtistPageLoader> dataStoreProvider) {
    return Preconditions.checkNotNull(ArtistRepositoriesModule.createArtistAlbumRepository(dataStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

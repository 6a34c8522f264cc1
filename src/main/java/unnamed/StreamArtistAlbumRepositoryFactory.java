package unnamed;

public final class StreamArtistAlbumRepositoryFactory implements Factory<SongRepository> {
  public final Provider3<ArtistPageLoader> dataStoreProvider;

  public StreamArtistAlbumRepositoryFactory(Provider3<ArtistPageLoader> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SongRepository get() {
    // DoubleCheck.lazy defers creating the loader until first use and then reuses that one
    // instance for this repository.
    return provideRepository(DoubleCheck.lazy(dataStoreProvider));
  }

  public static StreamArtistAlbumRepositoryFactory create(
      Provider3<ArtistPageLoader> dataStoreProvider) {
    return new StreamArtistAlbumRepositoryFactory(dataStoreProvider);
  }

  public static SongRepository provideRepository(Lazy3<ArtistPageLoader> dataStoreProvider) {
    // Rejects a null result from the module method, because this provision is non-nullable.
    return Preconditions3.checkNotNull(ArtistRepositoriesModule.createArtistAlbumRepository(dataStoreProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}

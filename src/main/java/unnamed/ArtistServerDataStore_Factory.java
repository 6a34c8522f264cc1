package unnamed;

public final class ArtistServerDataStore_Factory implements Factory<ArtistServerData> {
    public final Provider3<ArtistServerDataStore> provider;

    public ArtistServerDataStore_Factory(Provider3<ArtistServerDataStore> provider) {
        this.provider = provider;
    }

    @Override
    public ArtistServerData get() {
        // DoubleCheck.lazy memoizes the provider, so the data store is created at most once and
        // only when the lazy is first read.
        return provideArtistServerData(DoubleCheck.lazy(provider));
    }

    public static ArtistServerDataStore_Factory create(
            Provider3<ArtistServerDataStore> provider) {
        return new ArtistServerDataStore_Factory(provider);
    }

    public static ArtistServerData provideArtistServerData(Lazy3<ArtistServerDataStore> lazy) {
        // If the module method returns null, this check fails with the message given here.
        return Preconditions3.checkNotNullFromProvides(ArtistRepositoriesModule.createCheckArtistRepository(lazy), "Cannot return null from a non-@Nullable @Provides method");
    }
}

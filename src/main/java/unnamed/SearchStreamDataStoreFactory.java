package unnamed;

public final class SearchStreamDataStoreFactory implements Factory<SearchResultStore> {
    public final Provider3<SearchChannelTask> provider;

    public SearchStreamDataStoreFactory(Provider3<SearchChannelTask> provider) {
        this.provider = provider;
    }

    @Override
    public SearchResultStore get() {
        return provideDataStore(SingleCheck.asLazy(provider));
    }

    public static SearchStreamDataStoreFactory create(Provider3<SearchChannelTask> provider) {
        return new SearchStreamDataStoreFactory(provider);
    }

    public static SearchResultStore provideDataStore(Lazy3<SearchChannelTask> dataStore) {
        return Preconditions3.checkNotNull(SearchModule2.provideSearchStreamDataStore(dataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}

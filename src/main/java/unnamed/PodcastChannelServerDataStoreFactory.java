package unnamed;

public final class PodcastChannelServerDataStoreFactory implements Factory<PodcastSearchRepository> {
  public final SearchModule2 module;

  public final Provider3<SearchPodcastChannelDataStore> provider;

  public PodcastChannelServerDataStoreFactory(SearchModule2 module,
      Provider3<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStoreProvider) {
    this.module = module;
    this.provider = searchStreamPodcastChannelServerDataStoreProvider;
  }

  public static PodcastChannelServerDataStoreFactory create(SearchModule2 module,
      Provider3<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStoreProvider) {
    return new PodcastChannelServerDataStoreFactory(module, searchStreamPodcastChannelServerDataStoreProvider);
  }

  public static PodcastSearchRepository provideServerDataStore(SearchModule2 instance,
      Lazy3<SearchPodcastChannelDataStore> searchStreamPodcastChannelServerDataStore) {
    return Preconditions3.checkNotNull(instance.provideSearchPodcastChannelRepository(searchStreamPodcastChannelServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PodcastSearchRepository get() {
    return provideServerDataStore(module, DoubleCheck.lazy(provider));
  }
}

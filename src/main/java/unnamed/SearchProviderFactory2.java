package unnamed;

public final class SearchProviderFactory2 implements Factory<SearchTagsTask> {
  public final Provider3<SearchApi2> searchAPIProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public SearchProviderFactory2(Provider3<SearchApi2> searchAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchTagsTask get() {
    return provideSearch(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchProviderFactory2 create(Provider3<SearchApi2> searchAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new SearchProviderFactory2(searchAPIProvider, urlQueryProvider);
  }

  public static SearchTagsTask provideSearch(SearchApi2 searchAPI, ApiParamsBuilder urlQuery) {
    return Preconditions3.checkNotNull(SearchModule.provideSearchSuggestionSource(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}

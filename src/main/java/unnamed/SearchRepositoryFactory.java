package unnamed;

public final class SearchRepositoryFactory implements Factory<SearchStream> {
    public final SearchModule.Companion module;

    public final Provider3<SearchApi2> searchApiProvider;

    public final Provider3<ApiParamsBuilder> urlQueryProvider;

    public SearchRepositoryFactory(
            SearchModule.Companion module,
            Provider3<SearchApi2> searchApiProvider,
            Provider3<ApiParamsBuilder> urlQueryProvider) {
        this.module = module;
        this.searchApiProvider = searchApiProvider;
        this.urlQueryProvider = urlQueryProvider;
    }

    @Override
    public SearchStream get() {
        return provideRepository(
                module, searchApiProvider.get(), urlQueryProvider.get());
    }

    public static SearchRepositoryFactory create(
            SearchModule.Companion module,
            Provider3<SearchApi2> searchApiProvider,
            Provider3<ApiParamsBuilder> urlQueryProvider) {
        return new SearchRepositoryFactory(module, searchApiProvider, urlQueryProvider);
    }

    public static SearchStream provideRepository(
            SearchModule.Companion instance,
            SearchApi2 searchApi,
            ApiParamsBuilder urlQuery) {
        return Preconditions3.checkNotNull(instance.provideSearchApiSource(searchApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
    }
}

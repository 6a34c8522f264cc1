package unnamed;

public final class SearchStreamViewModelFactory implements Factory<GetSearchStreamArtistsUseCase> {
    public final Provider3<LoginRepository> loginRepositoryProvider;
    public final Provider3<SearchApi> searchStreamArtistRepositoryProvider;
    public final Provider3<SearchResultStore> searchStreamRepositoryProvider;

    @Override
    public GetSearchStreamArtistsUseCase get() {
        return new GetSearchStreamArtistsUseCase(this.searchStreamArtistRepositoryProvider.get(), this.searchStreamRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }

    public SearchStreamViewModelFactory(Provider3<SearchApi> searchStreamArtistRepositoryProvider, Provider3<SearchResultStore> searchStreamRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        this.searchStreamArtistRepositoryProvider = searchStreamArtistRepositoryProvider;
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static SearchStreamViewModelFactory create(Provider3<SearchApi> searchStreamArtistRepositoryProvider, Provider3<SearchResultStore> searchStreamRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        return new SearchStreamViewModelFactory(searchStreamArtistRepositoryProvider, searchStreamRepositoryProvider, loginRepositoryProvider);
    }

    public static GetSearchStreamArtistsUseCase newInstance(SearchApi searchStreamArtistRepository, SearchResultStore searchStreamRepository, LoginRepository loginRepository) {
        return new GetSearchStreamArtistsUseCase(searchStreamArtistRepository, searchStreamRepository, loginRepository);
    }
}

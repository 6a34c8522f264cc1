package unnamed;

/**
 * Builds a new SearchStreamAlbumViewModel from three providers each time get is called.
 */
public final class SearchViewModelFactory implements TC0<SearchStreamAlbumViewModel> {
    public final Provider3<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider;

    public final Provider3<SearchResultStore> searchStreamRepositoryProvider;

    public final Provider3<LoginRepository> loginRepositoryProvider;

    public SearchViewModelFactory(Provider3<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider, Provider3<SearchResultStore> searchStreamRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        this.searchStreamAlbumRepositoryProvider = searchStreamAlbumRepositoryProvider;
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static SearchViewModelFactory create(Provider3<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider, Provider3<SearchResultStore> searchStreamRepositoryProvider, Provider3<LoginRepository> loginRepositoryProvider) {
        return new SearchViewModelFactory(searchStreamAlbumRepositoryProvider, searchStreamRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Lets callers build the view model from ready objects, without providers.
     */
    public static SearchStreamAlbumViewModel newInstance(SearchStreamAlbumRepository searchStreamAlbumRepository, SearchResultStore searchStreamRepository, LoginRepository loginRepository) {
        return new SearchStreamAlbumViewModel(searchStreamAlbumRepository, searchStreamRepository, loginRepository);
    }

    @Override
    public SearchStreamAlbumViewModel get() {
        // Each provider's get is called once per view model, in the constructor's argument order.
        return newInstance(this.searchStreamAlbumRepositoryProvider.get(), this.searchStreamRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }
}

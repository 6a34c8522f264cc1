/*
 * Dagger factory for SearchStreamAlbumViewModel that holds three providers. On each get it pulls
 * one value from each provider and passes them to the view model's constructor in the same order.
 * create wraps a set of providers in a new factory. newInstance builds a view model straight from
 * ready values, so callers can use either path.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;

public final class SearchViewModelFactory implements Factory<SearchStreamAlbumViewModel> {
    public final Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider;

    public final Provider<SearchResultStore> searchStreamRepositoryProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public SearchViewModelFactory(Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider, Provider<SearchResultStore> searchStreamRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.searchStreamAlbumRepositoryProvider = searchStreamAlbumRepositoryProvider;
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static SearchViewModelFactory create(Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider, Provider<SearchResultStore> searchStreamRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new SearchViewModelFactory(searchStreamAlbumRepositoryProvider, searchStreamRepositoryProvider, loginRepositoryProvider);
    }

    public static SearchStreamAlbumViewModel newInstance(SearchStreamAlbumRepository searchStreamAlbumRepository, SearchResultStore searchStreamRepository, LoginRepository loginRepository) {
        return new SearchStreamAlbumViewModel(searchStreamAlbumRepository, searchStreamRepository, loginRepository);
    }

    @Override
    public SearchStreamAlbumViewModel get() {
        // Each call asks every provider again and returns a new view model; whether the three
        // repositories are shared between view models depends on how the providers are scoped, not
        // on this factory.
        return newInstance(this.searchStreamAlbumRepositoryProvider.get(), this.searchStreamRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }
}

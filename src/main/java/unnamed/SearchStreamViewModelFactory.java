/*
 * Dagger factory that builds a search-stream artists use case from three providers. A new use case
 * is built on every get(), and all three dependencies are pulled from their providers at that
 * moment. The constructor and create() take the providers in the same order the use case
 * constructor expects: search API, result store, then login repository. newInstance() takes
 * already-resolved dependencies.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamArtistsUseCase;

public final class SearchStreamViewModelFactory implements Factory<GetSearchStreamArtistsUseCase> {
    public final Provider<LoginRepository> loginRepositoryProvider;
    public final Provider<SearchApi> searchStreamArtistRepositoryProvider;
    public final Provider<SearchResultStore> searchStreamRepositoryProvider;

    /**
     * Nothing is cached here; whether the dependencies are shared instances depends only on the
     * providers' scopes.
     */
    @Override
    public GetSearchStreamArtistsUseCase get() {
        return new GetSearchStreamArtistsUseCase(this.searchStreamArtistRepositoryProvider.get(), this.searchStreamRepositoryProvider.get(), this.loginRepositoryProvider.get());
    }

    public SearchStreamViewModelFactory(Provider<SearchApi> searchStreamArtistRepositoryProvider, Provider<SearchResultStore> searchStreamRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.searchStreamArtistRepositoryProvider = searchStreamArtistRepositoryProvider;
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static SearchStreamViewModelFactory create(Provider<SearchApi> searchStreamArtistRepositoryProvider, Provider<SearchResultStore> searchStreamRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new SearchStreamViewModelFactory(searchStreamArtistRepositoryProvider, searchStreamRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Skips the providers entirely, so callers must resolve all three dependencies themselves.
     */
    public static GetSearchStreamArtistsUseCase newInstance(SearchApi searchStreamArtistRepository, SearchResultStore searchStreamRepository, LoginRepository loginRepository) {
        return new GetSearchStreamArtistsUseCase(searchStreamArtistRepository, searchStreamRepository, loginRepository);
    }
}

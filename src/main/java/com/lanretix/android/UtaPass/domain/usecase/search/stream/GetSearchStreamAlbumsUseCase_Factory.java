/*
 * Builds GetSearchStreamAlbumsUseCase instances for Dagger from three providers: album search,
 * stream search and login. create stores them. get resolves all three eagerly on each call and
 * passes them to newInstance, which calls the constructor directly. No dependency is deferred.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get returns a new use case; repository sharing depends on the provider bindings.
 */
public final class GetSearchStreamAlbumsUseCase_Factory implements Factory<GetSearchStreamAlbumsUseCase> {
    private final Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider;

    private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Stores the providers only; none is called here.
     */
    public GetSearchStreamAlbumsUseCase_Factory(Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider
            , Provider<SearchStreamRepository> searchStreamRepositoryProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        this.searchStreamAlbumRepositoryProvider = searchStreamAlbumRepositoryProvider;
        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;

    }


    /**
     * Forwards the providers in constructor order to a new factory.
     */
    public static GetSearchStreamAlbumsUseCase_Factory create(Provider<SearchStreamAlbumRepository> searchStreamAlbumRepositoryProvider
            , Provider<SearchStreamRepository> searchStreamRepositoryProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        return new GetSearchStreamAlbumsUseCase_Factory(searchStreamAlbumRepositoryProvider
                , searchStreamRepositoryProvider
                , loginRepositoryProvider);
    }


    /**
     * Lets callers with resolved repositories skip the providers.
     */
    public static GetSearchStreamAlbumsUseCase newInstance(SearchStreamAlbumRepository searchStreamAlbumRepository
            , SearchStreamRepository searchStreamRepository
            , LoginRepository loginRepository) {
        return new GetSearchStreamAlbumsUseCase(searchStreamAlbumRepository
                , searchStreamRepository
                , loginRepository);
    }

    /**
     * All three providers are called on every get, in argument order.
     */
    @Override
    public GetSearchStreamAlbumsUseCase get() {
        return newInstance(searchStreamAlbumRepositoryProvider.get()
                , searchStreamRepositoryProvider.get()
                , loginRepositoryProvider.get());
    }
}

/*
 * Builds GetSearchChannelUseCase instances for Dagger. Two providers of the same repository type
 * feed the direct reference and the Lazy reference. create stores the three providers. get
 * resolves the direct repository and the login repository at once and wraps the second provider in
 * a DoubleCheck Lazy. It then passes all three to newInstance, which calls the constructor
 * directly.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One provider per constructor parameter, the Lazy repository included.
 */
public final class GetSearchChannelUseCase_Factory implements Factory<GetSearchChannelUseCase> {
    /**
     * Supplies the directly injected repository, which the use case reads for the query and
     * origin.
     */
    private final Provider<SearchStreamRepository> searchStreamRepositoryAndSearchStreamRepositoryLazyProvider;

    /**
     * Supplies the repository behind the Lazy, which the use case uses to run the cached search.
     */
    private final Provider<SearchStreamRepository> searchStreamRepositoryLazyProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Stores the providers only; no repository is resolved here.
     */
    public GetSearchChannelUseCase_Factory(Provider<SearchStreamRepository> searchStreamRepositoryAndSearchStreamRepositoryLazyProvider
            , Provider<SearchStreamRepository> searchStreamRepositoryLazyProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        this.searchStreamRepositoryAndSearchStreamRepositoryLazyProvider = searchStreamRepositoryAndSearchStreamRepositoryLazyProvider;
        this.searchStreamRepositoryLazyProvider = searchStreamRepositoryLazyProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;

    }


    /**
     * Both repository parameters share one type, so passing them in swapped order would compile,
     * and the direct and Lazy roles would then follow the wrong bindings.
     */
    public static GetSearchChannelUseCase_Factory create(Provider<SearchStreamRepository> searchStreamRepositoryAndSearchStreamRepositoryLazyProvider
            , Provider<SearchStreamRepository> searchStreamRepositoryLazyProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        return new GetSearchChannelUseCase_Factory(searchStreamRepositoryAndSearchStreamRepositoryLazyProvider, searchStreamRepositoryLazyProvider, loginRepositoryProvider);
    }


    /**
     * Takes an already-built Lazy, so a caller can pass any deferred source for the search
     * repository.
     */
    public static GetSearchChannelUseCase newInstance(SearchStreamRepository searchStreamRepository
            , Lazy<SearchStreamRepository> searchStreamRepositoryLazy
            , LoginRepository loginRepository) {
        return new GetSearchChannelUseCase(searchStreamRepository
                , searchStreamRepositoryLazy
                , loginRepository);
    }

    @Override
    public GetSearchChannelUseCase get() {
        // The first argument is resolved now. The Lazy one calls its provider on first use, so both
        // are one object only if the binding returns a shared instance.
        return newInstance(searchStreamRepositoryAndSearchStreamRepositoryLazyProvider.get()
                , DoubleCheck.lazy(searchStreamRepositoryLazyProvider)
                , loginRepositoryProvider.get());
    }
}

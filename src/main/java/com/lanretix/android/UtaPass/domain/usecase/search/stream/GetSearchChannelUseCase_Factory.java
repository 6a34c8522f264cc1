package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A single SearchStreamRepository provider feeds two constructor parameters.
 */
public final class GetSearchChannelUseCase_Factory implements Factory<GetSearchChannelUseCase> {
    /**
     * Serves both the direct and the Lazy repository argument.
     */
    private final Provider<SearchStreamRepository> searchStreamRepositoryAndSearchStreamRepositoryLazyProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public GetSearchChannelUseCase_Factory(Provider<SearchStreamRepository> searchStreamRepositoryAndSearchStreamRepositoryLazyProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        this.searchStreamRepositoryAndSearchStreamRepositoryLazyProvider = searchStreamRepositoryAndSearchStreamRepositoryLazyProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;

    }


    public static GetSearchChannelUseCase_Factory create(Provider<SearchStreamRepository> searchStreamRepositoryAndSearchStreamRepositoryLazyProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        return new GetSearchChannelUseCase_Factory(searchStreamRepositoryAndSearchStreamRepositoryLazyProvider, loginRepositoryProvider);
    }


    public static GetSearchChannelUseCase newInstance(SearchStreamRepository searchStreamRepository
            , Lazy<SearchStreamRepository> searchStreamRepositoryLazy
            , LoginRepository loginRepository) {
        return new GetSearchChannelUseCase(searchStreamRepository
                , searchStreamRepositoryLazy
                , loginRepository);
    }

    @Override
    public GetSearchChannelUseCase get() {
        // The first argument is resolved now. The Lazy one calls the same provider again on first
        // use, so both are one object only if the provider returns a shared instance.
        return newInstance(searchStreamRepositoryAndSearchStreamRepositoryLazyProvider.get()
                , DoubleCheck.lazy(searchStreamRepositoryAndSearchStreamRepositoryLazyProvider)
                , loginRepositoryProvider.get());
    }
}

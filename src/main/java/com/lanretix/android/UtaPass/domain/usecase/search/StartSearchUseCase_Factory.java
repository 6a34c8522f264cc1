/*
 * Builds StartSearchUseCase instances for Dagger from six providers, one per constructor
 * parameter. create stores the providers. newInstance calls the constructor directly with
 * already-resolved values. get resolves the providers at the moment of the call and passes the
 * results to newInstance. The two stream repositories are passed as Lazy wrappers, so they are
 * resolved only when the use case first touches them.
 */
package com.lanretix.android.UtaPass.domain.usecase.search;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get builds a new use case; whether the repositories inside it are shared depends on
 * how the providers are bound.
 */
public final class StartSearchUseCase_Factory implements Factory<StartSearchUseCase> {
    private final Provider<SearchStreamRepository> searchStreamRepositoryProvider;

    /**
     * Holds a plain Provider even though the use case takes a Lazy; the wrapping happens in get.
     */
    private final Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider;

    private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

    private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

    private final Provider<NetworkDetector> networkDetectorProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Only stores the providers; no provider is called until get runs.
     */
    public StartSearchUseCase_Factory(Provider<SearchStreamRepository> searchStreamRepositoryProvider
            , Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider
            , Provider<SearchLocalRepository> searchLocalRepositoryProvider
            , Provider<SearchHistoryRepository> searchHistoryRepositoryProvider
            , Provider<NetworkDetector> networkDetectorProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
        this.searchStreamAudioRepositoryLazyProvider = searchStreamAudioRepositoryLazyProvider;
        this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
        this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;

    }


    /**
     * Static entry point that forwards its arguments in the same order as the constructor, so
     * swapping two providers of the same type would compile but misroute them.
     */
    public static StartSearchUseCase_Factory create(Provider<SearchStreamRepository> searchStreamRepositoryProvider
            , Provider<SearchStreamAudioRepository> searchStreamAudioRepositoryLazyProvider
            , Provider<SearchLocalRepository> searchLocalRepositoryProvider
            , Provider<SearchHistoryRepository> searchHistoryRepositoryProvider
            , Provider<NetworkDetector> networkDetectorProvider
            , Provider<LoginRepository> loginRepositoryProvider) {

        return new StartSearchUseCase_Factory(searchStreamRepositoryProvider
                , searchStreamAudioRepositoryLazyProvider, searchLocalRepositoryProvider
                , searchHistoryRepositoryProvider, networkDetectorProvider
                , loginRepositoryProvider);
    }


    /**
     * Bypasses the providers entirely, so a caller that already holds the dependencies can build
     * the use case without them.
     */
    public static StartSearchUseCase newInstance(Lazy<SearchStreamRepository> searchStreamRepositoryLazy, Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy
            , SearchLocalRepository searchLocalRepository
            , SearchHistoryRepository searchHistoryRepository
            , NetworkDetector networkDetector, LoginRepository loginRepository) {
        return new StartSearchUseCase(searchStreamRepositoryLazy, searchStreamAudioRepositoryLazy
                , searchLocalRepository
                , searchHistoryRepository
                , networkDetector, loginRepository);
    }

    @Override
    public StartSearchUseCase get() {
        // DoubleCheck.lazy wraps each stream provider so its get() runs at most once per wrapper
        // and the value is cached. Each call here makes new wrappers, so two use cases do not
        // share that cache. The remaining four dependencies are resolved at once, in argument
        // order.
        return newInstance(DoubleCheck.lazy(searchStreamRepositoryProvider)
                , DoubleCheck.lazy(searchStreamAudioRepositoryLazyProvider)
                , searchLocalRepositoryProvider.get()
                , searchHistoryRepositoryProvider.get()
                , networkDetectorProvider.get()
                , loginRepositoryProvider.get());
    }
}

/*
 * Builds GetSearchLocalResultUseCase instances for Dagger from four providers: media, login,
 * re-downloaded info and local search. create stores the providers. get resolves all four eagerly
 * on each call and passes them to newInstance, which calls the constructor directly. No dependency
 * is wrapped in a Lazy, so all four repositories are obtained at build time.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get returns a new use case; repository sharing comes only from the provider
 * bindings.
 */
public final class GetSearchLocalResultUseCase_Factory implements Factory<GetSearchLocalResultUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

    private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

    /**
     * Stores the providers only; none is called until get.
     */
    public GetSearchLocalResultUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider
            , Provider<LoginRepository> loginRepositoryProvider
            , Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider
            , Provider<SearchLocalRepository> searchLocalRepositoryProvider) {

        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
        this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;

    }


    /**
     * Forwards the providers in constructor order; the types differ, so a wrong order fails to
     * compile.
     */
    public static GetSearchLocalResultUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider
            , Provider<LoginRepository> loginRepositoryProvider
            , Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider
            , Provider<SearchLocalRepository> searchLocalRepositoryProvider) {

        return new GetSearchLocalResultUseCase_Factory(mediaRepositoryProvider
                , loginRepositoryProvider
                , reDownloadedMyUtaInfoRepositoryProvider
                , searchLocalRepositoryProvider);
    }


    /**
     * Lets a caller that already holds the repositories build the use case without providers.
     */
    public static GetSearchLocalResultUseCase newInstance(MediaRepository mediaRepository
            , LoginRepository loginRepository
            , ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository
            , SearchLocalRepository searchLocalRepository) {
        return new GetSearchLocalResultUseCase(mediaRepository
                , loginRepository
                , reDownloadedMyUtaInfoRepository
                , searchLocalRepository);
    }

    /**
     * Resolves the four providers in argument order: media, login, re-downloaded info, local
     * search.
     */
    @Override
    public GetSearchLocalResultUseCase get() {
        return newInstance(mediaRepositoryProvider.get()
                , loginRepositoryProvider.get()
                , reDownloadedMyUtaInfoRepositoryProvider.get()
                , searchLocalRepositoryProvider.get());
    }
}

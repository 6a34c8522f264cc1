/*
 * Builds GetSearchLocalDetailUseCase instances for Dagger from four providers: media, login,
 * re-downloaded info and local search. create stores the providers. get resolves all four eagerly
 * on each call and hands them to newInstance, which calls the constructor directly. No dependency
 * is wrapped in a Lazy, so every repository is obtained when the use case is built rather than
 * when it first runs.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.local;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get returns a new use case; any sharing of repositories comes from the provider
 * bindings.
 */
public final class GetSearchLocalDetailUseCase_Factory implements Factory<GetSearchLocalDetailUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

    private final Provider<SearchLocalRepository> searchLocalRepositoryProvider;

    /**
     * Stores the providers only; none is invoked until get.
     */
    public GetSearchLocalDetailUseCase_Factory(Provider<MediaRepository> mediaRepositoryProvider
            , Provider<LoginRepository> loginRepositoryProvider
            , Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider
            , Provider<SearchLocalRepository> searchLocalRepositoryProvider) {

        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
        this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;

    }


    /**
     * The argument order must match the constructor; two providers of different types in the wrong
     * order would not compile, which guards this call.
     */
    public static GetSearchLocalDetailUseCase_Factory create(Provider<MediaRepository> mediaRepositoryProvider
            , Provider<LoginRepository> loginRepositoryProvider
            , Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider
            , Provider<SearchLocalRepository> searchLocalRepositoryProvider) {

        return new GetSearchLocalDetailUseCase_Factory(mediaRepositoryProvider
                , loginRepositoryProvider
                , reDownloadedMyUtaInfoRepositoryProvider
                , searchLocalRepositoryProvider);
    }


    /**
     * Lets callers with ready-made repositories build the use case without going through
     * providers.
     */
    public static GetSearchLocalDetailUseCase newInstance(MediaRepository mediaRepository
            , LoginRepository loginRepository
            , ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository
            , SearchLocalRepository searchLocalRepository) {
        return new GetSearchLocalDetailUseCase(mediaRepository
                , loginRepository
                , reDownloadedMyUtaInfoRepository
                , searchLocalRepository);
    }

    /**
     * The four get() calls run in argument order: media, login, re-downloaded info, local search.
     */
    @Override
    public GetSearchLocalDetailUseCase get() {
        return newInstance(mediaRepositoryProvider.get()
                , loginRepositoryProvider.get()
                , reDownloadedMyUtaInfoRepositoryProvider.get()
                , searchLocalRepositoryProvider.get());
    }
}

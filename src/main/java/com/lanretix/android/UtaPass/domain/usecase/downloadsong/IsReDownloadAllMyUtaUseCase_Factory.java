/*
 * Builds IsReDownloadAllMyUtaUseCase objects on demand from three providers: the downloading-song,
 * media and login repositories. The providers are held from construction onward. Each get() call
 * asks every provider for a value and passes the three results to newInstance, which calls the use
 * case constructor. Nothing is cached here, so each get() yields a fresh use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.IsReDownloadAllMyUtaUseCase;

public final class IsReDownloadAllMyUtaUseCase_Factory implements Factory<IsReDownloadAllMyUtaUseCase> {
    private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * Only stores the providers, without calling them or checking for null. A null provider fails
     * with a NullPointerException only once get() runs.
     */
    public IsReDownloadAllMyUtaUseCase_Factory(Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static IsReDownloadAllMyUtaUseCase_Factory create(Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new IsReDownloadAllMyUtaUseCase_Factory(downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
    }

    /**
     * Lets callers that already hold the three repositories build the use case directly, skipping
     * the providers. The argument order must match the use case constructor.
     */
    public static IsReDownloadAllMyUtaUseCase newInstance(DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository, LoginRepository loginRepository) {
        return new IsReDownloadAllMyUtaUseCase(downloadingSongRepository, mediaRepository, loginRepository);
    }

    @Override
    public IsReDownloadAllMyUtaUseCase get() {
        return newInstance(downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get());
    }
}

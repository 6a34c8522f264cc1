/*
 * Supplies SyncDownloadSongUseCase objects that need only the login and media repositories. get()
 * resolves both providers at call time and passes them through newInstance to the constructor, so
 * each call yields a new use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncDownloadSongUseCase_Factory implements Factory<SyncDownloadSongUseCase> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;

    public SyncDownloadSongUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static SyncDownloadSongUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        return new SyncDownloadSongUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider);
    }

    public static SyncDownloadSongUseCase newInstance(LoginRepository loginRepository, MediaRepository mediaRepository) {
        return new SyncDownloadSongUseCase(loginRepository, mediaRepository);
    }

    @Override
    public SyncDownloadSongUseCase get() {
        // The login repository is resolved before the media repository because Java evaluates
        // arguments left to right. If the first provider throws, the second is never asked.
        return newInstance(loginRepositoryProvider.get(), mediaRepositoryProvider.get());
    }
}

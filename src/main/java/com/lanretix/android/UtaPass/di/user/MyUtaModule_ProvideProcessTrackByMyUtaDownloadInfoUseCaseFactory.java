/*
 * Creates a ProcessTrackByDownloadedSongInfoUseCase from one DownloadSongInfoRepository, which is
 * obtained from its provider on each get() and passed to
 * MyUtaModule.provideProcessTrackByMyUtaDownloadInfoUseCase. create() and the constructor only
 * store the provider, so no repository is requested until get() runs.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedSongInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyUtaModule_ProvideProcessTrackByMyUtaDownloadInfoUseCaseFactory implements Factory<ProcessTrackByDownloadedSongInfoUseCase> {
    /**
     * The provider is held rather than its value so that resolution waits until get(). Whatever
     * scope the binding has decides whether the same repository comes back each time.
     */
    private final Provider<DownloadSongInfoRepository> downloadInfoRepositoryProvider;

    public MyUtaModule_ProvideProcessTrackByMyUtaDownloadInfoUseCaseFactory(Provider<DownloadSongInfoRepository> downloadInfoRepositoryProvider) {
        this.downloadInfoRepositoryProvider = downloadInfoRepositoryProvider;
    }

    @Override
    public ProcessTrackByDownloadedSongInfoUseCase get() {
        return provideProcessTrackByMyUtaDownloadInfoUseCase(downloadInfoRepositoryProvider.get());
    }

    public static MyUtaModule_ProvideProcessTrackByMyUtaDownloadInfoUseCaseFactory create(Provider<DownloadSongInfoRepository> downloadInfoRepositoryProvider) {
        return new MyUtaModule_ProvideProcessTrackByMyUtaDownloadInfoUseCaseFactory(downloadInfoRepositoryProvider);
    }

    public static ProcessTrackByDownloadedSongInfoUseCase provideProcessTrackByMyUtaDownloadInfoUseCase(DownloadSongInfoRepository downloadInfoRepository) {
        return Preconditions.checkNotNull(MyUtaModule.provideProcessTrackByMyUtaDownloadInfoUseCase(downloadInfoRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies ReDownloadAllMyUtaUseCase instances by combining five providers: an EventBus, the
 * downloading-song, media and login repositories, and the ReDownloadedMyUtaInfoRepository.
 * Construction only stores the providers, and nothing is resolved until get(). That call pulls one
 * value from each provider and forwards them through newInstance to the use case constructor. Each
 * get() therefore returns a new use case, and this class caches nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ReDownloadAllMyUtaUseCase_Factory implements Factory<ReDownloadAllMyUtaUseCase> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    /**
     * Despite the field name, this provider supplies the ReDownloadedMyUtaInfoRepository, passed
     * as the fifth constructor argument.
     */
    private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider;

    public ReDownloadAllMyUtaUseCase_Factory(Provider<EventBus> eventBusProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.reDownloadMyUtaRepositoryProvider = reDownloadMyUtaRepositoryProvider;
    }

    public static ReDownloadAllMyUtaUseCase_Factory create(Provider<EventBus> eventBusProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<ReDownloadedMyUtaInfoRepository> reDownloadMyUtaRepositoryProvider) {
        return new ReDownloadAllMyUtaUseCase_Factory(eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider, reDownloadMyUtaRepositoryProvider);
    }

    /**
     * EventBus comes first here, whereas ResumeRemainSongsUseCase_Factory and
     * SaveToDownloadingQueueUseCase_Factory put the login repository first. Each parameter has a
     * distinct type, so a misordered call fails to compile rather than passing the wrong object.
     */
    public static ReDownloadAllMyUtaUseCase newInstance(EventBus eventBus, DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository, LoginRepository loginRepository, ReDownloadedMyUtaInfoRepository reDownloadMyUtaRepository) {
        return new ReDownloadAllMyUtaUseCase(eventBus, downloadingSongRepository, mediaRepository, loginRepository, reDownloadMyUtaRepository);
    }

    @Override
    public ReDownloadAllMyUtaUseCase get() {
        // Java evaluates these provider calls left to right, so dependencies are requested in
        // constructor order. A provider that throws aborts creation before later ones are asked.
        return newInstance(eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadMyUtaRepositoryProvider.get());
    }
}

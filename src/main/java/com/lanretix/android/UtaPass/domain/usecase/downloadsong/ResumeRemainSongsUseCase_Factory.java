/*
 * Creates ResumeRemainSongsUseCase objects from providers of the login repository, EventBus,
 * downloading-song repository and media repository. The four providers are captured by the
 * constructor or by create. get() resolves each one at call time, then hands the values to
 * newInstance, which invokes the use case constructor in that same order. Nothing is cached, so
 * every get() builds a separate use case.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ResumeRemainSongsUseCase_Factory implements Factory<ResumeRemainSongsUseCase> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * Only assigns fields and never invokes the providers, so the dependencies need not be ready
     * until the first get().
     */
    public ResumeRemainSongsUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    public static ResumeRemainSongsUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        return new ResumeRemainSongsUseCase_Factory(loginRepositoryProvider, eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider);
    }

    public static ResumeRemainSongsUseCase newInstance(LoginRepository loginRepository, EventBus eventBus, DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository) {
        return new ResumeRemainSongsUseCase(loginRepository, eventBus, downloadingSongRepository, mediaRepository);
    }

    @Override
    public ResumeRemainSongsUseCase get() {
        // Provider order here mirrors the constructor, with the login repository first and the
        // EventBus second, unlike ReDownloadAllMyUtaUseCase_Factory.
        return newInstance(loginRepositoryProvider.get(), eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get());
    }
}

/*
 * Creates UpdateDownloadSongUseCase objects from providers of the login repository, media
 * repository, TicketRepository and NetworkDetector. The providers are stored at construction. Each
 * get() resolves all four and forwards them via newInstance to the use case constructor, returning
 * a fresh use case every time. Of the factories here, only this one supplies a TicketRepository
 * and a NetworkDetector, drawn from the streamaudio and common data packages.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDownloadSongUseCase_Factory implements Factory<UpdateDownloadSongUseCase> {
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<TicketRepository> ticketRepositoryProvider;
    private final Provider<NetworkDetector> networkDetectorProvider;

    /**
     * Holds providers rather than instances, so the factory can be built before the repositories
     * or the NetworkDetector exist.
     */
    public UpdateDownloadSongUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
    }

    public static UpdateDownloadSongUseCase_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        return new UpdateDownloadSongUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider, ticketRepositoryProvider, networkDetectorProvider);
    }

    public static UpdateDownloadSongUseCase newInstance(LoginRepository loginRepository, MediaRepository mediaRepository, TicketRepository ticketRepository, NetworkDetector networkDetector) {
        return new UpdateDownloadSongUseCase(loginRepository, mediaRepository, ticketRepository, networkDetector);
    }

    @Override
    public UpdateDownloadSongUseCase get() {
        // The argument order (login, media, ticket, network) matches newInstance, so any
        // reordering needs a matching change to the use case constructor.
        return newInstance(loginRepositoryProvider.get(), mediaRepositoryProvider.get(), ticketRepositoryProvider.get(), networkDetectorProvider.get());
    }
}

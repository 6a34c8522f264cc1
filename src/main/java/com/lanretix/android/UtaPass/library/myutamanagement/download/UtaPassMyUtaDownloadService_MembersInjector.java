/*
 * A Dagger MembersInjector that fills in the dependencies of a UtaPassMyUtaDownloadService
 * instance from eleven providers. It has no assignment logic of its own: injectMembers calls get()
 * on each provider and passes the value to the matching static method on
 * UtaPassDownloadService_MembersInjector. Those methods take this service type as their target.
 * Whether each call gives a new or shared object depends on how each provider is scoped, not on
 * this class.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UtaPassMyUtaDownloadService_MembersInjector
        implements MembersInjector<UtaPassMyUtaDownloadService> {
    /**
     * Supplies the DownloadEventHandler. In the on-demand module, that handler is built around the
     * service instance it serves.
     */
    private final Provider<UtaPassDownloadService.DownloadEventHandler> eventHandlerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<TicketRepository> ticketRepositoryProvider;

    private final Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    private final Provider<NetworkDetector> networkDetectorProvider;

    private final Provider<SystemPreference> systemPreferenceProvider;

    private final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * Only stores the providers. No provider is asked for a value until injectMembers runs.
     */
    public UtaPassMyUtaDownloadService_MembersInjector(
            Provider<UtaPassDownloadService.DownloadEventHandler> eventHandlerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<TicketRepository> ticketRepositoryProvider,
            Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<SystemPreference> systemPreferenceProvider,
            Provider<MediaRepository> mediaRepositoryProvider) {
        this.eventHandlerProvider = eventHandlerProvider;
        this.eventBusProvider = eventBusProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.downloadSongInfoRepositoryProvider = downloadSongInfoRepositoryProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.appManagerProvider = appManagerProvider;
        this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
        this.systemPreferenceProvider = systemPreferenceProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
    }

    /**
     * A static factory with the same parameter order as the constructor. Callers must pass the
     * providers in exactly this order, because several share the Provider type and would compile
     * if swapped.
     */
    public static MembersInjector<UtaPassMyUtaDownloadService> create(
            Provider<UtaPassDownloadService.DownloadEventHandler> eventHandlerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<TicketRepository> ticketRepositoryProvider,
            Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
            Provider<NetworkDetector> networkDetectorProvider,
            Provider<SystemPreference> systemPreferenceProvider,
            Provider<MediaRepository> mediaRepositoryProvider) {
        return new UtaPassMyUtaDownloadService_MembersInjector(eventHandlerProvider, eventBusProvider, ticketRepositoryProvider, downloadSongInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, appManagerProvider, downloadingSongRepositoryProvider, networkDetectorProvider, systemPreferenceProvider, mediaRepositoryProvider);
    }

    /**
     * Calls get() on every provider once per injected instance, in field declaration order. A
     * provider that throws leaves the instance partly injected, with the earlier dependencies
     * already set.
     */
    @Override
    public void injectMembers(UtaPassMyUtaDownloadService instance) {
        UtaPassDownloadService_MembersInjector.injectEventHandler(instance, eventHandlerProvider.get());
        UtaPassDownloadService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        UtaPassDownloadService_MembersInjector.injectTicketRepository(instance, ticketRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectDownloadSongInfoRepository(instance, downloadSongInfoRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectLoginRepository(instance, loginRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectMediaManager(instance, mediaManagerProvider.get());
        UtaPassDownloadService_MembersInjector.injectAppManager(instance, appManagerProvider.get());
        UtaPassDownloadService_MembersInjector.injectDownloadingSongRepository(instance, downloadingSongRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectNetworkDetector(instance, networkDetectorProvider.get());
        UtaPassDownloadService_MembersInjector.injectSystemPreference(instance, systemPreferenceProvider.get());
        UtaPassDownloadService_MembersInjector.injectMediaRepository(instance, mediaRepositoryProvider.get());
    }
}

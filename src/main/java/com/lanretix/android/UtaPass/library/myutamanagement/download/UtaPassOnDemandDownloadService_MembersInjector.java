/*
 * Fills the dependency fields of an on-demand download service after the object is built,
 * following Dagger's MembersInjector contract. One Provider is held for each of the eleven
 * dependencies; they are handed in through create or the constructor and never replaced.
 * injectMembers asks every provider for a value once and passes it, with the service, to a static
 * setter of UtaPassDownloadService_MembersInjector, so the fields written are exactly those that
 * injector's setters assign. Each injectMembers call repeats all eleven lookups, so whether the
 * service gets a shared or a fresh object depends on how each provider was bound, not on this
 * class.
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

public final class UtaPassOnDemandDownloadService_MembersInjector implements MembersInjector<UtaPassOnDemandDownloadService> {
    private final Provider<AppManager> appManagerProvider;
    private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
    private final Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;
    private final Provider<UtaPassDownloadService.DownloadEventHandler> eventHandlerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<LoginRepository> loginRepositoryProvider;
    private final Provider<MediaManager> mediaManagerProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<NetworkDetector> networkDetectorProvider;
    private final Provider<SystemPreference> systemPreferenceProvider;
    private final Provider<TicketRepository> ticketRepositoryProvider;

    /**
     * Parameters come in a different order from the field declarations. Every provider type is
     * distinct, so a caller that swaps two arguments fails to compile instead of wiring the wrong
     * dependency.
     */
    public UtaPassOnDemandDownloadService_MembersInjector(Provider<UtaPassDownloadService.DownloadEventHandler> eventHandlerProvider, Provider<EventBus> eventBusProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<SystemPreference> systemPreferenceProvider, Provider<MediaRepository> mediaRepositoryProvider) {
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
     * Static entry point that only forwards to the constructor, taking the same eleven providers
     * in the same order.
     */
    public static MembersInjector<UtaPassOnDemandDownloadService> create(Provider<UtaPassDownloadService.DownloadEventHandler> eventHandlerProvider, Provider<EventBus> eventBusProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<SystemPreference> systemPreferenceProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        return new UtaPassOnDemandDownloadService_MembersInjector(eventHandlerProvider, eventBusProvider, ticketRepositoryProvider, downloadSongInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, appManagerProvider, downloadingSongRepositoryProvider, networkDetectorProvider, systemPreferenceProvider, mediaRepositoryProvider);
    }

    /**
     * Writes no field itself; every assignment goes through the setters of
     * UtaPassDownloadService_MembersInjector, so a field added there is filled for this service
     * only once a matching provider and call are added here.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(UtaPassOnDemandDownloadService instance) {
        // Setters run in constructor-parameter order, starting with the event handler. Each get()
        // happens right before its assignment, so a provider that throws leaves later fields unset
        // while earlier ones are already written.
        UtaPassDownloadService_MembersInjector.injectEventHandler(instance, this.eventHandlerProvider.get());
        UtaPassDownloadService_MembersInjector.injectEventBus(instance, this.eventBusProvider.get());
        UtaPassDownloadService_MembersInjector.injectTicketRepository(instance, this.ticketRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectDownloadSongInfoRepository(instance, this.downloadSongInfoRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectLoginRepository(instance, this.loginRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectMediaManager(instance, this.mediaManagerProvider.get());
        UtaPassDownloadService_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        UtaPassDownloadService_MembersInjector.injectDownloadingSongRepository(instance, this.downloadingSongRepositoryProvider.get());
        UtaPassDownloadService_MembersInjector.injectNetworkDetector(instance, this.networkDetectorProvider.get());
        UtaPassDownloadService_MembersInjector.injectSystemPreference(instance, this.systemPreferenceProvider.get());
        UtaPassDownloadService_MembersInjector.injectMediaRepository(instance, this.mediaRepositoryProvider.get());
    }
}

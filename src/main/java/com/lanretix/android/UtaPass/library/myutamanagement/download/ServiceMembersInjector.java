/*
 * Fills the dependency fields of a SongDownloadService by direct assignment. One provider is held
 * per dependency. injectMembers asks each provider for a value and stores it through a matching
 * static setter, eleven in all. The static setters can also be called on their own to set or
 * replace a single field.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import unnamed.AppPreferences;
import unnamed.AuthApi;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import unnamed.MediaManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import dagger.MembersInjector;
import unnamed.NetworkDetector;
import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<SongDownloadService> {

    /**
     * The fields are listed alphabetically, while the constructor and create take providers in the
     * order that injectMembers uses them.
     */
    public final Provider<AppManager> appManagerProvider;

    public final Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;

    public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

    public final Provider<SongDownloadService.DownloadEventHandler> eventHandlerProvider;

    public final Provider<EventBus> eventBusProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<MediaRepository> mediaRepositoryProvider;

    public final Provider<NetworkDetector> networkDetectorProvider;

    public final Provider<AppPreferences> systemPreferenceProvider;

    /**
     * The AuthApi provider is kept and injected under the name ticketRepository, which matches the
     * SongDownloadService field it fills.
     */
    public final Provider<AuthApi> ticketRepositoryProvider;

    /**
     * Only stores the providers and calls none of them, so building an injector creates no
     * dependency objects; that happens in injectMembers.
     */
    public ServiceMembersInjector(Provider<SongDownloadService.DownloadEventHandler> eventHandlerProvider, Provider<EventBus> eventBusProvider, Provider<AuthApi> ticketRepositoryProvider, Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<MediaRepository> mediaRepositoryProvider) {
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
     * Takes the same argument order as the constructor and returns a new injector on each call.
     */
    public static MembersInjector<SongDownloadService> create(Provider<SongDownloadService.DownloadEventHandler> eventHandlerProvider, Provider<EventBus> eventBusProvider, Provider<AuthApi> ticketRepositoryProvider, Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<MediaRepository> mediaRepositoryProvider) {
        return new ServiceMembersInjector(eventHandlerProvider, eventBusProvider, ticketRepositoryProvider, downloadSongInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, appManagerProvider, downloadingSongRepositoryProvider, networkDetectorProvider, systemPreferenceProvider, mediaRepositoryProvider);
    }

    /**
     * Each setter writes straight into a SongDownloadService field, so these fields must be
     * visible from this package. A later call overwrites the earlier value, and null is stored as
     * given.
     */
    public static void injectAppManager(SongDownloadService songDownloadService, AppManager appManager) {
        songDownloadService.appManager = appManager;
    }

    public static void injectDownloadSongInfoRepository(SongDownloadService songDownloadService, DownloadSongInfoRepository downloadSongInfoRepository) {
        songDownloadService.downloadSongInfoRepository = downloadSongInfoRepository;
    }

    public static void injectDownloadingSongRepository(SongDownloadService songDownloadService, DownloadingSongRepository downloadingSongRepository) {
        songDownloadService.downloadingSongRepository = downloadingSongRepository;
    }

    public static void injectEventBus(SongDownloadService songDownloadService, EventBus eventBus) {
        songDownloadService.eventBus = eventBus;
    }

    /**
     * The handler type here is the same one that ServiceEventHandlerFactory builds.
     */
    public static void injectEventHandler(SongDownloadService songDownloadService, SongDownloadService.DownloadEventHandler eventHandler) {
        songDownloadService.eventHandler = eventHandler;
    }

    public static void injectLoginRepository(SongDownloadService songDownloadService, LoginRepository loginRepository) {
        songDownloadService.loginRepository = loginRepository;
    }

    public static void injectMediaManager(SongDownloadService songDownloadService, MediaManager mediaManager) {
        songDownloadService.mediaManager = mediaManager;
    }

    public static void injectMediaRepository(SongDownloadService songDownloadService, MediaRepository mediaRepository) {
        songDownloadService.mediaRepository = mediaRepository;
    }

    public static void injectNetworkDetector(SongDownloadService songDownloadService, NetworkDetector networkDetector) {
        songDownloadService.networkDetector = networkDetector;
    }

    public static void injectSystemPreference(SongDownloadService songDownloadService, AppPreferences systemPreference) {
        songDownloadService.systemPreference = systemPreference;
    }

    public static void injectTicketRepository(SongDownloadService songDownloadService, AuthApi ticketRepository) {
        songDownloadService.ticketRepository = ticketRepository;
    }

    /**
     * Calls get() on every provider exactly once per injection, in a fixed order that starts with
     * the event handler. Whether two injections share objects depends on each provider, not on
     * this class. A null instance throws NullPointerException at the first assignment, after
     * eventHandlerProvider.get() has already run.
     */
    @Override
    public void injectMembers(SongDownloadService instance) {
        injectEventHandler(instance, this.eventHandlerProvider.get());
        injectEventBus(instance, this.eventBusProvider.get());
        injectTicketRepository(instance, this.ticketRepositoryProvider.get());
        injectDownloadSongInfoRepository(instance, this.downloadSongInfoRepositoryProvider.get());
        injectLoginRepository(instance, this.loginRepositoryProvider.get());
        injectMediaManager(instance, this.mediaManagerProvider.get());
        injectAppManager(instance, this.appManagerProvider.get());
        injectDownloadingSongRepository(instance, this.downloadingSongRepositoryProvider.get());
        injectNetworkDetector(instance, this.networkDetectorProvider.get());
        injectSystemPreference(instance, this.systemPreferenceProvider.get());
        injectMediaRepository(instance, this.mediaRepositoryProvider.get());
    }
}

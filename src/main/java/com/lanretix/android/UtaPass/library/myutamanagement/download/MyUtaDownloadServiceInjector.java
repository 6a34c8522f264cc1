package com.lanretix.android.UtaPass.library.myutamanagement.download;

import unnamed.AppManager;
import unnamed.AppPreferences;
import unnamed.AuthApi;
import unnamed.DownloadSongInfoRepository;
import unnamed.DownloadingSongRepository;
import unnamed.EventBus;
import unnamed.LoginRepository;
import unnamed.MediaManager;
import unnamed.MediaRepository;
import unnamed.NetworkDetector;
import unnamed.ZQ2;
import unnamed.q62;

/**
 * Injects the eleven dependencies into a UtaPassMyUtaDownloadService through
 * ServiceMembersInjector. It holds providers rather than values, so each injection gets fresh
 * values when it runs.
 */
public final class MyUtaDownloadServiceInjector implements q62<UtaPassMyUtaDownloadService> {
   public final ZQ2<SongDownloadService.DownloadEventHandler> eventHandlerProvider;
   public final ZQ2<EventBus> eventBusProvider;
   public final ZQ2<AuthApi> ticketRepositoryProvider;
   public final ZQ2<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;
   public final ZQ2<LoginRepository> loginRepositoryProvider;
   public final ZQ2<MediaManager> mediaManagerProvider;
   public final ZQ2<AppManager> appManagerProvider;
   public final ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider;
   public final ZQ2<NetworkDetector> networkDetectorProvider;
   public final ZQ2<AppPreferences> systemPreferenceProvider;
   public final ZQ2<MediaRepository> mediaRepositoryProvider;

   /**
    * Every provider is stored as given. The order of the arguments must match create and the field
    * list.
    */
   public MyUtaDownloadServiceInjector(ZQ2<SongDownloadService.DownloadEventHandler> eventHandlerProvider, ZQ2<EventBus> eventBusProvider, ZQ2<AuthApi> ticketRepositoryProvider, ZQ2<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<MediaManager> mediaManagerProvider, ZQ2<AppManager> appManagerProvider, ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider, ZQ2<NetworkDetector> networkDetectorProvider, ZQ2<AppPreferences> systemPreferenceProvider, ZQ2<MediaRepository> mediaRepositoryProvider) {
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
    * Static factory with the same argument order as the constructor. It returns a new injector on
    * each call.
    */
   public static q62<UtaPassMyUtaDownloadService> create(ZQ2<SongDownloadService.DownloadEventHandler> eventHandlerProvider, ZQ2<EventBus> eventBusProvider, ZQ2<AuthApi> ticketRepositoryProvider, ZQ2<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<MediaManager> mediaManagerProvider, ZQ2<AppManager> appManagerProvider, ZQ2<DownloadingSongRepository> downloadingSongRepositoryProvider, ZQ2<NetworkDetector> networkDetectorProvider, ZQ2<AppPreferences> systemPreferenceProvider, ZQ2<MediaRepository> mediaRepositoryProvider) {
      return new MyUtaDownloadServiceInjector(eventHandlerProvider, eventBusProvider, ticketRepositoryProvider, downloadSongInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, appManagerProvider, downloadingSongRepositoryProvider, networkDetectorProvider, systemPreferenceProvider, mediaRepositoryProvider);
   }

   @Override
   public void d(UtaPassMyUtaDownloadService instance) {
      ServiceMembersInjector.injectEventHandler(instance, this.eventHandlerProvider.get());
      ServiceMembersInjector.injectEventBus(instance, this.eventBusProvider.get());
      ServiceMembersInjector.injectTicketRepository(instance, this.ticketRepositoryProvider.get());
      ServiceMembersInjector.injectDownloadSongInfoRepository(instance, this.downloadSongInfoRepositoryProvider.get());
      ServiceMembersInjector.injectLoginRepository(instance, this.loginRepositoryProvider.get());
      ServiceMembersInjector.injectMediaManager(instance, this.mediaManagerProvider.get());
      ServiceMembersInjector.injectAppManager(instance, this.appManagerProvider.get());
      ServiceMembersInjector.injectDownloadingSongRepository(instance, this.downloadingSongRepositoryProvider.get());
      ServiceMembersInjector.injectNetworkDetector(instance, this.networkDetectorProvider.get());
      ServiceMembersInjector.injectSystemPreference(instance, this.systemPreferenceProvider.get());
      ServiceMembersInjector.injectMediaRepository(instance, this.mediaRepositoryProvider.get());
   }
}

/*
 * Dagger members injector that fills the dependencies of an already constructed
 * UtaPassOnDemandDownloadService. It stores one Provider per dependency and resolves nothing until
 * injectMembers runs. At that point each Provider is asked for a value, which goes to the matching
 * static ServiceMembersInjector helper. The My Uta service's injector uses the same helpers,
 * providers and order, so the two services differ only in their target type.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import unnamed.AppPreferences;
import unnamed.AuthApi;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import unnamed.MediaManager;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import unnamed.NetworkDetector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class OnDemandDownloadServiceInjector implements MembersInjector<UtaPassOnDemandDownloadService> {
   /**
    * With the binding shown in DownloadServiceModule, this handler is built around a
    * UtaPassOnDemandDownloadService, the same type this injector fills. Whether it is the same
    * instance depends on how the component scopes that service.
    */
   public final Provider<SongDownloadService.DownloadEventHandler> eventHandlerProvider;
   public final Provider<EventBus> eventBusProvider;
   /**
    * Despite its name this supplies an AuthApi, which goes to injectTicketRepository.
    */
   public final Provider<AuthApi> ticketRepositoryProvider;
   public final Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<MediaManager> mediaManagerProvider;
   public final Provider<AppManager> appManagerProvider;
   public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;
   public final Provider<NetworkDetector> networkDetectorProvider;
   /**
    * Supplies AppPreferences, which goes to injectSystemPreference.
    */
   public final Provider<AppPreferences> systemPreferenceProvider;
   public final Provider<MediaRepository> mediaRepositoryProvider;

   /**
    * Only stores the providers; no get() is called and no null is checked until injection time.
    */
   public OnDemandDownloadServiceInjector(Provider<SongDownloadService.DownloadEventHandler> eventHandlerProvider, Provider<EventBus> eventBusProvider, Provider<AuthApi> ticketRepositoryProvider, Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<MediaRepository> mediaRepositoryProvider) {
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
    * Static entry point equivalent to the constructor, returning the injector through the
    * MembersInjector interface.
    */
   public static MembersInjector<UtaPassOnDemandDownloadService> create(Provider<SongDownloadService.DownloadEventHandler> eventHandlerProvider, Provider<EventBus> eventBusProvider, Provider<AuthApi> ticketRepositoryProvider, Provider<DownloadSongInfoRepository> downloadSongInfoRepositoryProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider, Provider<DownloadingSongRepository> downloadingSongRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<AppPreferences> systemPreferenceProvider, Provider<MediaRepository> mediaRepositoryProvider) {
      return new OnDemandDownloadServiceInjector(eventHandlerProvider, eventBusProvider, ticketRepositoryProvider, downloadSongInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, appManagerProvider, downloadingSongRepositoryProvider, networkDetectorProvider, systemPreferenceProvider, mediaRepositoryProvider);
   }

   /**
    * Calls get() on each provider once per invocation, so unscoped bindings give each injected
    * service its own instances while scoped ones are shared. It must run on a constructed service
    * before that service uses the fields. A throwing provider leaves earlier fields set and later
    * ones unset.
    */
   @Override
   public void injectMembers(UtaPassOnDemandDownloadService instance) {
      // The handler is injected first, so it is in place even if a later provider fails.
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

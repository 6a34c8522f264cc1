/*
 * Injects eleven fields into an UtaPassDownloadService: the download event handler, the event bus,
 * and nine repositories, managers and helpers. These cover tickets, download song info, login,
 * media, the app, downloading songs, network detection and system preferences. injectMembers pulls
 * one value from each provider and hands it to a matching static setter, which writes the service
 * field directly, so those fields must stay reachable from this package. Adding or removing a
 * dependency means changing the field, the constructor, create(), injectMembers and the setter
 * together, with the same parameter order in all of them.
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
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassDownloadService.DownloadEventHandler;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class UtaPassDownloadService_MembersInjector
    implements MembersInjector<UtaPassDownloadService> {
  /**
   * Supplies the same DownloadEventHandler type that MyUtaDownloadServiceModule provides.
   */
  private final Provider<DownloadEventHandler> eventHandlerProvider;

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
   * Takes providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public UtaPassDownloadService_MembersInjector(
      Provider<DownloadEventHandler> eventHandlerProvider,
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
   * Static entry point equivalent to the constructor. The eleven providers must be passed in the
   * order the fields are declared, since each position is tied to one type.
   */
  public static MembersInjector<UtaPassDownloadService> create(
      Provider<DownloadEventHandler> eventHandlerProvider,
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
    return new UtaPassDownloadService_MembersInjector(
        eventHandlerProvider,
        eventBusProvider,
        ticketRepositoryProvider,
        downloadSongInfoRepositoryProvider,
        loginRepositoryProvider,
        mediaManagerProvider,
        appManagerProvider,
        downloadingSongRepositoryProvider,
        networkDetectorProvider,
        systemPreferenceProvider,
        mediaRepositoryProvider);
  }

  /**
   * Resolves each provider once per call, in field-declaration order. If a provider throws, the
   * fields after it keep their previous values. Calling this again on the same service reassigns
   * every field with whatever the providers return next.
   */
  @Override
  public void injectMembers(UtaPassDownloadService instance) {
    injectEventHandler(instance, eventHandlerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectDownloadSongInfoRepository(instance, downloadSongInfoRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectDownloadingSongRepository(instance, downloadingSongRepositoryProvider.get());
    injectNetworkDetector(instance, networkDetectorProvider.get());
    injectSystemPreference(instance, systemPreferenceProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
  }

  /**
   * The handler is stored like any other field; nothing in this class ties it to the service it is
   * injected into.
   */
  public static void injectEventHandler(
      UtaPassDownloadService instance, DownloadEventHandler eventHandler) {
    instance.eventHandler = eventHandler;
  }

  /**
   * This and each of the following setters is a plain assignment that can be called on its own to
   * replace one dependency without touching the others.
   */
  public static void injectEventBus(UtaPassDownloadService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTicketRepository(
      UtaPassDownloadService instance, TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectDownloadSongInfoRepository(
      UtaPassDownloadService instance, DownloadSongInfoRepository downloadSongInfoRepository) {
    instance.downloadSongInfoRepository = downloadSongInfoRepository;
  }

  public static void injectLoginRepository(
      UtaPassDownloadService instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectMediaManager(
      UtaPassDownloadService instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectAppManager(UtaPassDownloadService instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDownloadingSongRepository(
      UtaPassDownloadService instance, DownloadingSongRepository downloadingSongRepository) {
    instance.downloadingSongRepository = downloadingSongRepository;
  }

  public static void injectNetworkDetector(
      UtaPassDownloadService instance, NetworkDetector networkDetector) {
    instance.networkDetector = networkDetector;
  }

  public static void injectSystemPreference(
      UtaPassDownloadService instance, SystemPreference systemPreference) {
    instance.systemPreference = systemPreference;
  }

  public static void injectMediaRepository(
      UtaPassDownloadService instance, MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }
}

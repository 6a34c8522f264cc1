/*
 * Fills the dependency fields of an already-created MyUtaDownloadService through Dagger's
 * MembersInjector contract. The constructor or create() captures seven Providers. Each
 * injectMembers call asks every Provider for a value in a fixed order and passes it to a static
 * inject method that assigns one field. The static methods take the service instance as a
 * parameter and touch no state of this object, so they can also set a single field on their own.
 */
package com.lanretix.android.UtaPass.library.myutamanagement.download;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.downloadinfo.MyUtaDownloadInfoRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaDownloadService_MembersInjector implements MembersInjector<MyUtaDownloadService> {
  /**
   * All seven Provider fields are final and set only in the constructor, and injectMembers calls
   * them again on each use, so one injector can fill any number of service instances.
   */
  private final Provider<MyUtaDownloadService.DownloadEventHandler> eventHandlerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TicketRepository> ticketRepositoryProvider;

  private final Provider<MyUtaDownloadInfoRepository> myUtaDownloadInfoRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyUtaDownloadService_MembersInjector(
      Provider<MyUtaDownloadService.DownloadEventHandler> eventHandlerProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketRepository> ticketRepositoryProvider,
      Provider<MyUtaDownloadInfoRepository> myUtaDownloadInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider) {
    this.eventHandlerProvider = eventHandlerProvider;
    this.eventBusProvider = eventBusProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.myUtaDownloadInfoRepositoryProvider = myUtaDownloadInfoRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor; the seven Providers must be passed in the same order, since
   * several share no type that would catch a swap.
   */
  public static MembersInjector<MyUtaDownloadService> create(
      Provider<MyUtaDownloadService.DownloadEventHandler> eventHandlerProvider,
      Provider<EventBus> eventBusProvider, Provider<TicketRepository> ticketRepositoryProvider,
      Provider<MyUtaDownloadInfoRepository> myUtaDownloadInfoRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaManager> mediaManagerProvider, Provider<AppManager> appManagerProvider) {
    return new MyUtaDownloadService_MembersInjector(eventHandlerProvider, eventBusProvider, ticketRepositoryProvider, myUtaDownloadInfoRepositoryProvider, loginRepositoryProvider, mediaManagerProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MyUtaDownloadService instance) {
    injectEventHandler(instance, eventHandlerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectTicketRepository(instance, ticketRepositoryProvider.get());
    injectMyUtaDownloadInfoRepository(instance, myUtaDownloadInfoRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectMediaManager(instance, mediaManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The parameter is typed Object and cast here, so a value of any other type throws
   * ClassCastException before the field is assigned. The service's fields are written directly, so
   * they must stay visible to this class.
   */
  public static void injectEventHandler(MyUtaDownloadService instance,
      Object eventHandler) {
    instance.eventHandler = (MyUtaDownloadService.DownloadEventHandler) eventHandler;
  }

  /**
   * This and the remaining inject methods do a plain assignment with no null check, so a null from
   * a Provider leaves the field null.
   */
  public static void injectEventBus(MyUtaDownloadService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTicketRepository(MyUtaDownloadService instance,
      TicketRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }

  public static void injectMyUtaDownloadInfoRepository(MyUtaDownloadService instance,
      MyUtaDownloadInfoRepository myUtaDownloadInfoRepository) {
    instance.myUtaDownloadInfoRepository = myUtaDownloadInfoRepository;
  }

  public static void injectLoginRepository(MyUtaDownloadService instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectMediaManager(MyUtaDownloadService instance, MediaManager mediaManager) {
    instance.mediaManager = mediaManager;
  }

  public static void injectAppManager(MyUtaDownloadService instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}

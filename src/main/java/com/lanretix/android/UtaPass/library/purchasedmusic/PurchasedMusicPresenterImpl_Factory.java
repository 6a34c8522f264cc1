/*
 * Builds PurchasedMusicPresenterImpl instances for Dagger from thirteen Providers captured at
 * construction. Six dependencies (executor, event bus, context, network detector, permission
 * manager, device manager) are resolved with get() each time a presenter is built. The seven
 * use-case, repository and permission-check Providers are handed over unresolved, so the presenter
 * decides when, and how often, those are obtained. create() is the static way to build the factory
 * and get() builds a presenter from it. newInstance() builds one directly from values already in
 * hand, and nothing is cached, so each get() call makes a new presenter.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import android.content.Context;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetAlbumDownloadStatusUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepAlbumUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLismoAlbumUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleLismoTrackUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PurchasedMusicPresenterImpl_Factory implements Factory<PurchasedMusicPresenterImpl> {
  /**
   * Fields are final and set once in the constructor. get() reads them on every call, so one
   * factory can serve any number of presenters.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * This Provider and the six declared after it, up to checkUIPermissionUseCaseProvider, reach the
   * presenter as Providers rather than as resolved objects.
   */
  private final Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider;

  private final Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider;

  private final Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider;

  private final Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider;

  private final Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Stores each Provider without calling it, so building the factory triggers no dependency
   * lookups; resolution waits for get().
   */
  public PurchasedMusicPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider,
      Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider,
      Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider,
      Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider,
      Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    // There are no null checks. A null among the six eagerly used Providers fails with a
    // NullPointerException in get(), while a null among the other seven is passed on to the
    // presenter as is.
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.getKeepMusicUIDataUseCaseProvider = getKeepMusicUIDataUseCaseProvider;
    this.getKeepAlbumUIDataUseCaseProvider = getKeepAlbumUIDataUseCaseProvider;
    this.getAlbumDownloadStatusUseCaseProvider = getAlbumDownloadStatusUseCaseProvider;
    this.playSingleLismoTrackUseCaseProvider = playSingleLismoTrackUseCaseProvider;
    this.playLismoAlbumUseCaseProvider = playLismoAlbumUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public PurchasedMusicPresenterImpl get() {
    // Arguments are positional and must follow the presenter constructor's order. get() runs on
    // the five leading Providers and on deviceManagerProvider in argument order, so a failure in
    // any of them aborts construction before the presenter exists; the seven middle ones are
    // passed through untouched.
    return new PurchasedMusicPresenterImpl(
        executorProvider.get(),
        eventBusProvider.get(),
        contextProvider.get(),
        networkDetectorProvider.get(),
        permissionManagerProvider.get(),
        getKeepMusicUIDataUseCaseProvider,
        getKeepAlbumUIDataUseCaseProvider,
        getAlbumDownloadStatusUseCaseProvider,
        playSingleLismoTrackUseCaseProvider,
        playLismoAlbumUseCaseProvider,
        loginRepositoryProvider,
        checkUIPermissionUseCaseProvider,
        deviceManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call, and
   * factories share nothing with each other.
   */
  public static PurchasedMusicPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider,
      Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider,
      Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider,
      Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider,
      Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new PurchasedMusicPresenterImpl_Factory(executorProvider, eventBusProvider, contextProvider, networkDetectorProvider, permissionManagerProvider, getKeepMusicUIDataUseCaseProvider, getKeepAlbumUIDataUseCaseProvider, getAlbumDownloadStatusUseCaseProvider, playSingleLismoTrackUseCaseProvider, playLismoAlbumUseCaseProvider, loginRepositoryProvider, checkUIPermissionUseCaseProvider, deviceManagerProvider);
  }

  /**
   * Builds a presenter without any factory fields. The caller passes the six eager dependencies as
   * resolved objects and the other seven as Providers, in the same positions get() uses.
   */
  public static PurchasedMusicPresenterImpl newInstance(UseCaseExecutor executor,
      EventBus eventBus, Context context, NetworkDetector networkDetector,
      PermissionManager permissionManager,
      Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider,
      Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider,
      Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider,
      Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider,
      Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      DeviceManager deviceManager) {
    return new PurchasedMusicPresenterImpl(executor, eventBus, context, networkDetector, permissionManager, getKeepMusicUIDataUseCaseProvider, getKeepAlbumUIDataUseCaseProvider, getAlbumDownloadStatusUseCaseProvider, playSingleLismoTrackUseCaseProvider, playLismoAlbumUseCaseProvider, loginRepositoryProvider, checkUIPermissionUseCaseProvider, deviceManager);
  }
}

/*
 * Builds HistoryPlaylistPresenterImpl instances for Dagger from eleven injected providers. create
 * only stores the providers in a new factory. Each get() call resolves seven of them to instances
 * and passes the other four (history playlists, local playlist play, channel play and view
 * permission use cases) through as providers, so the presenter can request those later.
 * newInstance takes the same mix of instances and providers directly, for callers that already
 * hold them. The argument order in all three paths follows the presenter constructor's parameter
 * order, so adding or reordering a dependency means changing all of them together.
 */
package com.lanretix.android.UtaPass.library.playhistory.playlist;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryPlaylistsUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Factory whose fields are all final and set once, so one factory can serve repeated get() calls
 * without any other state.
 */
public final class HistoryPlaylistPresenterImpl_Factory implements Factory<HistoryPlaylistPresenterImpl> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * One of the four providers that get() hands to the presenter unresolved instead of calling
   * get() on it.
   */
  private final Provider<GetHistoryPlaylistsUseCase> getHistoryPlaylistUseCaseProvider;

  private final Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Like the use-case providers above, this is forwarded as a provider, not as an instance.
   */
  private final Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is created until get()
   * runs.
   */
  public HistoryPlaylistPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<GetHistoryPlaylistsUseCase> getHistoryPlaylistUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.getHistoryPlaylistUseCaseProvider = getHistoryPlaylistUseCaseProvider;
    this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public HistoryPlaylistPresenterImpl get() {
    // Calls get() on the executor, event bus, permission, media, network, login and device
    // providers on every call, so each presenter receives whatever those providers return at that
    // moment. The four use-case providers are passed as they are.
    return new HistoryPlaylistPresenterImpl(
        executorProvider.get(),
        eventBusProvider.get(),
        permissionManagerProvider.get(),
        getHistoryPlaylistUseCaseProvider,
        playLocalPlaylistUseCaseProvider,
        playChannelUseCaseProvider,
        mediaManagerProvider.get(),
        networkDetectorProvider.get(),
        loginRepositoryProvider.get(),
        checkUIPermissionUseCaseProvider,
        deviceManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory. Nothing is resolved
   * here, so it is cheap to call while the graph is still being built.
   */
  public static HistoryPlaylistPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetHistoryPlaylistsUseCase> getHistoryPlaylistUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new HistoryPlaylistPresenterImpl_Factory(
        executorProvider,
        eventBusProvider,
        permissionManagerProvider,
        getHistoryPlaylistUseCaseProvider,
        playLocalPlaylistUseCaseProvider,
        playChannelUseCaseProvider,
        mediaManagerProvider,
        networkDetectorProvider,
        loginRepositoryProvider,
        checkUIPermissionUseCaseProvider,
        deviceManagerProvider);
  }

  /**
   * Builds a presenter directly, without any factory's stored providers. The caller supplies ready
   * instances for seven dependencies but must still pass the four use cases as providers, matching
   * the presenter constructor.
   */
  public static HistoryPlaylistPresenterImpl newInstance(UseCaseExecutor executor,
      EventBus eventBus, PermissionManager permissionManager,
      Provider<GetHistoryPlaylistsUseCase> getHistoryPlaylistUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider, MediaManager mediaManager,
      NetworkDetector networkDetector, LoginRepository loginRepository,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      DeviceManager deviceManager) {
    return new HistoryPlaylistPresenterImpl(executor, eventBus, permissionManager,
        getHistoryPlaylistUseCaseProvider, playLocalPlaylistUseCaseProvider,
        playChannelUseCaseProvider, mediaManager, networkDetector, loginRepository,
        checkUIPermissionUseCaseProvider, deviceManager);
  }
}

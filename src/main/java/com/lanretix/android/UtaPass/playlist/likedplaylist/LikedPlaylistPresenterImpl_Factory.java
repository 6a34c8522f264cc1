/*
 * Builds LikedPlaylistPresenterImpl for Dagger from ten providers. get resolves the executor, bus,
 * managers, network detector and repository immediately. It passes the four use-case providers
 * through unresolved, so the presenter can fetch use cases itself on each request. create wraps a
 * set of providers in a factory, while newInstance calls the presenter's constructor directly with
 * values already resolved.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.ClearLikeChannelsCacheUseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetLikedPlaylistsUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedPlaylistPresenterImpl_Factory implements Factory<LikedPlaylistPresenterImpl> {
  /**
   * Providers are stored instead of instances, so nothing is resolved until get is called.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Kept as a provider and handed to the presenter as is, never resolved by this factory.
   */
  private final Provider<GetLikedPlaylistsUIDataUseCase>
      getLikedPlaylistsUIDataUseCaseProvider;

  private final Provider<ClearLikeChannelsCacheUseCase>
      clearLikeChannelCacheUseCaseProvider;

  private final Provider<PlayChannelUseCase> playChannelUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<CheckViewPermissionUseCase>
      checkUIPermissionUseCaseProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * The constructor only stores the providers; their order matches the presenter's constructor
   * parameters.
   */
  public LikedPlaylistPresenterImpl_Factory(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider,
      Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.getLikedPlaylistsUIDataUseCaseProvider = getLikedPlaylistsUIDataUseCaseProvider;
    this.clearLikeChannelCacheUseCaseProvider = clearLikeChannelCacheUseCaseProvider;
    this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public LikedPlaylistPresenterImpl get() {
    return new LikedPlaylistPresenterImpl(
        executorProvider.get(),
        eventBusProvider.get(),
        getLikedPlaylistsUIDataUseCaseProvider,
        clearLikeChannelCacheUseCaseProvider,
        playChannelUseCaseProvider,
        mediaManagerProvider.get(),
        networkDetectorProvider.get(),
        loginRepositoryProvider.get(),
        checkUIPermissionUseCaseProvider,
        deviceManagerProvider.get());
  }

  /**
   * This static factory method only wraps the given providers; no dependency is resolved until get
   * is called on the result.
   */
  public static LikedPlaylistPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider,
      Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new LikedPlaylistPresenterImpl_Factory(
        executorProvider,
        eventBusProvider,
        getLikedPlaylistsUIDataUseCaseProvider,
        clearLikeChannelCacheUseCaseProvider,
        playChannelUseCaseProvider,
        mediaManagerProvider,
        networkDetectorProvider,
        loginRepositoryProvider,
        checkUIPermissionUseCaseProvider,
        deviceManagerProvider);
  }

  /**
   * This static method skips the providers for the six plain dependencies and takes ready
   * instances, but it still expects the four use cases as providers.
   */
  public static LikedPlaylistPresenterImpl newInstance(
      UseCaseExecutor executor,
      EventBus eventBus,
      Provider<GetLikedPlaylistsUIDataUseCase> getLikedPlaylistsUIDataUseCaseProvider,
      Provider<ClearLikeChannelsCacheUseCase> clearLikeChannelCacheUseCaseProvider,
      Provider<PlayChannelUseCase> playChannelUseCaseProvider,
      MediaManager mediaManager,
      NetworkDetector networkDetector,
      LoginRepository loginRepository,
      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
      DeviceManager deviceManager) {
    return new LikedPlaylistPresenterImpl(
        executor,
        eventBus,
        getLikedPlaylistsUIDataUseCaseProvider,
        clearLikeChannelCacheUseCaseProvider,
        playChannelUseCaseProvider,
        mediaManager,
        networkDetector,
        loginRepository,
        checkUIPermissionUseCaseProvider,
        deviceManager);
  }
}

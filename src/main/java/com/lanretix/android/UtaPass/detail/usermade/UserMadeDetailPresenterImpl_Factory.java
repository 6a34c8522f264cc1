/*
 * Builds the user-made playlist detail presenter for Dagger from seventeen providers held in
 * fields. The constructor and create only store the providers, so nothing is resolved when the
 * factory itself is made. Each call to get creates a new presenter. It resolves six dependencies
 * on the spot: the executor, event bus, network detector, media manager, login repository and
 * device manager. It hands the eleven use-case providers over unresolved, so the presenter decides
 * when to fetch each use case. newInstance builds the same presenter from dependencies the caller
 * has already resolved.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.UpdateMyStreamPlaylistForAuthorizedUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayMyStreamPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.RemoveMyStreamPlaylistFromLibraryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserDetailStreamTrackContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserDetailTrackContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserLocalDetailViewUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserMadeDetailOverflowUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserStreamDetailViewUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the graph calls get whenever it needs a
 * UserMadeDetailPresenterImpl and receives a newly constructed one each time.
 */
public final class UserMadeDetailPresenterImpl_Factory implements Factory<UserMadeDetailPresenterImpl> {

  /**
   * The get method resolves this provider itself, and the presenter gets the resulting executor
   * instance rather than the provider.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  /**
   * This is the first of the eleven use-case providers. The presenter receives these as providers
   * rather than instances, so fetching a use case is deferred to the presenter.
   */
  private final Provider<GetUserLocalDetailViewUIDataUseCase>
      getUserLocalDetailViewUIDataUseCaseProvider;

  private final Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

  private final Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider;

  private final Provider<GetUserMadeDetailOverflowUseCase> getUserMadeDetailOverflowUseCaseProvider;

  private final Provider<GetUserDetailTrackContextMenuUseCase>
      getUserDetailTrackContextMenuUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<GetUserDetailStreamTrackContextMenuUseCase>
      getUserDetailStreamTrackContextMenuUseCaseProvider;

  private final Provider<GetUserStreamDetailViewUIDataUseCase>
      getUserStreamDetailViewUIDataUseCaseProvider;

  private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

  private final Provider<UpdateMyStreamPlaylistForAuthorizedUseCase>
      updateMyStreamPlaylistForAuthorizedUseCaseProvider;

  private final Provider<RemoveMyStreamPlaylistFromLibraryUseCase>
      removeMyStreamPlaylistFromLibraryUseCaseProvider;

  /**
   * This one and the two providers after it are resolved in get. Their instances fill the last
   * three constructor arguments.
   */
  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  /**
   * Only assigns fields, so no dependency is requested here. Any failure in building a dependency
   * therefore surfaces later, when get is called.
   */
  public UserMadeDetailPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<GetUserLocalDetailViewUIDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
      Provider<GetUserMadeDetailOverflowUseCase> getUserMadeDetailOverflowUseCaseProvider,
      Provider<GetUserDetailTrackContextMenuUseCase> getUserDetailTrackContextMenuUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetUserDetailStreamTrackContextMenuUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
      Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
      Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.getUserLocalDetailViewUIDataUseCaseProvider = getUserLocalDetailViewUIDataUseCaseProvider;
    this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
    this.playMyStreamPlaylistUseCaseProvider = playMyStreamPlaylistUseCaseProvider;
    this.getUserMadeDetailOverflowUseCaseProvider = getUserMadeDetailOverflowUseCaseProvider;
    this.getUserDetailTrackContextMenuUseCaseProvider = getUserDetailTrackContextMenuUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.getUserDetailStreamTrackContextMenuUseCaseProvider = getUserDetailStreamTrackContextMenuUseCaseProvider;
    this.getUserStreamDetailViewUIDataUseCaseProvider = getUserStreamDetailViewUIDataUseCaseProvider;
    this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
    this.updateMyStreamPlaylistForAuthorizedUseCaseProvider = updateMyStreamPlaylistForAuthorizedUseCaseProvider;
    this.removeMyStreamPlaylistFromLibraryUseCaseProvider = removeMyStreamPlaylistFromLibraryUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Static entry point that behaves exactly like the constructor. The argument order must match
   * the constructor's parameter order, because it forwards the arguments by position.
   */
  public static UserMadeDetailPresenterImpl_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<GetUserLocalDetailViewUIDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
      Provider<GetUserMadeDetailOverflowUseCase> getUserMadeDetailOverflowUseCaseProvider,
      Provider<GetUserDetailTrackContextMenuUseCase> getUserDetailTrackContextMenuUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetUserDetailStreamTrackContextMenuUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
      Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
      Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new UserMadeDetailPresenterImpl_Factory(executorProvider, eventBusProvider, networkDetectorProvider, getUserLocalDetailViewUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, playMyStreamPlaylistUseCaseProvider, getUserMadeDetailOverflowUseCaseProvider, getUserDetailTrackContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getUserDetailStreamTrackContextMenuUseCaseProvider, getUserStreamDetailViewUIDataUseCaseProvider, deleteLocalTrackUseCaseProvider, updateMyStreamPlaylistForAuthorizedUseCaseProvider, removeMyStreamPlaylistFromLibraryUseCaseProvider, mediaManagerProvider, loginRepositoryProvider, deviceManagerProvider);
  }

  /**
   * Builds the presenter directly, without a factory instance. The first three and last three
   * arguments are ready-made instances, while the middle eleven stay providers, matching the shape
   * of the presenter constructor. Both this method and get must keep that argument order in step
   * with the constructor.
   */
  public static UserMadeDetailPresenterImpl newInstance(UseCaseExecutor executor,
      EventBus eventBus, NetworkDetector networkDetector,
      Provider<GetUserLocalDetailViewUIDataUseCase> getUserLocalDetailViewUIDataUseCaseProvider,
      Provider<PlayMyLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<PlayMyStreamPlaylistUseCase> playMyStreamPlaylistUseCaseProvider,
      Provider<GetUserMadeDetailOverflowUseCase> getUserMadeDetailOverflowUseCaseProvider,
      Provider<GetUserDetailTrackContextMenuUseCase> getUserDetailTrackContextMenuUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<GetUserDetailStreamTrackContextMenuUseCase> getUserDetailStreamTrackContextMenuUseCaseProvider,
      Provider<GetUserStreamDetailViewUIDataUseCase> getUserStreamDetailViewUIDataUseCaseProvider,
      Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider,
      Provider<UpdateMyStreamPlaylistForAuthorizedUseCase> updateMyStreamPlaylistForAuthorizedUseCaseProvider,
      Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider,
      MediaManager mediaManager, LoginRepository loginRepository, DeviceManager deviceManager) {
    return new UserMadeDetailPresenterImpl(executor, eventBus, networkDetector, getUserLocalDetailViewUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, playMyStreamPlaylistUseCaseProvider, getUserMadeDetailOverflowUseCaseProvider, getUserDetailTrackContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getUserDetailStreamTrackContextMenuUseCaseProvider, getUserStreamDetailViewUIDataUseCaseProvider, deleteLocalTrackUseCaseProvider, updateMyStreamPlaylistForAuthorizedUseCaseProvider, removeMyStreamPlaylistFromLibraryUseCaseProvider, mediaManager, loginRepository, deviceManager);
  }

  @Override
  public UserMadeDetailPresenterImpl get() {
    // Calls get on the executor, event bus and network detector providers before construction, and
    // on the media manager, login repository and device manager providers. The use-case providers
    // are passed through as they are.
    return new UserMadeDetailPresenterImpl(executorProvider.get(), eventBusProvider.get(), networkDetectorProvider.get(), getUserLocalDetailViewUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, playMyStreamPlaylistUseCaseProvider, getUserMadeDetailOverflowUseCaseProvider, getUserDetailTrackContextMenuUseCaseProvider, getIsGracePeriodUseCaseProvider, getUserDetailStreamTrackContextMenuUseCaseProvider, getUserStreamDetailViewUIDataUseCaseProvider, deleteLocalTrackUseCaseProvider, updateMyStreamPlaylistForAuthorizedUseCaseProvider, removeMyStreamPlaylistFromLibraryUseCaseProvider, mediaManagerProvider.get(), loginRepositoryProvider.get(), deviceManagerProvider.get());
  }
}

/*
 * Dagger factory for MyPlaylistPresenterImpl. It stores a provider for every constructor
 * dependency. When building, it resolves the executor, event bus, permission manager, login
 * repository and media manager, but passes the three use-case providers through unresolved. The
 * presenter then obtains a use case each time it loads, plays or checks permission. newInstance
 * builds the presenter from already-resolved values without going through the factory's providers.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.playlist.PlayLocalPlaylistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyPlaylistUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyPlaylistPresenterImpl_Factory implements Factory<MyPlaylistPresenterImpl> {
  /**
   * Each field matches one constructor parameter; the order in which they are passed must follow
   * the constructor signature, not the field order.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The use-case providers are handed to the presenter as they are, so the presenter resolves them
   * per operation instead of this factory resolving them once.
   */
  private final Provider<GetMyPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider;

  private final Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider;

  private final Provider<MediaManager> mediaManagerProvider;

  private final Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider;

  public MyPlaylistPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetMyPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getMyPlaylistUIDataUseCaseProvider = getMyPlaylistUIDataUseCaseProvider;
    this.playLocalPlaylistUseCaseProvider = playLocalPlaylistUseCaseProvider;
    this.mediaManagerProvider = mediaManagerProvider;
    this.checkViewPermissionUseCaseProvider = checkViewPermissionUseCaseProvider;
  }

  @Override
  public MyPlaylistPresenterImpl get() {
    // Each get() returns a new presenter and resolves the five plain dependencies again. Any
    // sharing between presenters comes from the providers' scopes and the component that uses this
    // factory.
    return new MyPlaylistPresenterImpl(executorProvider.get(), eventBusProvider.get(), permissionManagerProvider.get(), loginRepositoryProvider.get(), getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider.get(), checkViewPermissionUseCaseProvider);
  }

  /**
   * Static factory method that does the same as the constructor, taking the same eight providers
   * in the same order.
   */
  public static MyPlaylistPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetMyPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      Provider<MediaManager> mediaManagerProvider,
      Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider) {
    return new MyPlaylistPresenterImpl_Factory(executorProvider, eventBusProvider, permissionManagerProvider, loginRepositoryProvider, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManagerProvider, checkViewPermissionUseCaseProvider);
  }

  /**
   * Builds the presenter directly from given instances. The three use-case arguments are still
   * providers, because the constructor needs them that way.
   */
  public static MyPlaylistPresenterImpl newInstance(UseCaseExecutor useCaseExecutor,
      EventBus eventBus, PermissionManager permissionManager, LoginRepository loginRepository,
      Provider<GetMyPlaylistUIDataUseCase> getMyPlaylistUIDataUseCaseProvider,
      Provider<PlayLocalPlaylistUseCase> playLocalPlaylistUseCaseProvider,
      MediaManager mediaManager,
      Provider<CheckViewPermissionUseCase> checkViewPermissionUseCaseProvider) {
    return new MyPlaylistPresenterImpl(useCaseExecutor, eventBus, permissionManager, loginRepository, getMyPlaylistUIDataUseCaseProvider, playLocalPlaylistUseCaseProvider, mediaManager, checkViewPermissionUseCaseProvider);
  }
}

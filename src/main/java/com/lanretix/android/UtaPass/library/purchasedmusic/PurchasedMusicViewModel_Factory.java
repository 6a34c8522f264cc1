/*
 * Builds a PurchasedMusicViewModel for Dagger from eleven providers. get() resolves the first four
 * providers (executor, event bus, network interactor, permission manager) at the moment of
 * construction. It passes the other seven providers through unresolved, so the view model decides
 * when and how often those are obtained. create() is the static way to wrap the providers into a
 * factory, and newInstance() does the actual construction and can also be called directly with
 * already-resolved values. The only state is the final provider references, set once in the
 * constructor.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.AuLoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetAlbumDownloadStatusUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepAlbumUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.lismo.GetKeepMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLismoAlbumUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleLismoTrackUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Each get() call builds a fresh view model; nothing is cached between calls.
 */
public final class PurchasedMusicViewModel_Factory implements Factory<PurchasedMusicViewModel> {
  /**
   * This provider and the next three are resolved on every get(). They yield the plain values that
   * newInstance takes.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * This provider and the six after it are kept as Provider objects and handed to the view model
   * as they are, not resolved here.
   */
  private final Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider;

  private final Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider;

  private final Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider;

  private final Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider;

  private final Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider;

  private final Provider<AuLoginRepository> auLoginRepositoryProvider;

  /**
   * Despite its name, this field is typed as a CheckStoragePermissionUseCase provider. It is
   * passed in the last argument position throughout.
   */
  private final Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider;

  /**
   * Only stores the references; no provider is called here, so building the factory has no side
   * effects on the graph.
   */
  public PurchasedMusicViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
        Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider,
        Provider<PermissionManager> permissionManagerProvider,
        Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider,
        Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider,
        Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider,
        Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider,
        Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider,
        Provider<AuLoginRepository> auLoginRepositoryProvider,
        Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.getKeepMusicUIDataUseCaseProvider = getKeepMusicUIDataUseCaseProvider;
    this.getKeepAlbumUIDataUseCaseProvider = getKeepAlbumUIDataUseCaseProvider;
    this.getAlbumDownloadStatusUseCaseProvider = getAlbumDownloadStatusUseCaseProvider;
    this.playSingleLismoTrackUseCaseProvider = playSingleLismoTrackUseCaseProvider;
    this.playLismoAlbumUseCaseProvider = playLismoAlbumUseCaseProvider;
    this.auLoginRepositoryProvider = auLoginRepositoryProvider;
    this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
  }

  @Override
  public PurchasedMusicViewModel get() {
    // The argument order must match the newInstance parameters exactly. Four values are resolved
    // here, and the seven providers go through as objects.
    return newInstance(executorProvider.get(), eventBusProvider.get(), networkInteractorProvider.get(), permissionManagerProvider.get(), getKeepMusicUIDataUseCaseProvider, getKeepAlbumUIDataUseCaseProvider, getAlbumDownloadStatusUseCaseProvider, playSingleLismoTrackUseCaseProvider, playLismoAlbumUseCaseProvider, auLoginRepositoryProvider, checkUIPermissionUseCaseProvider );
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and simply forwards them.
   */
  public static PurchasedMusicViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
        Provider<EventBus> eventBusProvider, Provider<NetworkInteractor> networkInteractorProvider,
        Provider<PermissionManager> permissionManagerProvider,
        Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider,
        Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider,
        Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider,
        Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider,
        Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider,
        Provider<AuLoginRepository> auLoginRepositoryProvider,
        Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
    return new PurchasedMusicViewModel_Factory(executorProvider, eventBusProvider, networkInteractorProvider, permissionManagerProvider, getKeepMusicUIDataUseCaseProvider, getKeepAlbumUIDataUseCaseProvider, getAlbumDownloadStatusUseCaseProvider, playSingleLismoTrackUseCaseProvider, playLismoAlbumUseCaseProvider, auLoginRepositoryProvider, checkUIPermissionUseCaseProvider);
  }

  /**
   * Mixed signature: the first four parameters are resolved instances and the rest are providers,
   * matching the PurchasedMusicViewModel constructor.
   */
  public static PurchasedMusicViewModel newInstance(UseCaseExecutor executor, EventBus eventBus,
        NetworkInteractor networkInteractor, PermissionManager permissionManager,
        Provider<GetKeepMusicUIDataUseCase> getKeepMusicUIDataUseCaseProvider,
        Provider<GetKeepAlbumUIDataUseCase> getKeepAlbumUIDataUseCaseProvider,
        Provider<GetAlbumDownloadStatusUseCase> getAlbumDownloadStatusUseCaseProvider,
        Provider<PlaySingleLismoTrackUseCase> playSingleLismoTrackUseCaseProvider,
        Provider<PlayLismoAlbumUseCase> playLismoAlbumUseCaseProvider,
        Provider<AuLoginRepository> auLoginRepositoryProvider,
        Provider<CheckStoragePermissionUseCase> checkUIPermissionUseCaseProvider) {
    // Reordering these arguments would silently swap providers of different use cases only if
    // their types matched; here each type differs, so a wrong order fails to compile.
    return new PurchasedMusicViewModel(executor, eventBus, networkInteractor, permissionManager, getKeepMusicUIDataUseCaseProvider, getKeepAlbumUIDataUseCaseProvider, getAlbumDownloadStatusUseCaseProvider, playSingleLismoTrackUseCaseProvider, playLismoAlbumUseCaseProvider, auLoginRepositoryProvider, checkUIPermissionUseCaseProvider);
  }
}

/*
 * Creates LikedLocalSongsViewModel objects for Dagger from eleven providers captured at
 * construction. The view model takes two kinds of arguments. The executor, event bus, media
 * manager, permission manager and login repository are resolved with get() when the view model is
 * built. The five use cases (liked songs, context menu, playback, grace period, deletion) and the
 * storage-permission check are handed over as Provider objects, so the view model obtains them
 * only when it needs them.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.like.GetLikedLocalSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayLikedLocalSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.likedsongs.GetLikedSongContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class LikedLocalSongsViewModel_Factory implements Factory<LikedLocalSongsViewModel> {
	/**
	 * Each field keeps the provider given to the constructor. Only five of them are ever resolved
	 * here, inside get().
	 */
	private final Provider<UseCaseExecutor> executorProvider;
	private final Provider<EventBus> eventBusProvider;
	/**
	 * This provider and the next four use-case providers are passed on unresolved, so their get()
	 * runs only when the view model calls it.
	 */
	private final Provider<GetLikedLocalSongsUseCase> getLikedSongsUseCaseProvider;
	private final Provider<GetLikedSongContextMenuUseCase> getLikedSongContextMenuUseCaseProvider;
	private final Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider;
	private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;
	private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;
	private final Provider<MediaManager> mediaManagerProvider;
	private final Provider<PermissionManager> permissionManagerProvider;
	private final Provider<LoginRepository> loginRepositoryProvider;
	private final Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider;

	/**
	 * Stores each provider without calling it, so constructing the factory resolves no
	 * dependencies. The argument order matches create() and the view model's constructor.
	 */
	public LikedLocalSongsViewModel_Factory(Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider, Provider<GetLikedLocalSongsUseCase> getLikedSongsUseCaseProvider, Provider<GetLikedSongContextMenuUseCase> getLikedSongContextMenuUseCaseProvider, Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider, Provider<MediaManager> mediaManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider) {
		this.executorProvider = executorProvider;
		this.eventBusProvider = eventBusProvider;
		this.getLikedSongsUseCaseProvider = getLikedSongsUseCaseProvider;
		this.getLikedSongContextMenuUseCaseProvider = getLikedSongContextMenuUseCaseProvider;
		this.playLikedLocalSongUseCaseProvider = playLikedLocalSongUseCaseProvider;
		this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
		this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
		this.mediaManagerProvider = mediaManagerProvider;
		this.permissionManagerProvider = permissionManagerProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
	}

	@Override
	public LikedLocalSongsViewModel get() {
		// Makes five provider lookups, in argument order, every time it is called, and builds a
		// new view model each time. The six provider-typed arguments go through as they are. So
		// one get() on this factory triggers exactly five of its eleven providers.
		return new LikedLocalSongsViewModel(executorProvider.get(), eventBusProvider.get(), getLikedSongsUseCaseProvider, getLikedSongContextMenuUseCaseProvider, playLikedLocalSongUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, mediaManagerProvider.get(), permissionManagerProvider.get(), loginRepositoryProvider.get(), checkStoragePermissionUseCaseProvider);
	}

	/**
	 * Static entry point that takes the same eleven providers in the same order and only wraps
	 * them.
	 */
	public static LikedLocalSongsViewModel_Factory create(Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider, Provider<GetLikedLocalSongsUseCase> getLikedSongsUseCaseProvider, Provider<GetLikedSongContextMenuUseCase> getLikedSongContextMenuUseCaseProvider, Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider, Provider<MediaManager> mediaManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider) {
		return new LikedLocalSongsViewModel_Factory(executorProvider, eventBusProvider, getLikedSongsUseCaseProvider, getLikedSongContextMenuUseCaseProvider, playLikedLocalSongUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, mediaManagerProvider, permissionManagerProvider, loginRepositoryProvider, checkStoragePermissionUseCaseProvider);
	}

	/**
	 * Builds a view model without a factory instance, mirroring get(). The five plain
	 * collaborators arrive already resolved, while the six use-case and permission-check arguments
	 * are still providers.
	 */
	public static LikedLocalSongsViewModel newInstance(UseCaseExecutor executor, EventBus eventBus, Provider<GetLikedLocalSongsUseCase> getLikedSongsUseCaseProvider, Provider<GetLikedSongContextMenuUseCase> getLikedSongContextMenuUseCaseProvider, Provider<PlayLikedLocalSongUseCase> playLikedLocalSongUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider, MediaManager mediaManager, PermissionManager permissionManager, LoginRepository loginRepository, Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider) {
		return new LikedLocalSongsViewModel(executor, eventBus, getLikedSongsUseCaseProvider, getLikedSongContextMenuUseCaseProvider, playLikedLocalSongUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, mediaManager, permissionManager, loginRepository, checkStoragePermissionUseCaseProvider);
	}
}

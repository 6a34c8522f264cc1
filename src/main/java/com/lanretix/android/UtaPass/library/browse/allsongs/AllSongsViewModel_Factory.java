/*
 * Produces AllSongsViewModel objects for dependency injection. The factory is built with seventeen
 * providers and stores them without calling any of them. On get it resolves seven to objects and
 * hands the other ten, every one a use-case provider, straight to the view model's constructor
 * through newInstance. So building the factory builds nothing, and building a view model builds
 * its executor, event bus, managers, network interactor and login repository but no use case.
 * Parameter order is the same in the constructor, create, newInstance and the AllSongsViewModel
 * constructor.
 */
package com.lanretix.android.UtaPass.library.browse.allsongs;

import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckStoragePermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlayAllLocalTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckReDownloadMyUtaListUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.GetDownloadAllTooltipPreferenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.preference.ToggleDownloadAllTooltipUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.CheckShowKDRFileFoundNoticeUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalTrackContextMenuUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AllSongsViewModel_Factory implements Factory<AllSongsViewModel> {
	/**
	 * This provider and the next three are resolved with get when a view model is built; the view
	 * model receives the objects, not the providers.
	 */
	private final Provider<UseCaseExecutor> executorProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<PermissionManager> permissionManagerProvider;

	private final Provider<MediaManager> mediaManagerProvider;

	/**
	 * This and the next field are the two use-case providers placed between the eager managers and
	 * the eager network, app and login dependencies. Both are passed through as providers.
	 */
	private final Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider;

	private final Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider;

	/**
	 * Along with appManagerProvider and loginRepositoryProvider, this is resolved eagerly in get,
	 * completing the seven dependencies built with each view model.
	 */
	private final Provider<NetworkInteractor> networkInteractorProvider;

	private final Provider<AppManager> appManagerProvider;

	private final Provider<LoginRepository> loginRepositoryProvider;

	/**
	 * From here to the last field, all eight are use-case providers passed to the view model
	 * untouched. Their objects are created only when the view model itself calls get on them.
	 */
	private final Provider<GetTracksUseCase> getTracksUseCaseProvider;

	private final Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider;

	private final Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider;

	private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

	private final Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider;

	private final Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListUseCaseProvider;

	private final Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider;

	private final Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider;

	/**
	 * Only stores the references. Since no provider is called here, a failing or costly dependency
	 * surfaces when get runs, not when the factory is built.
	 */
	public AllSongsViewModel_Factory(Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider, Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<GetTracksUseCase> getTracksUseCaseProvider, Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider, Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider, Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListUseCaseProvider, Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider, Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider) {
		this.executorProvider = executorProvider;
		this.eventBusProvider = eventBusProvider;
		this.permissionManagerProvider = permissionManagerProvider;
		this.mediaManagerProvider = mediaManagerProvider;
		this.checkShowKDRFileFoundNoticeUseCaseProvider = checkShowKDRFileFoundNoticeUseCaseProvider;
		this.checkStoragePermissionUseCaseProvider = checkStoragePermissionUseCaseProvider;
		this.networkInteractorProvider = networkInteractorProvider;
		this.appManagerProvider = appManagerProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.getTracksUseCaseProvider = getTracksUseCaseProvider;
		this.getLocalTrackContextMenuUseCaseProvider = getLocalTrackContextMenuUseCaseProvider;
		this.playAllLocalTracksUseCaseProvider = playAllLocalTracksUseCaseProvider;
		this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
		this.deleteLocalTrackUseCaseProvider = deleteLocalTrackUseCaseProvider;
		this.checkReDownloadMyUtaListUseCaseProvider = checkReDownloadMyUtaListUseCaseProvider;
		this.getDownloadAllTooltipPreferenceUseCaseProvider = getDownloadAllTooltipPreferenceUseCaseProvider;
		this.toggleDownloadAllTooltipUseCaseProvider = toggleDownloadAllTooltipUseCaseProvider;
	}

	/**
	 * Static equivalent of the constructor with the same seventeen parameters in the same order.
	 * newInstance repeats this order but takes seven of them as plain objects.
	 */
	public static AllSongsViewModel_Factory create(Provider<UseCaseExecutor> executorProvider, Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider, Provider<MediaManager> mediaManagerProvider, Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider, Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider, Provider<NetworkInteractor> networkInteractorProvider, Provider<AppManager> appManagerProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<GetTracksUseCase> getTracksUseCaseProvider, Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider, Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider, Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListUseCaseProvider, Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider, Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider) {
		return new AllSongsViewModel_Factory(executorProvider, eventBusProvider, permissionManagerProvider, mediaManagerProvider, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, networkInteractorProvider, appManagerProvider, loginRepositoryProvider, getTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playAllLocalTracksUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, checkReDownloadMyUtaListUseCaseProvider, getDownloadAllTooltipPreferenceUseCaseProvider, toggleDownloadAllTooltipUseCaseProvider);
	}

	@Override
	public AllSongsViewModel get() {
		// Seven arguments are unwrapped now: executor, event bus, permission manager, media
		// manager, network interactor, app manager and login repository. The ten use-case
		// providers go in as they are, so creating the view model creates no use case object.
		// Whether later calls on those providers return shared or fresh use cases depends on how
		// each use case type is bound.
		return newInstance(executorProvider.get(), eventBusProvider.get(), permissionManagerProvider.get(), mediaManagerProvider.get(), checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, networkInteractorProvider.get(), appManagerProvider.get(), loginRepositoryProvider.get(), getTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playAllLocalTracksUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, checkReDownloadMyUtaListUseCaseProvider, getDownloadAllTooltipPreferenceUseCaseProvider, toggleDownloadAllTooltipUseCaseProvider);
	}

	/**
	 * Adds nothing beyond the constructor call. Callers must supply the seven eager dependencies
	 * as ready objects and the ten use cases as providers, in the same order as create.
	 */
	public static AllSongsViewModel newInstance(UseCaseExecutor executor, EventBus eventBus, PermissionManager permissionManager, MediaManager mediaManager, Provider<CheckShowKDRFileFoundNoticeUseCase> checkShowKDRFileFoundNoticeUseCaseProvider, Provider<CheckStoragePermissionUseCase> checkStoragePermissionUseCaseProvider, NetworkInteractor networkInteractor, AppManager appManager, LoginRepository loginRepository, Provider<GetTracksUseCase> getTracksUseCaseProvider, Provider<GetLocalTrackContextMenuUseCase> getLocalTrackContextMenuUseCaseProvider, Provider<PlayAllLocalTracksUseCase> playAllLocalTracksUseCaseProvider, Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider, Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider, Provider<CheckReDownloadMyUtaListUseCase> checkReDownloadMyUtaListUseCaseProvider, Provider<GetDownloadAllTooltipPreferenceUseCase> getDownloadAllTooltipPreferenceUseCaseProvider, Provider<ToggleDownloadAllTooltipUseCase> toggleDownloadAllTooltipUseCaseProvider) {
		return new AllSongsViewModel(executor, eventBus, permissionManager, mediaManager, checkShowKDRFileFoundNoticeUseCaseProvider, checkStoragePermissionUseCaseProvider, networkInteractor, appManager, loginRepository, getTracksUseCaseProvider, getLocalTrackContextMenuUseCaseProvider, playAllLocalTracksUseCaseProvider, getIsGracePeriodUseCaseProvider, deleteLocalTrackUseCaseProvider, checkReDownloadMyUtaListUseCaseProvider, getDownloadAllTooltipPreferenceUseCaseProvider, toggleDownloadAllTooltipUseCaseProvider);
	}
}

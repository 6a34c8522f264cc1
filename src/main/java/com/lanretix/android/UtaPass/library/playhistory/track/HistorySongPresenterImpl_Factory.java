/*
 * Builds HistorySongPresenterImpl for Dagger from twelve providers, held in final fields in the
 * same order as the constructor's parameters. get() turns six of them into instances at build time
 * (executor, event bus, permission manager, media manager, network detector and device manager).
 * The five use-case providers and the login repository provider go to the presenter unchanged, so
 * it fetches those each time it needs one. create wraps a set of providers in a new factory, and
 * newInstance calls the constructor directly with dependencies that are already resolved, which is
 * what get() uses after its lookups.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.media.playback.PlaySingleTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistorySongContextMenuUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.playhistory.GetHistoryTracksUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds no presenter itself: every get() call builds a new presenter, so any sharing of a single
 * instance has to come from the code that calls it.
 */
public final class HistorySongPresenterImpl_Factory implements Factory<HistorySongPresenterImpl> {
	/**
	 * Each field feeds the constructor argument in the same position, and the six Provider-typed
	 * fields reach the presenter as providers, not instances.
	 */
	private final Provider<UseCaseExecutor> executorProvider;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<PermissionManager> permissionManagerProvider;

	private final Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider;

	private final Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider;

	private final Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider;

	private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

	private final Provider<MediaManager> mediaManagerProvider;

	private final Provider<NetworkDetector> networkDetectorProvider;

	private final Provider<LoginRepository> loginRepositoryProvider;

	private final Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;

	private final Provider<DeviceManager> deviceManagerProvider;

	/**
	 * Only stores the providers and calls none of them, so nothing is resolved until get().
	 */
	public HistorySongPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
	                                        Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
	                                        Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
	                                        Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider,
	                                        Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
	                                        Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
	                                        Provider<MediaManager> mediaManagerProvider, Provider<NetworkDetector> networkDetectorProvider,
	                                        Provider<LoginRepository> loginRepositoryProvider,
	                                        Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
	                                        Provider<DeviceManager> deviceManagerProvider) {
		this.executorProvider = executorProvider;
		this.eventBusProvider = eventBusProvider;
		this.permissionManagerProvider = permissionManagerProvider;
		this.getHistoryTracksUseCaseProvider = getHistoryTracksUseCaseProvider;
		this.getHistorySongContextMenuUseCaseProvider = getHistorySongContextMenuUseCaseProvider;
		this.playSingleTrackUseCaseProvider = playSingleTrackUseCaseProvider;
		this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
		this.mediaManagerProvider = mediaManagerProvider;
		this.networkDetectorProvider = networkDetectorProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
		this.deviceManagerProvider = deviceManagerProvider;
	}

	/**
	 * The six plain dependencies are resolved here with get(). The six constructor parameters
	 * typed as Provider receive the providers themselves, so use cases and the login repository
	 * are fetched later, inside the presenter.
	 */
	@Override public HistorySongPresenterImpl get() {
		return newInstance(executorProvider.get(), eventBusProvider.get(),
				permissionManagerProvider.get(), getHistoryTracksUseCaseProvider,
				getHistorySongContextMenuUseCaseProvider, playSingleTrackUseCaseProvider,
				getIsGracePeriodUseCaseProvider, mediaManagerProvider.get(),
				networkDetectorProvider.get(), loginRepositoryProvider,
				checkUIPermissionUseCaseProvider, deviceManagerProvider.get());
	}

	/**
	 * Static shortcut for the constructor with the same argument order; the factory it returns
	 * resolves nothing until its get() is called.
	 */
	public static HistorySongPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
	                                                      Provider<EventBus> eventBusProvider, Provider<PermissionManager> permissionManagerProvider,
	                                                      Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
	                                                      Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider,
	                                                      Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
	                                                      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
	                                                      Provider<MediaManager> mediaManagerProvider, Provider<NetworkDetector> networkDetectorProvider,
	                                                      Provider<LoginRepository> loginRepositoryProvider,
	                                                      Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
	                                                      Provider<DeviceManager> deviceManagerProvider) {
		return new HistorySongPresenterImpl_Factory(executorProvider, eventBusProvider,
				permissionManagerProvider, getHistoryTracksUseCaseProvider,
				getHistorySongContextMenuUseCaseProvider, playSingleTrackUseCaseProvider,
				getIsGracePeriodUseCaseProvider, mediaManagerProvider, networkDetectorProvider,
				loginRepositoryProvider, checkUIPermissionUseCaseProvider, deviceManagerProvider);
	}

	/**
	 * Builds a presenter with no provider lookups of its own; every plain dependency must already
	 * be an instance, and the Provider arguments are stored by the presenter as given.
	 */
	public static HistorySongPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
	                                                   PermissionManager permissionManager,
	                                                   Provider<GetHistoryTracksUseCase> getHistoryTracksUseCaseProvider,
	                                                   Provider<GetHistorySongContextMenuUseCase> getHistorySongContextMenuUseCaseProvider,
	                                                   Provider<PlaySingleTrackUseCase> playSingleTrackUseCaseProvider,
	                                                   Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
	                                                   MediaManager mediaManager, NetworkDetector networkDetector,
	                                                   Provider<LoginRepository> loginRepositoryProvider,
	                                                   Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
	                                                   DeviceManager deviceManager) {
		return new HistorySongPresenterImpl(executor, eventBus, permissionManager,
				getHistoryTracksUseCaseProvider, getHistorySongContextMenuUseCaseProvider,
				playSingleTrackUseCaseProvider, getIsGracePeriodUseCaseProvider, mediaManager,
				networkDetector, loginRepositoryProvider, checkUIPermissionUseCaseProvider,
				deviceManager);
	}
}

/*
 * Supplies SearchPresenterImpl instances to the dependency graph. The factory holds a Provider for
 * each constructor dependency. Its get() resolves the plain dependencies right away but hands the
 * five use case providers to the presenter unresolved, so the presenter asks for use cases only
 * when it runs them. The static create() builds the factory from providers. The static
 * newInstance() calls the presenter constructor with values already resolved, and get() goes
 * through it.
 */
package com.lanretix.android.UtaPass.stream.search;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.StartSearchUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.folder.GetFoldersUIDataUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SearchPresenterImpl_Factory implements Factory<SearchPresenterImpl> {
	/**
	 * Held for the factory's lifetime and read on each get() call.
	 */
	private final Provider<UseCaseExecutor> executorProvider;
	
	private final Provider<EventBus> eventBusProvider;
	
	private final Provider<NetworkDetector> networkDetectorProvider;
	
	private final Provider<PermissionManager> permissionManagerProvider;
	
	/**
	 * This and the other use case providers are passed through as providers, not resolved here.
	 */
	private final Provider<StartSearchUseCase> startSearchUseCaseProvider;
	
	private final Provider<SearchAutocompleteKeywordUseCase>
			searchAutocompleteKeywordUseCaseProvider;
	
	private final Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;
	
	private final Provider<GetFoldersUIDataUseCase> getFoldersUIDataUseCaseProvider;
	
	private final Provider<LoginRepository> loginRepositoryProvider;
	
	private final Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;
	
	private final Provider<DeviceManager> deviceManagerProvider;
	
	/**
	 * Only stores the providers; no dependency is resolved until get() is called.
	 */
	public SearchPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
									   Provider<EventBus> eventBusProvider,
									   Provider<NetworkDetector> networkDetectorProvider,
									   Provider<PermissionManager> permissionManagerProvider,
									   Provider<StartSearchUseCase> startSearchUseCaseProvider,
									   Provider<SearchAutocompleteKeywordUseCase>
											   searchAutocompleteKeywordUseCaseProvider,
									   Provider<ClearSearchResultUseCase>
											   clearSearchResultUseCaseProvider,
									   Provider<GetFoldersUIDataUseCase>
											   getFoldersUIDataUseCaseProvider,
									   Provider<LoginRepository> loginRepositoryProvider,
									   Provider<CheckViewPermissionUseCase>
											   checkUIPermissionUseCaseProvider,
									   Provider<DeviceManager> deviceManagerProvider) {
		this.executorProvider = executorProvider;
		this.eventBusProvider = eventBusProvider;
		this.networkDetectorProvider = networkDetectorProvider;
		this.permissionManagerProvider = permissionManagerProvider;
		this.startSearchUseCaseProvider = startSearchUseCaseProvider;
		this.searchAutocompleteKeywordUseCaseProvider = searchAutocompleteKeywordUseCaseProvider;
		this.clearSearchResultUseCaseProvider = clearSearchResultUseCaseProvider;
		this.getFoldersUIDataUseCaseProvider = getFoldersUIDataUseCaseProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
		this.deviceManagerProvider = deviceManagerProvider;
	}
	
	/**
	 * Each call builds a new presenter and calls get() on the executor, event bus, network
	 * detector, permission manager, login repository and device manager providers. Whether those
	 * return shared instances depends on the providers themselves. Argument order must match
	 * newInstance exactly; for example, the login repository is ninth.
	 */
	@Override
	public SearchPresenterImpl get() {
		return newInstance(executorProvider.get(), eventBusProvider.get(),
				networkDetectorProvider.get(), permissionManagerProvider.get(),
				startSearchUseCaseProvider,
				searchAutocompleteKeywordUseCaseProvider,
				clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider,
				loginRepositoryProvider.get(), checkUIPermissionUseCaseProvider,
				deviceManagerProvider.get());
	}
	
	/**
	 * Performs no checks on its arguments; it only forwards them to the constructor in the same
	 * order.
	 */
	public static SearchPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
													 Provider<EventBus> eventBusProvider,
													 Provider<NetworkDetector>
															 networkDetectorProvider,
													 Provider<PermissionManager>
															 permissionManagerProvider,
													 Provider<StartSearchUseCase>
															 startSearchUseCaseProvider,
													 Provider<SearchAutocompleteKeywordUseCase>
															 searchAutocompleteKeywordUseCaseProvider,
													 Provider<ClearSearchResultUseCase>
															 clearSearchResultUseCaseProvider,
													 Provider<GetFoldersUIDataUseCase>
															 getFoldersUIDataUseCaseProvider,
													 Provider<LoginRepository>
															 loginRepositoryProvider,
													 Provider<CheckViewPermissionUseCase>
															 checkUIPermissionUseCaseProvider,
													 Provider<DeviceManager>
															 deviceManagerProvider) {
		return new SearchPresenterImpl_Factory(executorProvider, eventBusProvider,
				networkDetectorProvider, permissionManagerProvider,
				startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider,
				clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider,
				loginRepositoryProvider, checkUIPermissionUseCaseProvider,
				deviceManagerProvider);
	}
	
	/**
	 * Lets a caller that already holds resolved values build the presenter without a factory
	 * instance. The use cases stay as providers here too.
	 */
	public static SearchPresenterImpl newInstance(UseCaseExecutor executor, EventBus eventBus,
												  NetworkDetector networkDetector,
												  PermissionManager permissionManager,
												  Provider<StartSearchUseCase>
														  startSearchUseCaseProvider,
												  Provider<SearchAutocompleteKeywordUseCase>
														  searchAutocompleteKeywordUseCaseProvider,
												  Provider<ClearSearchResultUseCase>
														  clearSearchResultUseCaseProvider,
												  Provider<GetFoldersUIDataUseCase>
														  getFoldersUIDataUseCaseProvider,
												  LoginRepository loginRepository,
												  Provider<CheckViewPermissionUseCase>
														  checkUIPermissionUseCaseProvider,
												  DeviceManager deviceManager) {
		// Argument order mirrors the presenter constructor, which is annotated with Inject.
		return new SearchPresenterImpl(executor, eventBus, networkDetector, permissionManager,
				startSearchUseCaseProvider, searchAutocompleteKeywordUseCaseProvider,
				clearSearchResultUseCaseProvider, getFoldersUIDataUseCaseProvider,
				loginRepository, checkUIPermissionUseCaseProvider, deviceManager);
	}
}

/*
 * Drives the search screen: it checks login and storage permission, loads folders, runs searches
 * and autocomplete through use cases on the executor, and forwards results to the attached
 * SearchView. Every asynchronous callback rechecks isViewAttached, because results can arrive
 * after the view has gone. Folder loading, search and autocomplete are tagged with UI, so cancel()
 * and both clear methods stop any such run still in flight; permission checks and clears carry
 * only TAG. Event bus events about the network, login and login errors arrive between
 * startListenData and stopListenData. isCheckedPermission is set when the request with code 200
 * returns and is passed to every later check.
 */
package com.lanretix.android.UtaPass.stream.search;

import android.text.TextUtils;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.model.Folder;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.ScanActionEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.search.ClearSearchResultUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.StartSearchUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.SearchAutocompleteKeywordUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.folder.GetFoldersUIDataUseCase;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ChildFragmentScope
public class SearchPresenterImpl extends BasePresenterImpl<SearchView> implements
		SearchPresenter<SearchView> {
	private static final String TAG = SearchPresenterImpl.class.getSimpleName();
	/**
	 * Marks the cancellable use cases; cancel(), clearSearchQuery and clearSearchResult all cancel
	 * by this tag.
	 */
	private static final String UI = TAG + "_UI";
	
	private EventBus eventBus;
	private NetworkDetector networkDetector;
	private PermissionManager permissionManager;
	private Provider<StartSearchUseCase> startSearchUseCaseProvider;
	private Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider;
	private Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider;
	private Provider<GetFoldersUIDataUseCase> getFoldersUIDataUseCaseProvider;
	private LoginRepository loginRepository;
	/**
	 * Becomes true after a permission result with request code 200 and is never reset.
	 */
	private boolean isCheckedPermission = false;
	private Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;
	private DeviceManager deviceManager;
	
	@Inject
	public SearchPresenterImpl(UseCaseExecutor executor, EventBus eventBus,
			NetworkDetector networkDetector, PermissionManager permissionManager,
			Provider<StartSearchUseCase> startSearchUseCaseProvider,
			Provider<SearchAutocompleteKeywordUseCase> searchAutocompleteKeywordUseCaseProvider,
			Provider<ClearSearchResultUseCase> clearSearchResultUseCaseProvider,
			Provider<GetFoldersUIDataUseCase> getFoldersUIDataUseCaseProvider,
			LoginRepository loginRepository,
			Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
			DeviceManager deviceManager) {
		super(executor);
		
		this.eventBus = eventBus;
		this.networkDetector = networkDetector;
		this.permissionManager = permissionManager;
		this.startSearchUseCaseProvider = startSearchUseCaseProvider;
		this.searchAutocompleteKeywordUseCaseProvider = searchAutocompleteKeywordUseCaseProvider;
		this.clearSearchResultUseCaseProvider = clearSearchResultUseCaseProvider;
		this.getFoldersUIDataUseCaseProvider = getFoldersUIDataUseCaseProvider;
		this.loginRepository = loginRepository;
		this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
		this.deviceManager = deviceManager;
	}
	
	@Override
	public void startListenData() {
		// The guard makes repeated start calls harmless instead of registering twice.
		if (!eventBus.isRegistered(this)) {
			eventBus.register(this);
		}
	}
	
	@Override
	public void stopListenData() {
		if (eventBus.isRegistered(this)) {
			eventBus.unregister(this);
		}
	}
	
	@Override
	public boolean shouldShowSearchBar() {
		// True when either condition holds; for example, a logged-out user who granted storage
		// read still sees the search bar.
		return loginRepository.isLogin() || permissionManager
				.hasGrantedReadExternalStoragePermission();
	}
	
	@Override
	public void checkUIPermission(final boolean isManualLogin) {
		if (permissionManager.hasGrantedReadExternalStoragePermission()) {
			eventBus.post(ScanActionEvent.initialScan());
		}
		
		CheckViewPermissionUseCase checkViewPermissionUseCase = checkUIPermissionUseCaseProvider.get();
		checkViewPermissionUseCase.setPermissionType(ViewPermissionType.LOGIN_STORAGE_PERMISSION);
		checkViewPermissionUseCase.setCheckedStoragePermission(isCheckedPermission);
		checkViewPermissionUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... data) {
				if (!isViewAttached()) {
					return;
				}
				
				// data[0] is the result type. For REQUEST_PERMISSION_LIST, data[1] holds the
				// permissions still to request.
				ViewPermissionResultType viewPermissionResultType = (ViewPermissionResultType)data[0];
				switch (viewPermissionResultType) {
					case GRANTED_LOGIN_STORAGE_PERMISSION:
						if (isManualLogin) {
							// A manual login is posted on the default EventBus, not on the
							// injected eventBus field.
							EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
						} else {
							loadFolderList(false);
						}
						break;
					case REQUEST_PERMISSION_LIST:
						ArrayList<String> needRequestPermissions = (ArrayList<String>)data[1];
						// 200 is the request code checked in onRequestPermissionResult
						getView().requestPermission(needRequestPermissions, 200);
						break;
					case DENIED_LOGIN_STORAGE_PERMISSION: {
						getView().onBothLoginStoragePermissionDenied(deviceManager.isAuIdSettingInstalled());
						break;
					}
					case DENIED_LOGIN_GRANTED_STORAGE_PERMISSION: {
						// Passing -1 makes setLoginErrorView show the login view with the manual
						// flag false.
						setLoginErrorView(-1, false);
						if (isManualLogin) {
							getView().showNoLoginPermissionDialog(deviceManager.isAuIdSettingInstalled());
						}
						break;
					}
					case GRANTED_LOGIN_DENIED_STORAGE_PERMISSION: {
						loadFolderList(isManualLogin);
						break;
					}
					default:
						break;
				}
			}
		});
		checkViewPermissionUseCase.setOnErrorListener(new UseCase.OnErrorListener() {
			@Override
			public void onError(Exception e, Object... data) {
				if (!isViewAttached()) {
					return;
				}
				
				// On failure the repository's stored login error code decides the view shown.
				setLoginErrorView(loginRepository.getLoginErrorCode(),isManualLogin);
			}
		});
		
		// Runs under TAG only, so cancel() does not stop a permission check.
		executor.asyncExecute(checkViewPermissionUseCase, TAG);
	}
	
	@Override
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		if (!isViewAttached()) {
			return;
		}
		
		// Must match the request code used when requesting; results for any other code are
		// ignored.
		if (requestCode == 200) {
			isCheckedPermission = true;
			permissionManager.updateNeverAskStatus(permissions, grantResults);
		}
	}
	
	@Override
	public void cancel() {
		executor.cancelUseCaseByTag(UI);
	}
	
	@Override
	public void loadFolderList(boolean isManualLogin) {
		if (!isViewAttached()) {
			return;
		}
		
		if (loginRepository.isLogin()) {
			if (networkDetector.isConnected()) {
				GetFoldersUIDataUseCase getFoldersUIDataUseCase = getFoldersUIDataUseCaseProvider.get();
				getFoldersUIDataUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
					@Override
					public void onSuccess(Object... data) {
						if (!isViewAttached()) {
							return;
						}
						getView().onLoadFolderList((List<Object>)data[0]);
					}
				});
				
				executor.asyncExecute(getFoldersUIDataUseCase, TAG, UI);
			} else {
				getView().onNetworkStatusChanged(false);
			}
		} else {
			if (isManualLogin) {
				EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
			} else {
				setLoginErrorView(loginRepository.getLoginErrorCode(),isManualLogin);
			}
		}
	}
	
	@Override
	public void startCategoryFragmentIntent(Folder folder, int categoryType, String isSearchType) {
		// A categoryType of -1 opens nothing.
		if (categoryType == -1) {
			return;
		}
		getView().startCategoryFragment(folder, categoryType, isSearchType);
	}
	
	@Override
	public void startSearch(String query, final String queryFrom) {
		// A blank query returns before cancel(), so a search already running keeps going.
		if (TextUtil.isEmpty(query.trim()) || !isViewAttached()) {
			return;
		}
		
		// Stops earlier UI-tagged work, whether a search, autocomplete or folder load, before this
		// search starts.
		cancel();
		
		if (TextUtils.isEmpty(convertFullWidthSpaceToHalfWidth(query).trim())) {
			return;
		}
		
		getView().onSearching(query);
		
		StartSearchUseCase startSearchUseCase = startSearchUseCaseProvider.get();
		// The raw query, not the converted one, is sent and is echoed back in onSearching and
		// onSearchFinish.
		startSearchUseCase.setQuery(query);
		startSearchUseCase.setQueryFrom(queryFrom);
		
		final String fixedQuery = query;
		startSearchUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
			@Override
			public void onSuccess(Object... data) {
				if (!isViewAttached()) {
					return;
				}
				// data[0] tells whether the search found anything.
				boolean hasResult = (boolean) data[0];
				getView().onSearchFinish(fixedQuery, queryFrom, hasResult);
			}
		});
		
		executor.asyncExecute(startSearchUseCase, TAG, UI);
	}
	
	@Override
	public void startAutocomplete(String keyword) {
		if (!isViewAttached()) {
			return;
		}
		
		// When offline the call is ignored entirely, and earlier work is not cancelled.
		if (networkDetector.isConnected()) {
			cancel();
			
			if (TextUtils.isEmpty(convertFullWidthSpaceToHalfWidth(keyword).trim())) {
				return;
			}
			
			SearchAutocompleteKeywordUseCase searchAutocompleteKeywordUseCase = searchAutocompleteKeywordUseCaseProvider.get();
			searchAutocompleteKeywordUseCase.setQuery(keyword);
			searchAutocompleteKeywordUseCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
				@Override
				public void onSuccess(Object... data) {
					if (!isViewAttached()) {
						return;
					}
					getView().onAutocompleted((List) data[0]);
				}
			});
			
			executor.asyncExecute(searchAutocompleteKeywordUseCase, TAG, UI);
		}
	}
	
	@Override
	public void checkNetworkStatus() {
		networkDetector.delayRunIfNotConnected(new Runnable() {
			@Override
			public void run() {
				// Connectivity is read again inside the runnable, so the view gets the state at
				// run time.
				if (!isViewAttached()) {
					return;
				}
				getView().onNetworkStatusChanged(networkDetector.isConnected());
				if (networkDetector.isConnected()) {
					// Regaining the network reruns the permission check as a non-manual login.
					checkUIPermission(false);
				}
			}
		});
	}
	
	@Override
	public void clearSearchQuery() {
		// The two clear methods differ only in which view callback fires. The clear use case runs
		// under TAG, so the UI-tag cancel just before it leaves it alone.
		executor.cancelUseCaseByTag(UI);
		
		ClearSearchResultUseCase clearSearchResultUseCase = clearSearchResultUseCaseProvider.get();
		executor.asyncExecute(clearSearchResultUseCase, TAG);
		
		if (isViewAttached()) {
			getView().onSearchQueryClear();
		}
	}
	
	@Override
	public void clearSearchResult() {
		executor.cancelUseCaseByTag(UI);
		
		ClearSearchResultUseCase clearSearchResultUseCase = clearSearchResultUseCaseProvider.get();
		executor.asyncExecute(clearSearchResultUseCase, TAG);
		
		if (isViewAttached()) {
			getView().onSearchResultClear();
		}
	}
	
	/**
	 * EventBus calls this on the main thread while the presenter is registered. The logic matches
	 * the runnable in checkNetworkStatus but runs at once.
	 */
	public void onEventMainThread(NetworkStatusEvent event) {
		if (isViewAttached()) {
			getView().onNetworkStatusChanged(networkDetector.isConnected());
			if (networkDetector.isConnected()) {
				checkUIPermission(false);
			}
		}
	}
	
	/**
	 * Any login domain event reloads folders as a non-manual login.
	 */
	public void onEventMainThread(LoginDomainEvent event) {
		if (!isViewAttached()) {
			return;
		}
		loadFolderList(false);
	}
	
	public void onEventMainThread(LoginErrorEvent event) {
		if (!isViewAttached()) {
			return;
		}
		
		setLoginErrorView(event.getErrorCode(),event.isManualLogin());
	}
	
	@Override
	public void setLoginErrorView(int errorCode,boolean isManualLogin) {
		if (!isViewAttached()) {
			return;
		}
		
		switch (errorCode) {
			case -15:
				getView().onNetworkStatusChanged(false);
				break;
			case -1:
				getView().showLoginView(false,errorCode);
				break;
			case 0:
				getView().onNetworkStatusChanged(true);
				break;
			default: {
				getView().showLoginView(isManualLogin,errorCode);
			}
		}
	}
	
	private String convertFullWidthSpaceToHalfWidth(String query) {
		return query.replace("\u3000"," ");
	}
}

/*
 * Drives the stream-search results screen: it first checks login permission, then fetches search
 * results and turns each outcome or failure into a view state. loadData stores the query and its
 * source and calls checkUIPermission. That permission use case, on success, either fetches results
 * through loadSearchResult or posts a manual-login event. Failures go through setLoginErrorView or
 * showErrorView, which choose among the login, maintenance, no-network and service-unavailable
 * modes. Use cases run asynchronously on the shared executor, and each callback returns early when
 * no view is attached. Login events reach this presenter only between startListenData and
 * stopListenData.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionResultType;
import com.lanretix.android.UtaPass.domain.usecase.login.ViewPermissionType;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamResultUseCase;
import com.lanretix.android.UtaPass.event.LoginEvent;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudePlaylistPlayBehaviorType;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@ChildFragmentScope(childName = "SearchStream")
public class SearchStreamPresenterImpl extends BasePresenterImpl<SearchStreamContract.View> implements SearchStreamContract.Presenter<SearchStreamContract.View> {

    private static final String TAG = SearchStreamPresenterImpl.class.getSimpleName();
    /**
     * Second executor tag. Only the search-result request carries it, so cancel() can stop that
     * request without touching playback or permission checks, which are tagged with TAG alone.
     */
    private static final String UI = TAG + "_UI";

    private EventBus eventBus;
    private SearchStreamRepository searchStreamRepository;
    private Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider;
    private Provider<PlayChannelUseCase> playChannelUseCaseProvider;
    private LoginRepository loginRepository;
    private NetworkDetector networkDetector;
    private Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider;
    private DeviceManager deviceManager;

    /**
     * Set by loadData and read by loadSearchResult, including reloads triggered by a
     * LoginDomainEvent. Both stay null if a search runs before any loadData call.
     */
    private String query = null;
    private String queryFrom = null;


    @Inject
    public SearchStreamPresenterImpl(UseCaseExecutor executor, EventBus eventBus,
            SearchStreamRepository searchStreamRepository,
            Provider<GetSearchStreamResultUseCase> getSearchStreamResultUseCaseProvider,
            Provider<PlayChannelUseCase> playChannelUseCaseProvider, LoginRepository loginRepository,
            NetworkDetector networkDetector, Provider<CheckViewPermissionUseCase> checkUIPermissionUseCaseProvider,
            DeviceManager deviceManager) {
        super(executor);
        this.eventBus = eventBus;
        this.searchStreamRepository = searchStreamRepository;
        this.getSearchStreamResultUseCaseProvider = getSearchStreamResultUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
        this.loginRepository = loginRepository;
        this.networkDetector = networkDetector;
        this.deviceManager = deviceManager;
        this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    }

    /**
     * Guarded by isRegistered, so calling this twice does not register the presenter twice with
     * EventBus.
     */
    @Override
    public void startListenData() {
        if(!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void stopListenData() {
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * Cancels only use cases tagged UI, which here means the pending search-result request.
     */
    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startEditorMadeDetailIntent(String channelId) {
        if(isViewAttached()) {
            // The query, its source and the channel index come from the repository, not from this
            // presenter's query and queryFrom fields.
            getView().startEditorMadeDetailFragment(channelId, searchStreamRepository.getQuery(),searchStreamRepository.getQueryFrom(), searchStreamRepository.getChannelIndex(channelId));
        }
    }

    @Override
    public void playChannel(String playlistId,String amplitudeModuleData) {
        // A fresh use case comes from the Provider on each call, so every play request gets its
        // own listener-free instance.
        PlayChannelUseCase pcuc = playChannelUseCaseProvider.get();
        pcuc.setPlaylistId(playlistId);
        pcuc.setPlaylistPlayBehaviorType(AmplitudePlaylistPlayBehaviorType.DIRECT_PLAY.getValue());
        pcuc.setAmplitudeModuleData(amplitudeModuleData);
        // No listeners are attached, so playback failures produce no view change here; the view is
        // told playback started as soon as the request is queued.
        executor.asyncExecute(pcuc,TAG);

        if(isViewAttached()) {
            getView().onStartPlayingAudio();
        }
    }

    @Override
    public void loadData(String queryString, String queryFrom, boolean isManualLogin) {

        query = queryString;
        this.queryFrom = queryFrom;
        // The loading mode is shown before the permission check, which then decides whether to
        // load results or show a login or error state.
        getView().onLoadingMode();

        checkUIPermission(isManualLogin);
    }

    @Override
    public void checkUIPermission(boolean isManualLogin) {

        // A new use case per call keeps listeners from earlier checks off this one. isManualLogin
        // is captured by both callbacks.
        CheckViewPermissionUseCase cvpuc = checkUIPermissionUseCaseProvider.get();
        cvpuc.setPermissionType(ViewPermissionType.LOGIN_PERMISSION);
        cvpuc.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                if (!isViewAttached())
                    return;

                // The first data element is expected to be a ViewPermissionResultType; any other
                // result value falls through to default and changes nothing.
                ViewPermissionResultType viewPermissionResultType = (ViewPermissionResultType) data[0];
                switch (viewPermissionResultType) {
                    case GRANTED_LOGIN_PERMISSION:
                        // A manual login posts a LoginEvent on the default EventBus instead of
                        // loading results. Results then load when a LoginDomainEvent arrives in
                        // onEventMainThread.
                        if (isManualLogin) {
                            EventBus.getDefault().post(new LoginEvent("AST_MANUAL_LOGIN"));
                        } else {
                            loadSearchResult();
                        }
                        break;
                    case DENIED_LOGIN_PERMISSION:
                        // Passing -1 makes setLoginErrorView call showLoginView(false, -1),
                        // whatever isManualLogin is. The dialog is shown only for manual logins.
                        setLoginErrorView(-1, false);
                        if (isManualLogin) {
                            getView().showNoLoginPermissionDialog(deviceManager.isAuIdSettingInstalled());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        cvpuc.setOnErrorListener(new UseCase.OnErrorListener() {
            @Override
            public void onError(Exception exception, Object... data) {
                if (!isViewAttached()) {
                    return;
                }
                // The error code comes from the login repository rather than from the exception,
                // and the manual flag decides what showLoginView receives.
                setLoginErrorView(loginRepository.getLoginErrorCode(), isManualLogin);
            }
        });

        executor.asyncExecute(cvpuc, TAG);
    }

    @Override
    public void loadSearchResult() {
        getView().onLoadingMode();
        try {
            GetSearchStreamResultUseCase gssruc = getSearchStreamResultUseCaseProvider.get();
            gssruc.setQuery(query);
            gssruc.setQueryFrom(queryFrom);
            // The request is capped at 5 results.
            gssruc.setLimit(5);
            gssruc.setOnSuccessListener((data) -> {
                if (isViewAttached()) {
                    // The first two data elements are passed to the view as two result lists.
                    getView().onRefreshSearchResult((List) data[0], (List) data[1]);
                }
            });
            gssruc.setOnErrorListener(onErrorListener);
            executor.asyncExecute(gssruc, TAG, UI);
        }catch (NullPointerException e) {
            KKDebug.e(TAG,"cannot execute GetSearchStreamResultUseCase, please check auid on this device");
            showErrorView(false);
        }
    }

    /**
     * Shared error handler for search-result requests. It separates login-related API codes from
     * general failures.
     */
    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
        @Override
        public void onError(Exception exception, Object... params) {
            if (!isViewAttached()) {
                return;
            }

            if (exception instanceof APIException) {
                APIException e = (APIException) exception;
                int errorCode = e.getErrorCode();

                switch (errorCode) {
                    // These three API codes are shown through setLoginErrorView as non-manual. For
                    // any of them except -13, -15 and 0 that means showLoginView(false, code).
                    case -333:
                    case -8:
                    case -2:
                        setLoginErrorView(errorCode, false);
                        break;
                    case -102:
                        // HTTP 503 means the service is under maintenance
                        APIError apiError = e.getAPIError();
                        // Only a status of exactly 503 counts as maintenance; any other status
                        // under -102 gives the connectivity-based error view.
                        boolean isMaintenance = Integer.parseInt(apiError.status) == 503;
                        showErrorView(isMaintenance);
                        break;
                    default:
                        showErrorView(false);
                }
            } else {
                showErrorView(false);
            }
        }
    };


    /**
     * Maps an error code to a view mode. For example, -13 shows maintenance mode with the
     * repository's login error message, -15 shows no-network mode, and 0 returns to loading.
     */
    @Override
    public void setLoginErrorView(int loginErrorCode, boolean isManual) {
        if (!isViewAttached()) {
            return;
        }

        switch (loginErrorCode) {
            case -1:
                getView().showLoginView(false, loginErrorCode);
                break;
            case -13:
                getView().onSystemMaintenanceMode(loginRepository.getLoginErrorMessage());
                break;
            case -15:
                getView().onNoNetworkMode();
                break;
            case 0: //no error
                getView().onLoadingMode();
                break;
            default:
                // Codes without their own case show the login view, passing on both the manual
                // flag and the code.
                getView().showLoginView(isManual, loginErrorCode);
                break;
        }
    }

    /**
     * Maintenance mode takes its message from the login repository. Otherwise the screen is chosen
     * by live connectivity, so the same failure shows service-unavailable when online and
     * no-network when offline.
     */
    private void showErrorView(boolean maintenance) {
        if (maintenance) {
            getView().onSystemMaintenanceMode(loginRepository.getLoginErrorMessage());
        } else {
            if (networkDetector.isConnected()) {
                getView().onServiceUnavailableMode();
            } else {
                getView().onNoNetworkMode();
            }
        }

    }

    /**
     * EventBus calls this on the main thread while the presenter is registered and turns a posted
     * login error into the matching view mode.
     */
    public void onEventMainThread(LoginErrorEvent loginErrorEvent) {
        if (!isViewAttached()) {
            return;
        }

        setLoginErrorView(loginErrorEvent.getErrorCode(), loginErrorEvent.isManualLogin());
    }

    /**
     * A completed login domain event reruns the search with the stored query and source, which
     * finishes the manual-login path started in checkUIPermission.
     */
    public void onEventMainThread(LoginDomainEvent loginDomainEvent) {
        if (!isViewAttached()) {
            return;
        }

        loadSearchResult();
    }
}

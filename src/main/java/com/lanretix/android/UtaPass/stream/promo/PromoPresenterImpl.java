/*
 * Drives the promo screen: loadPromoList waits for connectivity, runs GetPromoUIDataUseCase
 * asynchronously and turns its result or failure into PromoView calls. Failures are sorted into a
 * maintenance page, a service-unavailable page or a no-network page. While startListenData has it
 * registered on the EventBus, each NetworkStatusEvent reloads the list once the network is back.
 * The listeners and the delayed runnable check that a view is still attached, because results can
 * arrive after the view has gone.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.model.stream.APIError;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.promo.GetPromoUIDataUseCase;
import com.lanretix.android.UtaPass.event.NetworkStatusEvent;

import de.greenrobot.event.EventBus;

import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class PromoPresenterImpl extends BasePresenterImpl<PromoView> implements
        PromoPresenter<PromoView> {

    private static final String TAG = "PromoPresenterImpl";
    /**
     * Every use case started here carries this tag, so cancel stops them all in one call.
     */
    private static final String UI = TAG + "_UI";

    private NetworkDetector networkDetector;
    /**
     * A Provider that is asked for a use case on each load, rather than a single stored use case.
     */
    private Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider;
    private LoginRepository loginRepository;
    private EventBus eventBus;

    @Inject
    public PromoPresenterImpl(UseCaseExecutor executor,
                              EventBus eventBus,
                              NetworkDetector networkDetector,
                              Provider<GetPromoUIDataUseCase> getPromoUIDataUseCaseProvider,
                              LoginRepository loginRepository) {
        super(executor);
        this.networkDetector = networkDetector;
        this.getPromoUIDataUseCaseProvider = getPromoUIDataUseCaseProvider;
        this.loginRepository = loginRepository;
        this.eventBus = eventBus;
    }

    private UseCase.OnSuccessListener onSuccessListener = new UseCase.OnSuccessListener() {
        @Override
        public void onSuccess(Object... values) {
            if (!isViewAttached()) {
                return;
            }

            // values[0] is passed on unchecked as the promo item list.
            getView().initPromoList((List) values[0]);
        }
    };

    private UseCase.OnErrorListener onErrorListener = new UseCase.OnErrorListener() {
        @Override
        public void onError(Exception e, Object... params) {
            if (!isViewAttached()) {
                return;
            }

            if (e instanceof APIException) {
                APIException apiException = (APIException) e;
                // -102 marks an error reported by the API itself
                if (apiException.getErrorCode() == -102) {
                    APIError apiError = apiException.getAPIError();
                    // Only an API-reported error whose status parses to 503 leads to the
                    // maintenance page. For example, status "503" gives true and "500" gives
                    // false.
                    showErrorView(Integer.parseInt(apiError.status) == HttpURLConnection.HTTP_UNAVAILABLE);
                } else {
                    showErrorView(false);
                }
            } else {
                // Any other exception falls through to the connectivity check in showErrorView.
                showErrorView(false);
            }
        }
    };

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

    @Override
    public void startListenData() {
        // The isRegistered guards stop the presenter from registering twice when start is called
        // again, and make stop harmless when it is not registered.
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
    public void loadPromoList() {

        // delayRunIfNotConnected decides when the runnable runs, so the view and the connection
        // are checked again inside it, because either may have changed by then.
        networkDetector.delayRunIfNotConnected(new Runnable() {
            @Override
            public void run() {
                if (!isViewAttached()) {
                    return;
                }

                if (networkDetector.isConnected()) {
                    GetPromoUIDataUseCase getGetPromoUIDataUseCase = getPromoUIDataUseCaseProvider.get();
                    getGetPromoUIDataUseCase.setOnSuccessListener(onSuccessListener);
                    getGetPromoUIDataUseCase.setOnErrorListener(onErrorListener);
                    // Results come back through the two listener fields above.
                    executor.asyncExecute(getGetPromoUIDataUseCase, TAG, UI);
                } else {
                    getView().showNoNetworkPage();
                }
            }
        });
    }

    private void showErrorView(boolean needToShowMaintenancePage) {
        if (!isViewAttached()) {
            return;
        }

        if (needToShowMaintenancePage) {
            getView().showSystemMaintenancePage(loginRepository.getLoginErrorMessage());
        } else {
            // Without the maintenance flag, a live connection means the service failed, while a
            // lost connection shows the offline page.
            if (networkDetector.isConnected()) {
                getView().showServiceUnavailablePage();
            } else {
                getView().showNoNetworkPage();
            }
        }
    }

    @Override
    public void onNetworkStatusChanged() {
        if (!isViewAttached()) {
            return;
        }

        if (networkDetector.isConnected()) {
            // Once reconnected, the view is reset to a loading state and a fresh load starts;
            // while offline, only the no-network page is shown.
            getView().onDataLoaded();
            getView().showLoading();
            loadPromoList();
        } else {
            getView().showNoNetworkPage();
        }
    }

    /**
     * EventBus calls this on the main thread, by its onEventMainThread naming rule, and only while
     * the presenter is registered through startListenData.
     */
    public void onEventMainThread(NetworkStatusEvent event) {
        getView().showLoading();
        onNetworkStatusChanged();
    }
}

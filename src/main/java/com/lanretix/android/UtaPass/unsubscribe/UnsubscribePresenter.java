/*
 * Fetches the unsubscribe page's address and optional request body through a use case, then tells
 * the attached navigator to open it. It also watches started page URLs for a success marker, which
 * triggers a forced login event. loadData and cancel share the UI_LOG_TAG tag, so cancel targets
 * the work that loadData queued.
 */
package com.lanretix.android.UtaPass.unsubscribe;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.data.model.uidata.BillingWebData;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.event.LoginEvent;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.ui.unsubscribe.GetUnsubscribeUIDataUseCase;

public class UnsubscribePresenter extends BasePresenterImpl<UnsubscribeContract.UnsubscribeWebNavigator> implements UnsubscribeContract.UnsubscribeView<UnsubscribeContract.UnsubscribeWebNavigator> {
    public static final String LOG_TAG = "b";
    /**
     * Resolves to "UnsubscribePresenter_UI". cancel uses this tag to find the queued use case.
     */
    public static final String UI_LOG_TAG = UnsubscribePresenter.class.getSimpleName() + "_UI";

    public EventBus eventBus;
    public Provider<GetUnsubscribeUIDataUseCase> uiDataProvider;

    public UnsubscribePresenter(UseCaseExecutor executorService, EventBus eventBus, Provider<GetUnsubscribeUIDataUseCase> getUnsubscribeUIDataUseCaseProvider) {
        super(executorService);
        this.eventBus = eventBus;
        this.uiDataProvider = getUnsubscribeUIDataUseCaseProvider;
    }

    @Override
    public void loadData() {
        // The use case comes from the Provider on each call. A result is dropped if the view has
        // detached by the time it arrives.
        GetUnsubscribeUIDataUseCase useCase = uiDataProvider.get();
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                if (isViewAttached()) {
                    BillingWebData content = (BillingWebData) data[0];
                    String url = content.getUrl();
                    byte[] postData = content.getBytes();

                    // Non-null body bytes mean the page is opened with an HTTP POST; otherwise a
                    // plain GET load is used.
                    if (postData != null) {
                        getView().postUrl(url, postData);
                    } else {
                        getView().loadUrl(url);
                    }
                }
            }
        });
        executor.execute(useCase, LOG_TAG, UI_LOG_TAG);
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI_LOG_TAG);
    }

    @Override
    public void navigateToLogin() {
        eventBus.post(new LoginEvent("FORCE_LOGIN"));
    }

    @Override
    public void handleUrl(String url) {
        // This is a plain substring match. A URL ending in /au/unsubscription/result/success?id=1
        // triggers the login event, and it fires again on every page start that matches.
        if (url.contains("receive/success") || url.contains("au/unsubscription/result/success")) {
            navigateToLogin();
        }
    }
}

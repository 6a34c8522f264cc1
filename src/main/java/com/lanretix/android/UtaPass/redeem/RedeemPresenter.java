/*
 * Drives the redeem web page. initWebUrl runs a RedeemUseCase in the background and hands the
 * resulting URL to the view. checkRedeemSuccess inspects URLs the view reports and forces a login
 * once a top-up completes. cancel drops pending background work by its UI tag.
 */
package com.lanretix.android.UtaPass.redeem;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.model.uidata.BillingWebData;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.redeem.RedeemUseCase;
import com.lanretix.android.UtaPass.event.LoginEvent;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public class RedeemPresenter extends BasePresenterImpl<RedeemContract.View> implements RedeemContract.Presenter<RedeemContract.View> {

    private static final String TAG = "RedeemPresenter";
    /**
     * Derived from the class name, so it reads "RedeemPresenter_UI". asyncExecute and
     * cancelUseCaseByTag both use this field, so they stay in step.
     */
    private static final String UI = RedeemPresenter.class.getSimpleName() + "_UI";


    private EventBus eventBus;
    private Provider<RedeemUseCase> redeemUseCaseProvider;

    public RedeemPresenter(UseCaseExecutor executor, EventBus eventBus, Provider<RedeemUseCase> redeemUseCaseProvider) {
        super(executor);
        this.eventBus = eventBus;
        this.redeemUseCaseProvider = redeemUseCaseProvider;
    }

    @Override
    public void initWebUrl() {
        RedeemUseCase useCase = redeemUseCaseProvider.get();
        useCase.setOnSuccessListener(new UseCase.OnSuccessListener() {
            @Override
            public void onSuccess(Object... data) {
                // A result that arrives after the view detaches is dropped. data[0] must be a
                // BillingWebData. Non-null bytes are POSTed to the URL; null falls back to a plain
                // load.
                if (isViewAttached()) {
                    BillingWebData info = (BillingWebData) data[0];
                    String url = info.getUrl();
                    byte[] postData = info.getBytes();
                    if (postData != null) {
                        getView().setWebPostUrl(url, postData);
                    } else {
                        getView().setWebLoadUrl(url);
                    }
                }
            }
        });
        executor.asyncExecute(useCase, TAG, UI);
    }

    @Override
    public void checkRedeemSuccess(String url) {
        // Matches anywhere in the string, so a URL ending "/topup/success?id=7" triggers login. A
        // null url throws.
        if(url.contains("topup/success")){
            login();
        }
    }

    @Override
    public void login() {
        eventBus.post(new LoginEvent("FORCE_LOGIN"));
    }

    @Override
    public void cancel() {
        executor.cancelUseCaseByTag(UI);
    }

}

/*
 * Runs the redeem use case and hands its result to the redeem view. startRedeem executes the use
 * case asynchronously and, on success, opens the returned URL by POST when there is a body and by
 * GET otherwise. Page URLs reported by the view are checked for top-up success, which posts a
 * forced-login event on the EventBus, and cancel stops pending work by its UI tag.
 */
package com.lanretix.android.UtaPass.redeem;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.data.model.uidata.BillingWebData;
import de.greenrobot.event.EventBus;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.event.LoginEvent;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.ui.redeem.RedeemUseCase;

public class RedeemPresenterImpl extends BasePresenterImpl<RedeemContract.RedeemView> implements RedeemContract.RedeemPresenter<RedeemContract.RedeemView>
{
    /**
     * Passed to the executor together with TAG_UI; only TAG_UI is used for cancelling.
     */
    public final static String TAG = "b";
    public final static String TAG_UI = RedeemPresenterImpl.class.getSimpleName() + "_UI";

    public EventBus eventBus;

    public Provider<RedeemUseCase> redeemUseCaseProvider;

    public RedeemPresenterImpl(UseCaseExecutor executor, EventBus eventBus, Provider<RedeemUseCase> redeemUseCaseProvider)
    {
        super(executor);
        this.eventBus = eventBus;
        this.redeemUseCaseProvider = redeemUseCaseProvider;
    }

    @Override
    public void startRedeem()
    {
        // A new use case is obtained for each call, so repeated calls do not share listeners.
        RedeemUseCase redeemUseCase = redeemUseCaseProvider.get();
        redeemUseCase.setOnSuccessListener(new UseCase.OnSuccessListener()
        {
            @Override
            public void onSuccess(Object... arguments)
            {
                // A result that arrives while no view is attached is dropped.
                if (isViewAttached())
                {
                    // The success listener expects a BillingWebData as the first argument; any
                    // other type would fail this cast.
                    BillingWebData content = (BillingWebData) arguments[0];
                    String url = content.getUrl();
                    byte[] bytes = content.getBytes();
                    // A non-null byte body turns the request into a POST of those bytes; a null
                    // body makes it a plain load of the URL.
                    if (bytes != null)
                    {
                        getView().postUrl(url, bytes);
                    }
                    else
                    {
                        getView().loadUrl(url);
                    }
                }
            }
        });
        executor.asyncExecute(redeemUseCase, TAG, TAG_UI);
    }

    @Override
    public void onPageUrlChanged(String url)
    {
        // This is a substring match, so any URL containing "topup/success" anywhere, such as a
        // path ending in topup/success followed by a query, triggers the forced login on each page
        // start.
        if (url.contains("topup/success"))
        {
            forceLogin();
        }
    }

    @Override
    public void cancel()
    {
        executor.cancelUseCaseByTag(TAG_UI);
    }

    @Override
    public void forceLogin()
    {
        // Listeners on the EventBus receive a LoginEvent carrying "FORCE_LOGIN"; this presenter
        // takes no part in handling it.
        eventBus.post(new LoginEvent("FORCE_LOGIN"));
    }
}

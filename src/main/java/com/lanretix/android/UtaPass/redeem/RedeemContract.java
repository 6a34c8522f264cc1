/*
 * Defines the view and presenter calls the redeem screen uses. The presenter starts the redeem and
 * watches page URLs, and the view opens whatever the result points to, by POST or by GET.
 */
package com.lanretix.android.UtaPass.redeem;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.base.BasePresenter;

public interface RedeemContract
{
    interface RedeemView extends BaseView
    {
        /**
         * Opens the URL with a POST carrying the given body; it is used when the redeem result
         * includes bytes.
         */
        void postUrl(String url, byte[] data);

        void loadUrl(String url);
    }

    interface RedeemPresenter<V extends BaseView> extends BasePresenter<V>
    {
        void startRedeem();

        /**
         * Receives each page URL as loading starts, so the presenter can react to particular
         * pages.
         */
        void onPageUrlChanged(String url);

        void cancel();

        void forceLogin();
    }
}

package com.lanretix.android.UtaPass.redeem;

import unnamed.ItemBase;
import unnamed.ItemList;

public interface RedeemContract
{
    interface RedeemView extends ItemBase
    {
        /**
         * Used when the redeem result carries a body. loadUrl covers results without one.
         */
        void postUrl(String url, byte[] data);

        void loadUrl(String url);
    }

    interface RedeemPresenter<V extends ItemBase> extends ItemList<V>
    {
        void startRedeem();

        void onPageUrlChanged(String url);

        void cancel();

        void forceLogin();
    }
}

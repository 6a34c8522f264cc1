/*
 * Declares the unsubscribe MVP pair. UnsubscribeView, despite its name, is the presenter side, and
 * UnsubscribeWebNavigator is the view side that loads or posts URLs.
 */
package com.lanretix.android.UtaPass.unsubscribe;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface UnsubscribeContract {
    interface UnsubscribeView<V extends BaseView> extends BasePresenter<V> {
        void loadData();
        void cancel();
        void navigateToLogin();
        void handleUrl(String url);
    }

    interface UnsubscribeWebNavigator extends BaseView {
        void postUrl(String url, byte[] postData);
        void loadUrl(String url);
    }
}

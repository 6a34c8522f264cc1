/*
 * Declares the two halves of the subscribe screen's MVP pair. SubscribeWebNavigator is the view
 * side that loads or posts a URL into a page. SubscribeView, despite its name, is the presenter
 * side bound to that navigator.
 */
package com.lanretix.android.UtaPass.subscribe;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.SubscribeOption;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;

public interface SubscribeContract {
    interface SubscribeWebNavigator extends BaseView {
        void postUrl(@NonNull String url, @NonNull byte[] postData);
        void loadUrl(@NonNull String url);
    }

    interface SubscribeView extends BasePresenter<SubscribeWebNavigator> {
        void showPurchaseOptions(@NonNull SubscribeSource source, @NonNull SubscribeOption pushedOption);
        void cancel();
        void onSubscribeResult(boolean isSuccess, @NonNull SubscribeSource source);
        void navigateToLogin();
    }
}

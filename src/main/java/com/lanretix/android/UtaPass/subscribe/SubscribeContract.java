package com.lanretix.android.UtaPass.subscribe;

import unnamed.BaseCollection;
import unnamed.BaseModel;
import unnamed.NonNull;
import unnamed.SubscribeOption;
import unnamed.SubscribeSource;

/**
 * Screen contract for subscription: SubscribeView is bound to SubscribePresenter in
 * SubscribeModule, and the navigator drives the purchase page.
 */
public interface SubscribeContract {
    interface SubscribeWebNavigator extends BaseModel {
        /**
         * Sends the page request as a POST with postData as the body, rather than as a plain GET.
         */
        void postUrl(@NonNull String url, @NonNull byte[] postData);
        void loadUrl(@NonNull String url);
    }

    interface SubscribeView extends BaseCollection<SubscribeWebNavigator> {
        void showPurchaseOptions(@NonNull SubscribeSource source, @NonNull SubscribeOption pushedOption);
        void cancel();
        void onSubscribeResult(boolean isSuccess, @NonNull SubscribeSource source);
        void navigateToLogin();
    }
}

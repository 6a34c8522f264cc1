package com.lanretix.android.UtaPass.unsubscribe;

import unnamed.BaseCollection;
import unnamed.BaseModel;

public interface UnsubscribeContract {
    /**
     * Implemented by UnsubscribePresenter. Its V is the navigator that UnsubscribeActivity
     * implements.
     */
    interface UnsubscribeView<V extends BaseModel> extends BaseCollection<V> {
        void loadData();
        void cancel();
        void navigateToLogin();
        void handleUrl(String url);
    }

    interface UnsubscribeWebNavigator extends BaseModel {
        void postUrl(String url, byte[] postData);
        void loadUrl(String url);
    }
}

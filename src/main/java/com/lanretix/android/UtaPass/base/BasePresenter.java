/*
 * Presenter contract: attach, detach and query a view, plus create and destroy calls.
 */
package com.lanretix.android.UtaPass.base;

import androidx.annotation.Nullable;

public interface BasePresenter<V extends BaseView> {
    void attachView(V view);
    void detachView();
    boolean isViewAttached();

    @Nullable
    V getView();

    void onCreate();
    void onDestroy();
}

/*
 * Drives an activity's presenter through the activity lifecycle. onCreate injects dependencies,
 * creates the presenter and attaches the view, and onDestroy undoes these steps in reverse and
 * drops its references. The other callbacks only log, and only when Config.Log.LIFECYCLE is set.
 */
package com.lanretix.android.UtaPass.base.delegate;

import android.os.Bundle;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.Config;

public class ActivityMvpDelegate implements ActivityDelegate {
    private MvpCallback mvpCallback;
    private BaseView mvpView;
    private String activityTag;

    public ActivityMvpDelegate(final String activityTag, final MvpCallback mvpCallback, final BaseView mvpView) {
        this.activityTag = activityTag;
        this.mvpCallback = mvpCallback;
        this.mvpView = mvpView;
    }

    /**
     * Appends the param's toString after a comma when it is non-null; every call in this class
     * passes null.
     */
    private void log(final String name, final Object param) {
        if (Config.Log.LIFECYCLE) {
            if (param != null) {
                KKDebug.i(activityTag, name + ", " + param.toString());
            } else {
                KKDebug.i(activityTag, name);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        log("onCreate", null);
        // Injection must come before getPresenter is read; a null presenter skips the presenter
        // calls.
        mvpCallback.injectDependencies();
        BasePresenter presenter = mvpCallback.getPresenter();
        if (presenter != null) {
            presenter.onCreate();
            presenter.attachView(mvpView);
        }
    }

    @Override
    public void onStart() {
        log("onStart", null);
    }

    @Override
    public void onResume() {
        log("onResume", null);
    }

    @Override
    public void onPause() {
        log("onPause", null);
    }

    @Override
    public void onStop() {
        log("onStop", null);
    }

    @Override
    public void onDestroy() {
        log("onDestroy", null);
        BasePresenter presenter = mvpCallback.getPresenter();
        if (presenter != null) {
            // The view is detached before the presenter's onDestroy, reversing the create order;
            // dependencies are released after both.
            presenter.detachView();
            presenter.onDestroy();
        }
        mvpCallback.releaseDependencies();


        // After this, a second onCreate or onDestroy would throw NullPointerException on
        // mvpCallback.
        mvpCallback = null;
        mvpView = null;
    }
}

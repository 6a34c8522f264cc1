/*
 * Spreads presenter setup and teardown across a fragment's lifecycle. onAttach injects
 * dependencies and creates the presenter, and onViewCreated attaches the view. onDestroyView
 * detaches the view, onDestroy destroys the presenter, and onDetach releases dependencies. Because
 * attaching follows the view, one presenter survives view recreation while its view reference
 * lasts only as long as the view. The other callbacks only log, including their argument when one
 * is given, and only while Config.Log.LIFECYCLE is set.
 */
package com.lanretix.android.UtaPass.base.delegate;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.Config;

public class FragmentMvpDelegate implements FragmentDelegate{
    private MvpCallback mvpCallback;
    private BaseView mvpView;
    private String fragmentTag;

    public FragmentMvpDelegate(final String fragmentTag, final MvpCallback mvpCallback, final BaseView mvpView) {
        this.fragmentTag = fragmentTag;
        this.mvpCallback = mvpCallback;
        this.mvpView = mvpView;
    }

    /**
     * Bundles and Configuration are logged through toString; booleans arrive already formatted as
     * "name = value" strings.
     */
    private void log(final String name, final Object param) {
        if (Config.Log.LIFECYCLE) {
            if (param != null) {
                KKDebug.i(fragmentTag, name + ", " + param.toString());
            } else {
                KKDebug.i(fragmentTag, name);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        log("onAttach", null);
        // Injection must come before getPresenter is read. The presenter is created here, before
        // any view exists, and is attached later in onViewCreated.
        mvpCallback.injectDependencies();
        if (mvpCallback.getPresenter() != null) {
            mvpCallback.getPresenter().onCreate();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        log("onCreate", savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        log("onActivityCreated", savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        log("onViewCreated", savedInstanceState);
        // Runs each time the fragment's view is recreated, so the same presenter may be attached
        // several times over its life.
        if (mvpCallback.getPresenter() != null) {
            mvpCallback.getPresenter().attachView(mvpView);
        }
    }

    @Override
    public void onPause() {
        log("onPause", null);
    }

    @Override
    public void onResume() {
        log("onResume", null);
    }

    @Override
    public void onStart() {
        log("onStart", null);
    }

    @Override
    public void onStop() {
        log("onStop", null);
    }

    @Override
    public void onDestroyView() {
        log("onDestroyView", null);
        if (mvpCallback.getPresenter() != null) {
            mvpCallback.getPresenter().detachView();
        }
    }

    @Override
    public void onDestroy() {
        log("onDestroy", null);
        if (mvpCallback.getPresenter() != null) {
            mvpCallback.getPresenter().onDestroy();
        }
    }

    @Override
    public void onDetach() {
        log("onDetach", null);
        // Released last, after onDestroy has destroyed the presenter. Unlike ActivityMvpDelegate,
        // this delegate keeps its references, so a later onAttach can inject again.
        mvpCallback.releaseDependencies();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        log("onSaveInstanceState", outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        log("onConfigurationChanged", newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        log("onHiddenChanged", "hidden = " + hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        log("setUserVisibleHint", "isVisibleToUser = " + isVisibleToUser);
    }
}

package com.lanretix.android.UtaPass.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.base.delegate.FragmentDelegate;
import com.lanretix.android.UtaPass.base.delegate.FragmentMvpDelegate;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.event.MainEvent;

import de.greenrobot.event.EventBus;

/**
 * Base MVP screen fragment: forwards every lifecycle callback to its FragmentDelegate, which
 * injects dependencies and creates the presenter on attach, attaches the view in onViewCreated and
 * detaches it in onDestroyView. Subclasses return their presenter from getPresenter (null means no
 * presenter).
 */
public abstract class BaseFragment extends Fragment implements BaseView, MvpCallback {

    private static final int REQUEST_CODE_MULTIPLE_PERMISSIONS = 1001;

    protected FragmentDelegate fragmentDelegate;

    /** Asks for the permissions; the answer comes back through onRequestMultiplePermissionsResult. */
    protected void requestMultiplePermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, REQUEST_CODE_MULTIPLE_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_MULTIPLE_PERMISSIONS) {
            onRequestMultiplePermissionsResult(permissions, grantResults);
        }
    }

    protected void onRequestMultiplePermissionsResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        getFragmentDelegate().onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFragmentDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getFragmentDelegate().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getFragmentDelegate().onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getFragmentDelegate().onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        getFragmentDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getFragmentDelegate().onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        getFragmentDelegate().onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getFragmentDelegate().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getFragmentDelegate().onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getFragmentDelegate().onDetach();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getFragmentDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getFragmentDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        getFragmentDelegate().onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getFragmentDelegate().setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Field injection of Injectable fragments happens in the fragment lifecycle callbacks before
     * attach; override to attach view units and the like, calling super first.
     */
    @Override
    public void injectDependencies() {

    }

    @Override
    public void releaseDependencies() {

    }

    /**
     * The presenter driven by the delegate; null by default (screens driven by a view model),
     * which skips all presenter calls.
     */
    @Nullable
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initUI() {

    }

    /**
     * Override to use another delegate. The default is tagged with the concrete class's simple
     * name and gets this fragment as both callback and view.
     */
    public FragmentDelegate createFragmentDelegate() {
        return new FragmentMvpDelegate(getClass().getSimpleName(), this, this);
    }

    /**
     * Created once. Later calls return the same instance.
     */
    public FragmentDelegate getFragmentDelegate() {
        if (fragmentDelegate == null) {
            fragmentDelegate = createFragmentDelegate();
        }
        return fragmentDelegate;
    }

    /**
     * Asks the main screen to show the now-playing panel, expanded or collapsed.
     */
    public void startNowPlayingFragment(boolean isNeedExpand) {
        EventBus.getDefault().post(new MainEvent(isNeedExpand ? MainEvent.START_NOWPLAYING_WITH_EXPAND : MainEvent.START_NOWPLAYING_WITH_COLLAPSE));
    }

    public void removeNowPlayingFragment() {
        EventBus.getDefault().post(new MainEvent(MainEvent.REMOVE_NOWPLAYING));
    }

    /**
     * Registers once; a subscriber that is already registered is left as it is.
     */
    public void registerToEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterToEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}

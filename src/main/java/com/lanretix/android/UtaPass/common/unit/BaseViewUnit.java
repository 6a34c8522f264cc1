/*
 * Base for view units that are paired with an injected presenter. attachPresenter hands this view
 * to the presenter and keeps the activity. Later calls use that activity to find the top fragment
 * in the main container and to show the generic error dialog, so attachPresenter must run before
 * any of them.
 */
package com.lanretix.android.UtaPass.common.unit;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.event.MainEvent;
import com.lanretix.android.UtaPass.util.DialogUtil;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * this class is base view for unit.
 **/
public class BaseViewUnit<P extends BasePresenterUnit> {

    protected final String TAG = this.getClass().getSimpleName();

    /**
     * presenter
     */
    @Inject
    P presenterUnit;

    /**
     * activity
     */
    protected FragmentActivity activity;


    /**
     * attachPresenter
     */
    public void attachPresenter(FragmentActivity activity) {
        // The presenter gets this view before the activity is stored, and presenterUnit must
        // already be injected or this throws a NullPointerException.
        presenterUnit.attachViewUnit(this);
        this.activity = activity;
    }



    /**
     * detachPresenter
     */
    public void detachPresenter() {
        presenterUnit.detachViewUnit();
    }


    /**
     * getTopFragmentInMainContainer
     */
    @Nullable
    public Fragment getTopFragmentInMainContainer() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * showSomethingWrongDialog
     */
    public void showSomethingWrongDialog() {
        DialogUtil.showSomethingWrongDialog(activity);
    }

    public void startNowPlayingFragment(boolean isNeedExpand) {
        // Posts on EventBus.getDefault(), not on the bus held by the presenter, so only
        // subscribers of the default bus receive the MainEvent.
        EventBus.getDefault().post(new MainEvent(isNeedExpand ? MainEvent.START_NOWPLAYING_WITH_EXPAND : MainEvent.START_NOWPLAYING_WITH_COLLAPSE));
    }
}

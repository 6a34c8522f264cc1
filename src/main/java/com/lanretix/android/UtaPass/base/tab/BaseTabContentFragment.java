package com.lanretix.android.UtaPass.base.tab;

import com.lanretix.android.UtaPass.base.BaseFragment;

/**
 * A page of a tab pager. onTabSelected is called when the page becomes the one the user sees and
 * onTabUnselected when it stops being so. Both pager behaviours are covered: with only the current
 * page resumed, resume and pause mark the change; with every page resumed, setUserVisibleHint
 * does. isTabSelected tells the current state.
 */
public abstract class BaseTabContentFragment extends BaseFragment {

    private boolean isTabSelected = false;

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            dispatchTabSelected(true);
        }
    }

    @Override
    public void onPause() {
        dispatchTabSelected(false);
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchTabSelected(isVisibleToUser);
        }
    }

    private void dispatchTabSelected(boolean selected) {
        if (selected == isTabSelected) {
            return;
        }
        isTabSelected = selected;
        if (selected) {
            onTabSelected();
        } else {
            onTabUnselected();
        }
    }

    public boolean isTabSelected() {
        return isTabSelected;
    }

    /**
     * The page became the visible tab. Override to load or refresh its content.
     */
    public void onTabSelected() {

    }

    /**
     * The page stopped being the visible tab. Override to stop work that only makes sense while
     * it is seen.
     */
    public void onTabUnselected() {

    }
}

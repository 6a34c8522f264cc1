package com.lanretix.android.UtaPass.onboard;

import unnamed.ItemBase;
import unnamed.ItemList;

/**
 * Contract between the onboarding view and its presenter.
 */
public interface OnBoardContract {
    interface View extends ItemBase {
    }

    /**
     * The presenter also acts as the item list for the view.
     */
    interface Presenter extends ItemList<View> {
    }
}

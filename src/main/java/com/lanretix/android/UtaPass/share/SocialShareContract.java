package com.lanretix.android.UtaPass.share;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

/**
 * Contract between the view and the presenter of the social share page.
 */
public interface SocialShareContract {
    /**
     * Both are empty marker types; all shared methods come from the base view and presenter.
     */
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}

package com.lanretix.android.UtaPass.share;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

/**
 * Marker contract with no methods beyond those inherited from BasePresenter and BaseView.
 */
public interface ShareContract {
    public interface View extends BaseView {
    }

    public interface Presenter extends BasePresenter<View> {
    }
}

package com.lanretix.android.UtaPass.selling;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

/**
 * Marker contract with no methods beyond those inherited from BasePresenter and BaseView.
 */
public final class SellingContract {
    public interface Presenter extends BasePresenter<View> {
    }

    public interface View extends BaseView {
    }
}

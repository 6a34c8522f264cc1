/*
 * Declares the view and presenter types for the My Uta management screen. The view adds nothing
 * beyond the login-permission view contract, and the presenter is a BasePresenter bound to that
 * view.
 */
package com.lanretix.android.UtaPass.library.myutamanagement;

import com.lanretix.android.UtaPass.base.BaseLoginPermissionContract;
import com.lanretix.android.UtaPass.base.BasePresenter;

public interface MyUtaManagementContract {
    interface View extends BaseLoginPermissionContract.View {

    }

    interface Presenter extends BasePresenter<View> {

    }
}

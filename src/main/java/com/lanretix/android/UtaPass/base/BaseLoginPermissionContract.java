/*
 * MVP contract for login-gated screens: the view shows or hides a login prompt and a no-permission
 * dialog, and the presenter sets the login error view.
 */
package com.lanretix.android.UtaPass.base;

public interface BaseLoginPermissionContract {
    interface View extends BaseView {
        void onClickLogin();
        void showLoginView(boolean isShow, int type);
        void showNoLoginPermissionDialog(boolean isNeedShow);
    }

    interface Presenter<V extends View> extends BasePermissionViewPresenter<V> {
        void setLoginErrorView(int type, boolean isLoginSuccess);
    }
}

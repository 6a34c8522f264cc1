/*
 * Presenter that is told whether a UI permission was granted.
 */
package com.lanretix.android.UtaPass.base;

public interface BasePermissionViewPresenter<V extends BaseView> extends BasePresenter<V> {
    void checkUIPermission(boolean isGranted);
}

/*
 * MVP contract for screens that need storage read access: the view is told when reading is denied,
 * and the presenter receives the raw permission request result.
 */
package com.lanretix.android.UtaPass.base;

import org.jetbrains.annotations.NotNull;

public interface BaseStoragePermissionContract {
    interface View extends BaseView {
        void onReadPermissionDenied();
    }

    interface Presenter<V extends View> extends BasePermissionViewPresenter<V> {
        void onRequestPermissionResult(int requestCode,
                                       @NotNull String[] permissions,
                                       @NotNull int[] grantResults);
    }
}

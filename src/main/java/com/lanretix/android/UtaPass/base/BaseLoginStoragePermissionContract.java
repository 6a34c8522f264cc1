/*
 * Merges the storage-permission and login contracts into one view and presenter pair, adding a
 * callback for when both are denied.
 */
package com.lanretix.android.UtaPass.base;

public interface BaseLoginStoragePermissionContract {
    interface View extends BaseStoragePermissionContract.View, BaseLoginPermissionContract.View {
        void onBothLoginStoragePermissionDenied(boolean isPermanent);
    }

    interface Presenter<V extends View> extends BaseStoragePermissionContract.Presenter<V>, BaseLoginPermissionContract.Presenter<V> {

    }
}

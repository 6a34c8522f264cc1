/*
 * Declares the two permission calls made on the previewer's presenter: the check on resume and the
 * result callback.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import com.lanretix.android.UtaPass.base.BasePresenter;

public interface ChatPhotoPreviewerPresenter<V extends ChatPhotoPreviewerView> extends BasePresenter<V> {
    void checkReadExternalStoragePermission();

    void onRequestPermissionResult(int code, int[] grantResults);
}

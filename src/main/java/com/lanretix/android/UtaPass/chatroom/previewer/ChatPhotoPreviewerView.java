/*
 * The calls that the presenter and the click bindings make on the previewer screen.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import com.lanretix.android.UtaPass.base.BaseView;

public interface ChatPhotoPreviewerView extends BaseView {
    void requestReadExternalStoragePermission(int code);

    void onDeniedReadPermission();

    void onClickClose();

    void onClickShare();
}

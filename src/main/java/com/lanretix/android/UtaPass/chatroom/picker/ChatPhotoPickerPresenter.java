package com.lanretix.android.UtaPass.chatroom.picker;

import com.lanretix.android.UtaPass.base.BasePresenter;

/************************************************************************/
/* Description: This is a interface to manage the logic of activity     */
/*              for photo events for chatroom                           */
/************************************************************************/
public interface ChatPhotoPickerPresenter<V extends ChatPhotoPickerView> extends BasePresenter<V> {
    void loadBucketThumbnailList();

    /**
     * The view calls this on every resume.
     */
    void checkReadExternalStoragePermission();

    /**
     * Takes the requestCode that was passed to requestReadExternalStoragePermission.
     */
    void onRequestPermissionResult(int requestCode, int[] grantResults);

    /**
     * successMsg is resolved by the view, so the presenter needs no string resources.
     */
    void sendPhoto(String photoPath, String successMsg);

    /**
     * The view calls this from onStop.
     */
    void cancel();
}

/*
 * Lists the screen operations that the photo picker presenter calls: showing bucket data,
 * reporting a denied read permission, and requesting that permission with a given request code.
 */
package com.lanretix.android.UtaPass.chatroom.picker;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.uidata.PhotoPickerUIData;

public interface ChatPhotoPickerView extends BaseView {

  void initBucketList(PhotoPickerUIData photoPickerUIData);
  void setCurrentBucketThumbnailList();
  void resetBucketCheckView(int position);
  void resetThumbnailSelectView(int position);
  void onDeniedReadPermission();
  void requestReadExternalStoragePermission(int requestCode);
}

/*
 * Callbacks the video-edit presenter invokes for loaded details, a completed save and a cancelled
 * edit.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.LocalVideo;

public interface VideoEditDetailView extends BaseView {
    void initDetailData(LocalVideo track);

    void onSavedData();

    void onCancelEdit();
}

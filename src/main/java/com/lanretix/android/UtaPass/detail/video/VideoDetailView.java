/*
 * Callbacks the video detail presenter makes on its view: show a loaded LocalVideo and open the
 * edit screen.
 */
package com.lanretix.android.UtaPass.detail.video;

import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.LocalVideo;

public interface VideoDetailView extends BaseView {
    void initDetailData(LocalVideo localVideo);

    void startVideoEditFragment();
}

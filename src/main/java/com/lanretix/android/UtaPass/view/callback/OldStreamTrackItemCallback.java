/*
 * Deprecated callback for stream track rows: position-based taps, plus buy taps carrying track
 * info.
 */
package com.lanretix.android.UtaPass.view.callback;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

@Deprecated
public interface OldStreamTrackItemCallback {

    @Deprecated
    void onClickMyUta(long position);

    @Deprecated
    void onClickStreamTrackItem(long position);

    void onClickBuy(TrackInfo trackInfo);

}

/*
 * Deprecated: switches the playing indicators for the given local track.
 */
package com.lanretix.android.UtaPass.view.playingindicator;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

@Deprecated
public interface LocalTrackPlayIndicator {
    void switchPlayIndicator(TrackProperty localTrack);
}

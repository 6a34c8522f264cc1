/*
 * Deprecated: switches the playing indicators for a stream track by ID.
 */
package com.lanretix.android.UtaPass.view.playingindicator;

@Deprecated
public interface StreamTrackPlayIndicator {
    void switchPlayIndicator(String trackId);
}

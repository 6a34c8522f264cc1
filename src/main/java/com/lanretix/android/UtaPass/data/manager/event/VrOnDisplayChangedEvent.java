/*
 * Carries the display mode reported when a VR display changes.
 */
package com.lanretix.android.UtaPass.data.manager.event;

public class VrOnDisplayChangedEvent {

    public int displayMode;

    public VrOnDisplayChangedEvent(int displayMode) {
        this.displayMode = displayMode;
    }
}

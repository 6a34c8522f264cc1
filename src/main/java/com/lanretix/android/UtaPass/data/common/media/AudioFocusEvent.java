/*
 * Holds one audio focus change value in a public, mutable field.
 */
package com.lanretix.android.UtaPass.data.common.media;

public class AudioFocusEvent {
    public int  focusChange;

    public AudioFocusEvent(int focusChange) {
        this.focusChange = focusChange;
    }
}

/*
 * Lists the audio focus states that AudioFocusListener.onAudioFocusChange receives.
 */
package com.lanretix.android.UtaPass.data.common.media.audiofocus;

public enum AudioFocusState {

    GAIN,

    LOSS_TRANSIENT_CAN_DUCK,

    LOSS_TRANSIENT,

    LOSS
}

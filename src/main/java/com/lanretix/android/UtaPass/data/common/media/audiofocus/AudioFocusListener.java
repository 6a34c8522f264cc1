package com.lanretix.android.UtaPass.data.common.media.audiofocus;

import org.jetbrains.annotations.NotNull;

/**
 * Receives noisy-output events and audio focus changes for playback.
 */
public interface AudioFocusListener {

    /**
     * Called when the audio output is about to become noisy.
     */
    void onBecomingNoisy();

    /**
     * Called when the audio focus has changed.
     * @param state State of the audio focus.
     */
    void onAudioFocusChange(@NotNull AudioFocusState state);
}

/*
 * Stores and returns the default SeparatePlayMode in two independent slots, one for local playback
 * with HT stream and one for streaming.
 */
package com.lanretix.android.UtaPass.data.repository.playmode;

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;

import org.jetbrains.annotations.NotNull;

public interface PlayModeRepository {

    void setDefaultLocalPlayModeWithHTStream(@NotNull SeparatePlayMode separatePlayMode);
    @NotNull SeparatePlayMode getDefaultLocalPlayModeWithHTStream();

    void setDefaultStreamPlayMode(@NotNull SeparatePlayMode separatePlayMode);
    @NotNull SeparatePlayMode getDefaultStreamPlayMode();
}

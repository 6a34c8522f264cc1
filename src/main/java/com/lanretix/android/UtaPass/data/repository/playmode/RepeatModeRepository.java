/*
 * Stores and returns the default SeparateRepeatMode in two independent slots, one for local
 * playback with HT stream and one for streaming, in the same way as the play-mode repository.
 */
package com.lanretix.android.UtaPass.data.repository.playmode;

import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import org.jetbrains.annotations.NotNull;

public interface RepeatModeRepository {

    void setDefaultLocalRepeatModeWithHTStream(@NotNull SeparateRepeatMode repeatMode);
    @NotNull SeparateRepeatMode getDefaultLocalRepeatModeWithHTStream();

    void setDefaultStreamRepeatMode(@NotNull SeparateRepeatMode repeatMode);
    @NotNull SeparateRepeatMode getDefaultStreamRepeatMode();
}

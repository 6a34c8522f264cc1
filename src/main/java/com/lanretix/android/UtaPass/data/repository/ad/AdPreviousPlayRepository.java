/*
 * Contract that holds a playback setup as getter and setter pairs: the playlist, start index, play
 * mode, repeat mode, content mode and auto-play flag.
 */
package com.lanretix.android.UtaPass.data.repository.ad;

import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

import org.jetbrains.annotations.NotNull;

public interface AdPreviousPlayRepository {
    @NotNull
    Playlist getPlaylist();
    void setPlaylist(@NotNull Playlist value);

    /**
     * The start index is a plain int, and nothing here checks it against the stored playlist's
     * size.
     */
    int getStartIndex();
    void setStartIndex(int value);

    @NotNull
    SeparatePlayMode getPlayMode();
    void setPlayMode(@NotNull SeparatePlayMode value);

    @NotNull
    SeparateRepeatMode getRepeatMode();
    void setRepeatMode(@NotNull SeparateRepeatMode value);

    @NotNull
    MediaContentMode getContentMode();
    void setContentMode(@NotNull MediaContentMode value);

    /**
     * A boolean pair kept beside the modes, so a stored setup also records whether playback starts
     * by itself.
     */
    boolean isAutoPlay();
    void setAutoPlay(boolean value);
}

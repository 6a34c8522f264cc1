package com.lanretix.android.UtaPass.data.model.media;

/**
 * Repeat setting of a playlist, kept apart from the play order: stop at the end, repeat the whole
 * list, or repeat the current track. The constant names are stored in preferences
 * (name()/valueOf), so they must not change.
 */
public enum SeparateRepeatMode {
    NO_REPEAT,
    REPEAT_ALL,
    REPEAT_ONE
}

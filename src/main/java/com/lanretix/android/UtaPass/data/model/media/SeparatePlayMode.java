package com.lanretix.android.UtaPass.data.model.media;

/**
 * Play order of a playlist, kept apart from the repeat mode: in list order or shuffled.
 * The constant names are stored in preferences (name()/valueOf), so they must not change.
 */
public enum SeparatePlayMode {
    STANDARD,
    SHUFFLE
}

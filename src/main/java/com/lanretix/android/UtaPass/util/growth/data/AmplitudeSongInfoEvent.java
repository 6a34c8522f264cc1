/*
 * Maps eleven song-info keys to spaced, lowercase strings returned by getValue. getEntries lists
 * them in declaration order, from a list built once at class load, so iteration order is song
 * name, song id, then the first, second and third playlist keys.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSongInfoEvent {
    SONG_NAME("song name"),
    SONG_ID("song id"),
    /**
     * Each of the three playlist levels has a name, id and type key. The numeric prefix, such as
     * "1st" here, is the only part of the string that tells the levels apart.
     */
    FIRST_PLAYLIST_NAME("1st playlist name"),
    FIRST_PLAYLIST_ID("1st playlist id"),
    FIRST_PLAYLIST_TYPE("1st playlist type"),
    SECOND_PLAYLIST_NAME("2nd playlist name"),
    SECOND_PLAYLIST_ID("2nd playlist id"),
    SECOND_PLAYLIST_TYPE("2nd playlist type"),
    THIRD_PLAYLIST_NAME("3rd playlist name"),
    THIRD_PLAYLIST_ID("3rd playlist id"),
    THIRD_PLAYLIST_TYPE("3rd playlist type");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeSongInfoEvent(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeSongInfoEvent> getEntries() {
        return $ENTRIES;
    }
}

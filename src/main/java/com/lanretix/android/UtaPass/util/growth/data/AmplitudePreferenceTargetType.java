/*
 * Three target kinds whose getValue strings are the lowercased names "song", "playlist" and
 * "album"; name() still returns the upper-case form.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePreferenceTargetType {
    SONG("song"),
    PLAYLIST("playlist"),
    ALBUM("album");

    /**
     * Created from values() at class load; getEntries order is SONG, PLAYLIST, ALBUM.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePreferenceTargetType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePreferenceTargetType> getEntries() {
        return $ENTRIES;
    }
}

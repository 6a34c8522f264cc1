/*
 * Maps six source constants to lowercase strings with the words joined and no separator. getValue
 * returns the string, and getEntries lists the constants in declaration order from a list built
 * once.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSourceType {
    MORE_BUTTON("morebutton"),
    NOWPLAYING("nowplaying"),
    ALBUMDETAIL("albumdetail"),
    PLAYLISTDETAIL("playlistdetail"),
    /**
     * The underscore in the constant name is dropped in the string: SONG_INFO yields "songinfo".
     */
    SONG_INFO("songinfo"),
    SONG_PANEL("songpanel");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeSourceType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSourceType> getEntries() {
        return $ENTRIES;
    }
}

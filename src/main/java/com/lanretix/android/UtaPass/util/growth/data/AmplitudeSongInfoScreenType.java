/*
 * Maps five screen constants to lowercase strings with the words run together: SEARCH_ARTIST
 * yields "searchartist". getValue returns the string, and getEntries lists the constants in
 * declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSongInfoScreenType {
    /**
     * AmplitudeSourceType.NOWPLAYING has the same string, but the two are distinct types, so they
     * compare equal only through getValue.
     */
    NOWPLAYING("nowplaying"),
    SEARCH_ARTIST("searchartist"),
    SEARCH_SONG("searchsong"),
    LIBRARY("library"),
    SONG_LIST_ITEM("songlistitem");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeSongInfoScreenType(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeSongInfoScreenType> getEntries() {
        return $ENTRIES;
    }

}

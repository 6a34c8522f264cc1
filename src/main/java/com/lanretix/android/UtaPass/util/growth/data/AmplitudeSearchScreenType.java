/*
 * Six search screen kinds. Each value is the constant name lowercased with its underscore removed,
 * e.g. ARTIST_PLAYLISTS gives "artistplaylists".
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSearchScreenType {
    ALL_ARTISTS("allartists"),
    ARTIST_SONGS("artistsongs"),
    ARTIST_PLAYLISTS("artistplaylists"),
    ALL_SONGS("allsongs"),
    ALL_PLAYLISTS("allplaylists"),
    ARTIST_ALBUMS("artistalbums");

    /**
     * Follows declaration order, so ARTIST_ALBUMS, declared last, comes last in getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudeSearchScreenType(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSearchScreenType> getEntries() {
        return $ENTRIES;
    }
}

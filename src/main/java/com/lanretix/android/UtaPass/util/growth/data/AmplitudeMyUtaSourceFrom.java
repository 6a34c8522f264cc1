/*
 * Maps five constants to labels read through getValue, with getEntries listing them in declaration
 * order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeMyUtaSourceFrom {
    PLAYLIST_DETAIL("playlistdetail"),
    NOWPLAYING("nowplaying"),
    SONG_INFO("songinfo"),
    /**
     * Its label has spaces and a dash, "nowplaying - moreButton", unlike the
     * "nowplayingMoreButton" text of the same-named constant in AmplitudeDownloadSourceFrom.
     */
    NOWPLAYING_MOREBUTTON("nowplaying - moreButton"),
    SONG_PANEL("songpanel");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeMyUtaSourceFrom(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeMyUtaSourceFrom> getEntries() {
        return $ENTRIES;
    }
}

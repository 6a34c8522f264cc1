/*
 * Maps five download-origin constants to labels read via getValue, with getEntries listing them in
 * declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeDownloadSourceFrom {
    MORE_BUTTON("morebutton"),
    NOWPLAYING("nowplaying"),
    ALBUMDETAIL("albumdetail"),
    PLAYLIST_DETAIL("playlistdetail"),
    /**
     * Yields the camel-case "nowplayingMoreButton"; the same constant name in
     * AmplitudeMyUtaSourceFrom yields "nowplaying - moreButton", so the two are not
     * interchangeable.
     */
    NOWPLAYING_MOREBUTTON("nowplayingMoreButton");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeDownloadSourceFrom(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeDownloadSourceFrom> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Maps thirteen download field constants to lowercase, space-separated labels read through
 * getValue; getEntries returns all thirteen in declaration order, from CONTENT_NAME to
 * FROM_SEARCH.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeDownloadEvent {
    /**
     * Labels such as "content name" and "module name" also appear in AmplitudeDownloadAllEvent, so
     * equal text can come from either enum.
     */
    CONTENT_NAME("content name"),
    CONTENT_ID("content id"),
    ARTIST_NAME("artist name"),
    ARTIST_ID("artist id"),
    ALBUM_NAME("album name"),
    ALBUM_ID("album id"),
    MODULE_NAME("module name"),
    SOURCE("source"),
    PLAYLIST_ID("playlist id"),
    PLAYLIST_NAME("playlist name"),
    EXTERNAL_SOURCE("external source"),
    COMPLEX_MODULE("complex module"),
    FROM_SEARCH("from search");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeDownloadEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeDownloadEvent> getEntries() {
        return $ENTRIES;
    }
}

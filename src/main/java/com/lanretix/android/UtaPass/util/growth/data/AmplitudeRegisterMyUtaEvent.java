/*
 * Sixteen label strings, each the constant name lowercased with underscores replaced by spaces,
 * e.g. SEED_SONG_ID gives "seed song id". getEntries yields them in declaration order from a list
 * built once from values().
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeRegisterMyUtaEvent {
    CONTENT_NAME("content name"),
    CONTENT_ID("content id"),
    ARTIST_NAME("artist name"),
    ARTIST_ID("artist id"),
    ALBUM_NAME("album name"),
    ALBUM_ID("album id"),
    PLAYLIST_TYPE("playlist type"),
    MODULE_NAME("module name"),
    PLAYLIST_ID("playlist id"),
    PLAYLIST_NAME("playlist name"),
    SEED_SONG_ID("seed song id"),
    SEED_SONG_NAME("seed song name"),
    SOURCE("source"),
    COMPLEX_MODULE("complex module"),
    EXTERNAL_SOURCE("external source"),
    FROM_SEARCH("from search");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    /**
     * Several strings here, such as "module name", "external source" and "from search", match
     * those in AmplitudePreferenceEvent.
     */
    AmplitudeRegisterMyUtaEvent(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeRegisterMyUtaEvent> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Pairs six artist-preference field constants with lowercase, space-separated labels; getValue
 * gives a constant's label and getEntries lists every constant in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeArtistPreferenceEvent {
    ACTION("action"),
    ARTIST_ID("artist id"),
    ARTIST_NAME("artist name"),
    MODULE_NAME("module name"),
    FROM_SEARCH("from search"),
    SOURCE("source");

    /**
     * Built once from values() at class initialization and returned unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeArtistPreferenceEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeArtistPreferenceEvent> getEntries() {
        return $ENTRIES;
    }
}

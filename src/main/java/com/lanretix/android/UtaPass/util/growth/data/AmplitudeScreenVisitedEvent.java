/*
 * Six label strings for screen visit data, each the lowercased constant name with spaces.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeScreenVisitedEvent {

    SCREEN_NAME("screen name"),
    SONG_INFO("song info"),
    SCREEN_IN_SEARCH("screen in search"),
    EXTERNAL_SOURCE("external source"),
    /**
     * ARTIST_NAME, ARTIST_ID and EXTERNAL_SOURCE share their strings with
     * AmplitudePreferenceEvent.
     */
    ARTIST_NAME("artist name"),
    ARTIST_ID("artist id");

    /**
     * Built once from values(); getEntries keeps this declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeScreenVisitedEvent(final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeScreenVisitedEvent> getEntries() {
        return $ENTRIES;
    }
}

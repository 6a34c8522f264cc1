/*
 * Holds a single constant, SOURCE, whose label "source" is read via getValue; getEntries therefore
 * returns a one-element list.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeFavoriteSongMixRefreshEvent {
    SOURCE("source");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeFavoriteSongMixRefreshEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeFavoriteSongMixRefreshEvent> getEntries() {
        return $ENTRIES;
    }
}

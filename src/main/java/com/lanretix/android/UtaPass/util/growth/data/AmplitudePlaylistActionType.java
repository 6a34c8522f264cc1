/*
 * Two playlist actions with values "favorite" and "un-favorite". AmplitudePreferenceActionType
 * uses the same two strings, so a value alone does not show which enum produced it.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlaylistActionType {
    FAVORITE("favorite"),
    UN_FAVORITE("un-favorite");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePlaylistActionType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlaylistActionType> getEntries() {
        return $ENTRIES;
    }
}

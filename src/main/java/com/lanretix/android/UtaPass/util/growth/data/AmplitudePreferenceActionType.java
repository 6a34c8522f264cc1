package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Four preference actions, each base action followed by its "un-" prefixed counterpart. FAVORITE
 * and UN_FAVORITE share their strings with AmplitudePlaylistActionType.
 */
public enum AmplitudePreferenceActionType {
    DISLIKE("dislike"),
    UN_DISLIKE("un-dislike"),
    FAVORITE("favorite"),
    UN_FAVORITE("un-favorite");

    /**
     * Built from values() once, so getEntries yields DISLIKE, UN_DISLIKE, FAVORITE, UN_FAVORITE in
     * that order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePreferenceActionType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePreferenceActionType> getEntries() {
        return $ENTRIES;
    }
}

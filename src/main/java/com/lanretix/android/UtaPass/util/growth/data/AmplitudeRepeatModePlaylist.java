package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Three repeat modes with lowercase, space-separated values: NO_REPEAT gives "no repeat", REPEAT
 * gives "repeat", and REPEAT_ONE gives "repeat one".
 */
public enum AmplitudeRepeatModePlaylist {
    NO_REPEAT("no repeat"),
    REPEAT("repeat"),
    REPEAT_ONE("repeat one");

    /**
     * Built from values(), so getEntries returns NO_REPEAT, REPEAT, REPEAT_ONE in that order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudeRepeatModePlaylist(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeRepeatModePlaylist> getEntries() {
        return $ENTRIES;
    }
}

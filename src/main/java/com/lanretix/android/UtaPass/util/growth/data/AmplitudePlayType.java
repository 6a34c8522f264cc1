/*
 * Two play types, ON_LINE and OFF_LINE, whose getValue strings are "online" and "offline".
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlayType {
    ON_LINE("online"),
    OFF_LINE("offline");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    /**
     * The stored string differs from name(), so valueOf("online") throws; to find a constant from
     * its string, scan getEntries.
     */
    AmplitudePlayType(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlayType> getEntries() {
        return $ENTRIES;
    }
}

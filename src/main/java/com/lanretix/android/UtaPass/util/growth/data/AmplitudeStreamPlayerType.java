/*
 * Maps two player variants to the strings "original" and "new". getValue returns a constant's
 * string, and getEntries lists both constants in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeStreamPlayerType {
    ORIGINAL("original"),
    NEW("new");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeStreamPlayerType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeStreamPlayerType> getEntries() {
        return $ENTRIES;
    }
}

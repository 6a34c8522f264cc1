/*
 * Maps ORIGINAL and NEW to the lowercase labels "original" and "new"; getValue returns the label
 * and getEntries lists both in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeLocalPlayerType {
    ORIGINAL("original"),
    NEW("new");

    /**
     * Computed once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeLocalPlayerType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeLocalPlayerType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Maps DIRECT and EXTERNAL to the labels "direct" and "external"; getValue returns the label and
 * getEntries lists both in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeOpenAppSourceType {
    DIRECT("direct"),
    EXTERNAL("external");

    /**
     * Computed once during class initialization and shared by all getEntries calls.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeOpenAppSourceType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeOpenAppSourceType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Maps SOURCE and DEEP_LINK to "source" and "deep link"; the second label uses a space where the
 * constant name uses an underscore.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeOpenAppEvent {
    SOURCE("source"),
    DEEP_LINK("deep link");

    /**
     * Filled once from values(), listing SOURCE before DEEP_LINK.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeOpenAppEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeOpenAppEvent> getEntries() {
        return $ENTRIES;
    }
}

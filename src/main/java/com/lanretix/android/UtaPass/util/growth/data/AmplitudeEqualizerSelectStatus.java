/*
 * Maps three equalizer states to labels; ON and OFF use the text "yes" and "no" rather than their
 * names, and getEntries lists all three.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeEqualizerSelectStatus {
    ON("yes"),
    OFF("no"),
    /**
     * Keeps the underscore: its label is "built_in".
     */
    BUILT_IN("built_in");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeEqualizerSelectStatus(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeEqualizerSelectStatus> getEntries() {
        return $ENTRIES;
    }
}

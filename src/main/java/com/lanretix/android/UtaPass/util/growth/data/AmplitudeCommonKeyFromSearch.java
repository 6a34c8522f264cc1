/*
 * Two constants map to the labels "yes" and "no"; callers should read getValue, since name() would
 * give the upper-case "YES" or "NO" instead.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeCommonKeyFromSearch {
    YES("yes"),
    NO("no");

    /**
     * Filled once from values(), so getEntries lists YES then NO.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeCommonKeyFromSearch(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeCommonKeyFromSearch> getEntries() {
        return $ENTRIES;
    }
}

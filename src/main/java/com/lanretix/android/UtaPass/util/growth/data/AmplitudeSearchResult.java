/*
 * A yes/no flag as strings: YES gives "yes" and NO gives "no".
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSearchResult {
    YES("yes"),
    NO("no");

    /**
     * Built from values(), so getEntries lists YES before NO.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudeSearchResult(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSearchResult> getEntries() {
        return $ENTRIES;
    }
}

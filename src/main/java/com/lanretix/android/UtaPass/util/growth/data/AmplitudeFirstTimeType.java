/*
 * Maps YES and NO to "yes" and "no"; callers take the text from getValue, because name() returns
 * the upper-case constant name.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeFirstTimeType {
    YES("yes"),
    NO("no");

    /**
     * Filled once from values(), ordering YES before NO.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeFirstTimeType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeFirstTimeType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * A yes/no pair: YES gives "yes" and NO gives "no" through getValue, and getEntries returns both
 * constants in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeGracePeriodType {
    YES("yes"),
    NO("no");

    /**
     * Created once at class initialization and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeGracePeriodType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeGracePeriodType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Maps three selection states to strings returned by getValue. getEntries lists ON, OFF and
 * DISABLE in that order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeUserSelectStatus {
    /**
     * Constant names and strings differ: ON yields "yes" and OFF yields "no", while DISABLE yields
     * "disable".
     */
    ON("yes"), OFF("no"), DISABLE("disable");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeUserSelectStatus(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeUserSelectStatus> getEntries() {
        return $ENTRIES;
    }

}

/*
 * Maps five subscription-status constants to lowercase strings, with multi-word names joined, so
 * NEVER_SUB yields "neversub". getValue returns the string, and getEntries lists the constants in
 * declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeUserStatus {
    NEVER_SUB("neversub"),
    FREE_TRIAL("freetrial"),
    PAID("paid"),
    EXPIRED("expired"),
    GUEST("guest");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeUserStatus(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeUserStatus> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two login id kinds, each fixed to an int (AuId 0, WowId 1) read through getValue. getEntries
 * returns the constant list built once from values() when the enum loads.
 */
package com.lanretix.android.UtaPass.data.model.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuIdType {
    AuId(0),
    WowId(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    AuIdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AuIdType> getEntries() {
        return $ENTRIES;
    }
}

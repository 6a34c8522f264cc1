/*
 * Declares the single constant INTERNAL, labelled "internal"; getEntries therefore returns a
 * one-element list.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePartnerUserType {
    INTERNAL("internal");

    /**
     * Built from values() once, when the enum class initializes, and returned as is by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudePartnerUserType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePartnerUserType> getEntries() {
        return $ENTRIES;
    }
}

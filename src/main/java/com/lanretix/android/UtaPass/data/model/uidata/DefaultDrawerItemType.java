/*
 * Two drawer item kinds, each with a fixed int index that here equals its ordinal, plus a cached
 * Kotlin EnumEntries list of the constants.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DefaultDrawerItemType {
    SETTINGS(0), DEBUG_UTIL(1);

    /**
     * Built once from values() when the enum class loads.
     */
    private static final EnumEntries<DefaultDrawerItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int index;

    DefaultDrawerItemType(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    @NotNull
    public static EnumEntries<DefaultDrawerItemType> getEntries() {
        return ENTRIES;
    }
}

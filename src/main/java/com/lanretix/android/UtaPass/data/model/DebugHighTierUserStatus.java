/*
 * Enumerates five debug states for a high-tier user and exposes them as a Kotlin EnumEntries list
 * built from values().
 */
package com.lanretix.android.UtaPass.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DebugHighTierUserStatus {
    NONE,
    NORMAL,
    FREE_TRIAL,
    DOWNGRADE_MY_UTA_GP,
    HT_GP;

    @NotNull
    public static EnumEntries<DebugHighTierUserStatus> getEntries() {
        return entries;
    }

    /**
     * Built once when the enum class initialises, so every getEntries call returns the same list.
     */
    private static final EnumEntries<DebugHighTierUserStatus> entries = EnumEntriesKt.enumEntries(values());
}

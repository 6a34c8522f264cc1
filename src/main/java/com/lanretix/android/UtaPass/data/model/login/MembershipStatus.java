/*
 * Membership states, each mapped to a fixed int (unknown 0, trial 1, normal 2) that getValue
 * returns. getEntries gives the constant list cached once from values().
 */
package com.lanretix.android.UtaPass.data.model.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MembershipStatus {
    UNKNOWN_MEMBERSHIP(0),
    TRIAL_MEMBERSHIP(1),
    NORMAL_MEMBERSHIP(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Stored separately from ordinal, so the int stays tied to its constant if the declaration
     * order changes.
     */
    private final int value;

    MembershipStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<MembershipStatus> getEntries() {
        return $ENTRIES;
    }
}

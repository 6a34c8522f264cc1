/*
 * Lists the membership tiers that the pricing data store and repository take as input. Each tier
 * is given an int, and getEntries returns all tiers as a Kotlin EnumEntries list.
 */
package com.lanretix.android.UtaPass.data.repository.pricing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MemberShipTier {
    UNLIMITED(0),
    SMART_PASS_PREMIUM(1),
    MY_UTA_PLUS(3),
    BASIC(3),
    GUEST(4),
    NON_PAID(5),
    UNKNOWN(6),
    ;

    MemberShipTier(int value) {
    }

    @NotNull
    public static EnumEntries<MemberShipTier> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the class loads, so every call to getEntries returns the same
     * list in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}

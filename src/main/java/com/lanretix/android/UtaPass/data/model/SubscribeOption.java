/*
 * Enumerates subscription plan choices, including moves that upgrade or downgrade between the
 * basic, premium and high-tier levels.
 */
package com.lanretix.android.UtaPass.data.model;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SubscribeOption implements Serializable {
    SUBSCRIBE_BASIC,
    SUBSCRIBE_PREMIUM,
    SUBSCRIBE_HIGH_TIER,
    SUBSCRIBE_DOWNGRADE_BASIC,
    SUBSCRIBE_UPGRADE_PREMIUM,
    SUBSCRIBE_DOWNGRADE_PREMIUM,
    SUBSCRIBE_UPGRADE_HIGH_TIER;

    /**
     * Built once from values(), so getEntries returns the same list of every constant, in
     * declaration order, on each call.
     */
    private static final EnumEntries<SubscribeOption> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SubscribeOption> getEntries() {
        return $ENTRIES;
    }
}

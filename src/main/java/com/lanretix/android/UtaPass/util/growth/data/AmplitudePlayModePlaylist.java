/*
 * Two playlist play modes whose getValue strings are "standard" and "shuffle"; getEntries returns
 * them in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlayModePlaylist {
    STANDARD("standard"),
    SHUFFLE("shuffle");

    /**
     * Built once from values() when the class loads, so the entries list follows declaration order
     * and reordering constants reorders it.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePlayModePlaylist(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlayModePlaylist> getEntries() {
        return $ENTRIES;
    }
}

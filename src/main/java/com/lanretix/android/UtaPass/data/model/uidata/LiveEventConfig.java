/*
 * Two constants, Normal and PreferFirstObserver, with a Kotlin EnumEntries list built once from
 * values() and returned by getEntries.
 */
package com.lanretix.android.UtaPass.data.model.uidata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LiveEventConfig {
    Normal,
    PreferFirstObserver;

    private static final EnumEntries<LiveEventConfig> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LiveEventConfig> getEntries() {
        return ENTRIES;
    }
}

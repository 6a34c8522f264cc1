/*
 * Enum of three fetch policies, each carrying an int value.
 */
package com.lanretix.android.UtaPass.data.repository.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GetPolicy {
    /**
     * The values are distinct single bits in hex (1, 16 and 256), so OR-ing them never lets one
     * overlap another.
     */
    CACHE_ONLY(0x01),
    CACHE_FIRST(0x10),
    SOURCE(0x100);

    /**
     * Entries list built once from values(); getEntries returns it without copying the array each
     * call, as values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    GetPolicy(final int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<GetPolicy> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Four search kinds whose values are the lowercased names without underscores, so HOT_KEYWORD
 * gives "hotkeyword" and FULL_KEYWORD gives "fullkeyword".
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSearchType {
    HOT_KEYWORD("hotkeyword"),
    HISTORY("history"),
    AUTOCOMPLETE("autocomplete"),
    FULL_KEYWORD("fullkeyword");

    /**
     * No reverse lookup exists here; to match a string to a constant, scan getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudeSearchType(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSearchType> getEntries() {
        return $ENTRIES;
    }

}

/*
 * Three playlist kinds. AI's value is upper case ("AI"), while "editorial" and "autogen" are
 * lowercase, so case-sensitive comparisons against getValue must match exactly.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlaylistType {
    EDITORIAL("editorial"),
    AUTOGEN("autogen"),
    AI("AI");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePlaylistType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlaylistType> getEntries() {
        return $ENTRIES;
    }
}

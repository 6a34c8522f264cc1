/*
 * Five search labels; CATEGORY_RANK is the only one containing a space ("category rank").
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSearchEvent {
    TYPE("type"),
    KEYWORD("keyword"),
    RESULT("result"),
    CATEGORY("category"),
    CATEGORY_RANK("category rank");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    /**
     * Values come from this argument, not from name(), so valueOf("keyword") throws instead of
     * returning KEYWORD.
     */
    AmplitudeSearchEvent(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSearchEvent> getEntries() {
        return $ENTRIES;
    }

}

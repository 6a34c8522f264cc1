/*
 * Maps six onboarding field constants to labels returned by getValue, and getEntries lists them in
 * declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeOnBoardingEvent {
    OPTION("option"),
    CONTENT_NAME("content name"),
    AMOUNT("amount"),
    TYPE("type"),
    /**
     * Mixed case: the label is "type ID", so it differs from "type id" in a case-sensitive
     * comparison.
     */
    TYPE_ID("type ID"),
    TYPE_NAME("type name");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeOnBoardingEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeOnBoardingEvent> getEntries() {
        return $ENTRIES;
    }
}

/*
 * A single label, "selling trigger type", so getEntries holds exactly one element. The same string
 * is SELLING_TRIGGER_TYPE's value in AmplitudeSellingTriggerDisplayEvent.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSellingTriggerConfirmEvent {

    SELLING_TRIGGER_TYPE("selling trigger type");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeSellingTriggerConfirmEvent(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSellingTriggerConfirmEvent> getEntries() {
        return $ENTRIES;
    }
}

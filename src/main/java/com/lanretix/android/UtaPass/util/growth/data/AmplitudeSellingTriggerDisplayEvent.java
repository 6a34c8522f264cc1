package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Five label strings for selling trigger display data.
 */
public enum AmplitudeSellingTriggerDisplayEvent {

    /**
     * Matches the sole label of AmplitudeSellingTriggerConfirmEvent. The other four ("source",
     * "from search", "module name", "external source") match strings in AmplitudePreferenceEvent.
     */
    SELLING_TRIGGER_TYPE("selling trigger type"),
    SOURCE("source"),
    FROM_SEARCH("from search"),
    MODULE_NAME("module name"),
    EXTERNAL_SOURCE("external source");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeSellingTriggerDisplayEvent(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSellingTriggerDisplayEvent> getEntries() {
        return $ENTRIES;
    }
}

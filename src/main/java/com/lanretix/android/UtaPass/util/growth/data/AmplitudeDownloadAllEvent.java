/*
 * Maps three download-all field constants to space-separated labels; getValue returns a label and
 * getEntries lists the constants in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeDownloadAllEvent {
    CONTENT_NAME("content name"),
    CONTENT_ID("content id"),
    MODULE_NAME("module name");

    /**
     * Computed once from values() during class initialization; every getEntries call returns this
     * object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeDownloadAllEvent(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeDownloadAllEvent> getEntries() {
        return $ENTRIES;
    }
}

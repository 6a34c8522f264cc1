/*
 * Maps seven content-type constants to lowercase labels returned by getValue, with getEntries
 * listing all of them in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeContentType {
    PREVIEW("preview"),
    STREAMING("streaming"),
    MYUTA("myuta"),
    LOCAL("local"),
    VIDEO("video"),
    /**
     * The label differs from the constant name: AUDIO_AD gives "audioads", so matching on name()
     * would miss it.
     */
    AUDIO_AD("audioads"),
    DOWNLOAD("download");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeContentType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeContentType> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Two constants, YES and NO, map to "yes" and "no"; getValue returns the label and getEntries
 * lists both in declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeEpisodeWithMusic {
    YES("yes"),
    NO("no");

    /**
     * Built from values() once when the enum class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeEpisodeWithMusic(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeEpisodeWithMusic> getEntries() {
        return $ENTRIES;
    }
}

/*
 * Holds the same two labels, "yes" and "no", as AmplitudeEpisodeWithMusic, but as a separate type,
 * so constants of one cannot be passed where the other is expected.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeEpisodeWithMusicType {
    YES("yes"),
    NO("no");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeEpisodeWithMusicType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeEpisodeWithMusicType> getEntries() {
        return $ENTRIES;
    }
}

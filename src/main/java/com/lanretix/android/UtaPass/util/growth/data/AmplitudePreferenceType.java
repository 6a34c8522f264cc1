/*
 * Two kinds mapped to "artist" and "album". "album" is also the value of
 * AmplitudePreferenceTargetType.ALBUM, so the string alone cannot tell the two enums apart.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePreferenceType {
    ARTIST("artist"),
    ALBUM("album");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePreferenceType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePreferenceType> getEntries() {
        return $ENTRIES;
    }
}

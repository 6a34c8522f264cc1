/*
 * Declares only ARTIST, whose label "artist" getValue returns; getEntries therefore holds a single
 * element.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeOnBoardingTypeParam {
    ARTIST("artist");

    /**
     * Created once from values() at class initialization and returned unchanged by getEntries on
     * every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeOnBoardingTypeParam(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeOnBoardingTypeParam> getEntries() {
        return $ENTRIES;
    }
}

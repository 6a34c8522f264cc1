package com.lanretix.android.UtaPass.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries a lowercase label with spaces, read through getValue. Renaming a constant
 * leaves its label unchanged.
 */
public enum AmplitudeSearchCategory {
    TOP_RESULT("top result"),
    ARTIST("artist"),
    SONG("song"),
    ALBUM("album"),
    PLAYLIST("playlist"),
    PODCAST_CHANNEL("podcast channel"),
    PODCAST_EPISODE("podcast episode"),
    ;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    AmplitudeSearchCategory(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSearchCategory> getEntries() {
        return $ENTRIES;
    }
}

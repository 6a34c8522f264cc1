/*
 * Names where a podcast was opened from, each constant holding a fixed string returned by
 * getValue, with getEntries as a fixed list of all constants.
 */
package com.lanretix.android.UtaPass.data.repository.podcast;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePodcastSourceType {
    /**
     * EMPTY's string has no characters, so it is told apart from the other constants by identity
     * and not by its text.
     */
    EMPTY(""),
    CURATION("curation"),
    /**
     * Multi-word names map to one lowercase word with no separator, so SEARCH_RESULT gives
     * searchresult.
     */
    SEARCH_RESULT("searchresult"),
    LIBRARY_FAVORITE("libraryfavorite"),
    NOW_PLAYING("nowplaying"),
    EXTERNAL("external");

    @NotNull
    private final String value;

    AmplitudePodcastSourceType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePodcastSourceType> getEntries() {
        return ENTRIES;
    }

    private static final /* synthetic */ EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}

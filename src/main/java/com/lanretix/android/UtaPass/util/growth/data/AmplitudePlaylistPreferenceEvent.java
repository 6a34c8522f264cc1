/*
 * Five labels for playlist preference data, each a lowercase string with spaces. All five strings
 * also appear in AmplitudePreferenceEvent, which holds a wider set.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum  AmplitudePlaylistPreferenceEvent {

    ACTION("action"),
    PLAYLIST_ID("playlist id"),
    PLAYLIST_NAME("playlist name"),
    MODULE_NAME("module name"),
    COMPLEX_MODULE("complex module");

    /**
     * Created once from values(); getEntries keeps the declared order ACTION through
     * COMPLEX_MODULE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudePlaylistPreferenceEvent(@NotNull final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlaylistPreferenceEvent> getEntries() {
        return $ENTRIES;
    }
}

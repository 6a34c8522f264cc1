/*
 * Lists what started podcast playback, the player itself or the user, and gives each constant a
 * fixed lowercase string through getValue.
 */
package com.lanretix.android.UtaPass.data.repository.podcast;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlaybackTrigger {
    /**
     * getValue returns these strings exactly as written here.
     */
    PLAYER("player"),
    USER("user");

    @NotNull
    private final String value;

    AmplitudePlaybackTrigger(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlaybackTrigger> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the class initialises, after the constants exist, so
     * getEntries always returns the same fixed list.
     */
    private static final /* synthetic */ EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

}

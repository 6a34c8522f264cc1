/*
 * Enum of playlist play behaviors, each carrying a fixed lowercase label, such as "shuffle play"
 * for SHUFFLE_PLAY, that getValue returns.
 */
package com.lanretix.android.UtaPass.domain.usecase.type;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlaylistPlayBehaviorType {
    NA("na"),
    ON_DEMAND ("on demand"),
    PLAY_IN_ORDER ("play in order"),
    SHUFFLE_PLAY ("shuffle play");

    /**
     * Built once at class initialization from values(), so getEntries hands out the same instance
     * on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    PlaylistPlayBehaviorType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<PlaylistPlayBehaviorType> getEntries() {
        return $ENTRIES;
    }
}

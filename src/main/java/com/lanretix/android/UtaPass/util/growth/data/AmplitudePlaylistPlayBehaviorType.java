/*
 * Mirrors the four constants of PlaylistPlayBehaviorType, copying each one's getValue string when
 * this enum is initialized. Changing a value there changes it here too, and the constant order
 * follows the one written in this file.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import com.lanretix.android.UtaPass.domain.usecase.type.PlaylistPlayBehaviorType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePlaylistPlayBehaviorType {
    /**
     * Each constructor argument reads from PlaylistPlayBehaviorType, so loading this enum first
     * initializes that one.
     */
    NA(PlaylistPlayBehaviorType.NA.getValue()),
    ON_DEMAND(PlaylistPlayBehaviorType.ON_DEMAND.getValue()),
    PLAY_IN_ORDER(PlaylistPlayBehaviorType.PLAY_IN_ORDER.getValue()),
    SHUFFLE_PLAY(PlaylistPlayBehaviorType.SHUFFLE_PLAY.getValue());

    /**
     * Built from values() after all four constants exist; getEntries order matches declaration.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudePlaylistPlayBehaviorType(final String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePlaylistPlayBehaviorType> getEntries() {
        return $ENTRIES;
    }

}

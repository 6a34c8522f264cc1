/*
 * Lists the four playlist actions, create or edit for local and for stream playlists; getEntries
 * returns a Kotlin EnumEntries view built once from values().
 */
package com.lanretix.android.UtaPass.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PlaylistActionType {
    CREATE_LOCAL_PLAYLIST,
    EDIT_LOCAL_PLAYLIST,
    CREATE_STREAM_PLAYLIST,
    EDIT_STREAM_PLAYLIST;

    @NotNull
    public static EnumEntries<PlaylistActionType> getEntries() {
        return $ENTRIES;
    }
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

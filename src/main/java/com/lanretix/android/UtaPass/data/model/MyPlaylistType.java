/*
 * Two playlist kinds, local and stream, with a cached EnumEntries list built from values().
 */
package com.lanretix.android.UtaPass.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MyPlaylistType {
    LOCAL,
    STREAM;

    @NotNull
    public static EnumEntries<MyPlaylistType> getEntries() {
        return entries;
    }

    private static final EnumEntries<MyPlaylistType> entries = EnumEntriesKt.enumEntries(values());
}

/*
 * Five content modes (empty, normal, stream ad, local and local ad) with a cached EnumEntries list
 * of them.
 */
package com.lanretix.android.UtaPass.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MediaContentMode {
    EMPTY,
    NORMAL,
    STREAM_AD,
    LOCAL,
    LOCAL_AD;

    @NotNull
    public static EnumEntries<MediaContentMode> getEntries() {
        return entries;
    }

    private static final EnumEntries<MediaContentMode> entries = EnumEntriesKt.enumEntries(values());
}

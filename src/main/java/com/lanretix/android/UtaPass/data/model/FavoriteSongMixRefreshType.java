/*
 * Two refresh kinds, each carrying a fixed int value (DEFAULT 0, REFRESH 1) that getValue returns,
 * plus a cached EnumEntries list of both.
 */
package com.lanretix.android.UtaPass.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FavoriteSongMixRefreshType {
    DEFAULT( 0),
    REFRESH(1);

    @NotNull
    public static EnumEntries<FavoriteSongMixRefreshType> getEntries() {
        return entries;
    }

    private static final EnumEntries<FavoriteSongMixRefreshType> entries = EnumEntriesKt.enumEntries(values());

    private FavoriteSongMixRefreshType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    /**
     * The value currently matches each constant's ordinal. It is stored separately, so it stays
     * fixed if the constants are reordered.
     */
    private final int value;
}

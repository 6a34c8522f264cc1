/*
 * Declares only YES, labelled "yes"; there is no negative constant, so getEntries returns a list
 * with exactly one element.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeIsPlayAutoPlaylist {
    YES("yes");

    /**
     * Built from values() once, when the enum class initializes.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeIsPlayAutoPlaylist(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeIsPlayAutoPlaylist> getEntries() {
        return $ENTRIES;
    }
}

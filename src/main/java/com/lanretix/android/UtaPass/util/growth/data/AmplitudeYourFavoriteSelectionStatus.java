/*
 * Maps three generation states to strings returned by getValue. getEntries lists GENERATED,
 * NOT_YET and UNKNOWN in that order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeYourFavoriteSelectionStatus {

    GENERATED("generated"),
    /**
     * NOT_YET and UNKNOWN carry the same strings as in AmplitudeTellUsWhatYouLikeStatus, "not_yet"
     * and "unknown", but only through getValue can the two types be compared.
     */
    NOT_YET("not_yet"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull
    private final String value;

    AmplitudeYourFavoriteSelectionStatus(String value) {
        this.value = value;
    }

    @org.jetbrains.annotations.NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeYourFavoriteSelectionStatus> getEntries() {
        return $ENTRIES;
    }
}

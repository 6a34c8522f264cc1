/*
 * Maps three completion states to fixed strings returned by getValue. getEntries lists FINISHED,
 * NOT_YET and UNKNOWN in that order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeTellUsWhatYouLikeStatus {

    FINISHED("finished"),
    /**
     * The string keeps the underscore: "not_yet".
     */
    NOT_YET("not_yet"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull
    private final String value;

    AmplitudeTellUsWhatYouLikeStatus(String value) {
        this.value = value;
    }

    @org.jetbrains.annotations.NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeTellUsWhatYouLikeStatus> getEntries() {
        return $ENTRIES;
    }
}

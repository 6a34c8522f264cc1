/*
 * Maps two personalized-content constants to labels via getValue, and getEntries lists both in
 * declaration order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePersonalizedContentData {
    /**
     * Mixed case: YFS_PLAYLIST yields "YFS_playlist", keeping the underscore and the upper-case
     * prefix but lowering the rest.
     */
    YFS_PLAYLIST("YFS_playlist"),
    TUWYL("TUWYL");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudePersonalizedContentData(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePersonalizedContentData> getEntries() {
        return $ENTRIES;
    }
}

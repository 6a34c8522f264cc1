/*
 * Four content kinds. Three values are their lowercased constant names, e.g. MYUTA gives "myuta".
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudePreferenceContentType {
    /**
     * The only value not spelled after its constant name: AMPLITUDE_EMPTY_TAG yields "na", so
     * name() and getValue() differ sharply here.
     */
    AMPLITUDE_EMPTY_TAG("na"),
    STREAMING("streaming"),
    LOCAL("local"),
    MYUTA("myuta");

    /**
     * Built once from values(); getEntries lists the constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull private final String value;

    AmplitudePreferenceContentType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudePreferenceContentType> getEntries() {
        return $ENTRIES;
    }
}

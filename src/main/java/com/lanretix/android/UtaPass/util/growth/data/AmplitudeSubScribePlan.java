/*
 * Maps six plan constants to fixed strings returned by getValue. getEntries lists them in
 * declaration order, from a list built once at class load.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeSubScribePlan {
    BASIC("basic"),
    MYUTA("myuta"),
    /**
     * The string is an abbreviation of the constant name, "spp", and HIGH_TIER keeps a space,
     * "high tier", so name() cannot be lowercased to get the string.
     */
    SMART_PASS_PREMIUM("spp"),
    HIGH_TIER("high tier"),
    /**
     * NA and GUEST are separate constants with different strings, "na" and "guest".
     */
    NA("na"),
    GUEST("guest");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @org.jetbrains.annotations.NotNull
    private final String value;

    AmplitudeSubScribePlan(String value) {
        this.value = value;
    }

    @org.jetbrains.annotations.NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeSubScribePlan> getEntries() {
        return $ENTRIES;
    }
}

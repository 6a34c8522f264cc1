/*
 * Maps two content-name constants to labels via getValue; getEntries lists both in declaration
 * order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeOnBoardingContentNameParam {
    ON_BOARDING_BANNER("on boarding banner"),
    /**
     * The label "TUWYL" keeps the constant's upper-case spelling, while ON_BOARDING_BANNER becomes
     * the lowercase, spaced "on boarding banner".
     */
    TUWYL("TUWYL");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeOnBoardingContentNameParam(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeOnBoardingContentNameParam> getEntries() {
        return $ENTRIES;
    }
}

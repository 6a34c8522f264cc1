/*
 * Maps three onboarding options, START, SKIP and COMPLETE, to the lowercase labels "start", "skip"
 * and "complete"; getEntries returns them in that order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeOnBoardingOptionParam {
    START("start"),
    SKIP("skip"),
    COMPLETE("complete");

    /**
     * Built once from values() when the enum class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    AmplitudeOnBoardingOptionParam(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeOnBoardingOptionParam> getEntries() {
        return $ENTRIES;
    }
}

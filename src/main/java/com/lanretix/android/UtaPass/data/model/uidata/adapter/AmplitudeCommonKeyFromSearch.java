/*
 * Two-valued enum whose constants each carry a fixed lowercase string ("yes" or "no"), read
 * through getValue.
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeCommonKeyFromSearch
{
    YES("yes"),
    NO("no");

    /**
     * Built once from values() when the enum class initialises, so every getEntries call returns
     * this same Kotlin EnumEntries list.
     */
    private static final EnumEntries<AmplitudeCommonKeyFromSearch> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    AmplitudeCommonKeyFromSearch(@NotNull String value)
    {
        this.value = value;
    }

    @NotNull
    public final String getValue()
    {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeCommonKeyFromSearch> getEntries()
    {
        return $ENTRIES;
    }
}

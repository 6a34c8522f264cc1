/*
 * Maps four user-type constants to lowercase copies of their names. For example, IAP yields "iap".
 * getValue returns the string, and getEntries lists AU, IAP, REDEEM and NA in that order.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeUserType {
    AU("au"), IAP("iap"), REDEEM("redeem"), NA("na");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    AmplitudeUserType(String value) {
        this.value = value;
    }
    @NotNull
    public final String getValue() {
        return value;
    }
    @NotNull
    public static EnumEntries<AmplitudeUserType> getEntries() {
        return $ENTRIES;
    }

}

/*
 * Two kinds of payment information, with a Kotlin EnumEntries list built once when the class
 * loads, so getEntries returns the same list on every call.
 */
package com.lanretix.android.UtaPass.paymentinformation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PaymentInformationType {
    MY_UTA,
    HIGH_TIER;

    private static final EnumEntries<PaymentInformationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentInformationType> getEntries() {
        return ENTRIES;
    }

}

/*
 * Four login modes with no extra data. getEntries hands out the constant list built once from
 * values() when the enum loads.
 */
package com.lanretix.android.UtaPass.data.model.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoginMode {
    Guest,
    AuShop,
    AuId,
    Uid;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoginMode> getEntries() {
        return $ENTRIES;
    }
}

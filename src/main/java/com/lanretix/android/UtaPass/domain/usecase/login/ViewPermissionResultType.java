package com.lanretix.android.UtaPass.domain.usecase.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViewPermissionResultType {
    GRANTED_STORAGE_PERMISSION,
    DENIED_STORAGE_PERMISSION,
    REQUEST_STORAGE_PERMISSION;

    /**
     * $ENTRIES is built once from values() when the class loads, so every getEntries call returns
     * that same list in declaration order.
     */
    @NotNull
    public static EnumEntries<ViewPermissionResultType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

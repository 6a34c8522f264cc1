/*
 * Fixed set of ten outcomes for storage and login permission checks, plus a cached read-only list
 * of the constants, in declaration order, exposed through getEntries.
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViewPermissionResultType {
    GRANTED_STORAGE_PERMISSION,
    DENIED_STORAGE_PERMISSION,
    REQUEST_STORAGE_PERMISSION,
    GRANTED_LOGIN_PERMISSION,
    DENIED_LOGIN_PERMISSION,
    GRANTED_LOGIN_STORAGE_PERMISSION,
    DENIED_LOGIN_GRANTED_STORAGE_PERMISSION,
    GRANTED_LOGIN_DENIED_STORAGE_PERMISSION,
    DENIED_LOGIN_STORAGE_PERMISSION,
    REQUEST_PERMISSION_LIST;

    @NotNull
    public static EnumEntries<ViewPermissionResultType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once at class initialisation from values(), so getEntries returns the same list object
     * on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

/*
 * Immutable event carrying last-login info that may be null. It is set once in the constructor and
 * afterwards only read through the getter.
 */
package com.lanretix.android.UtaPass.data.model.login;

import org.jetbrains.annotations.Nullable;

public final class LastLoginMsnoChangeEvent {
    @Nullable
    private final LastLoginInfo lastLoginInfo;

    public LastLoginMsnoChangeEvent(@Nullable LastLoginInfo lastLoginInfo) {
        this.lastLoginInfo = lastLoginInfo;
    }

    @Nullable
    public final LastLoginInfo getLastLoginInfo() {
        return lastLoginInfo;
    }
}

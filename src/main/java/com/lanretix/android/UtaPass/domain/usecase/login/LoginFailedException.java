/*
 * Builds a checked login exception whose message joins the code, error message and source on one
 * line. For example, code 401, message "denied" and source "web" give "Login failed cause:
 * code=401, message=denied, source=web".
 */
package com.lanretix.android.UtaPass.domain.usecase.login;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginFailedException extends Exception {
    // Default-argument overload: bit 4 of the mask leaves the source empty.
    public LoginFailedException(int code, String errorMessage, String source, int mask, DefaultConstructorMarker marker) {
        this(code, errorMessage, (mask & 4) != 0 ? "" : source);
    }

    public LoginFailedException(int code, @NotNull String errorMessage, @NotNull String source) {
        super(buildMessage(code, errorMessage, source));

    }

    /**
     * Runs inside the super call, so the Kotlin null checks on errorMessage and source throw
     * before the exception object is complete.
     */
    private static String buildMessage(int code, String errorMessage, String source) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(source, "source");
        return "Login failed cause: code=" + code + ", message=" + errorMessage + ", source=" + source;
    }
}

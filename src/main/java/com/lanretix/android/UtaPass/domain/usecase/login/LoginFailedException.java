package com.lanretix.android.UtaPass.domain.usecase.login;

import unnamed.Eg1;
import unnamed.Gm2;
import unnamed.Qb0;

public final class LoginFailedException extends Exception {
    // Default-argument overload: bit 4 of the mask leaves the source empty.
    public LoginFailedException(int code, String errorMessage, String source, int mask, Qb0 marker) {
        this(code, errorMessage, (mask & 4) != 0 ? "" : source);
    }

    public LoginFailedException(int code, @Gm2 String errorMessage, @Gm2 String source) {
        super(buildMessage(code, errorMessage, source));

    }

    /**
     * Example: code 3, message "x", source "y" gives "Login failed cause: code=3, message=x,
     * source=y".
     */
    private static String buildMessage(int code, String errorMessage, String source) {
        Eg1.p(errorMessage, "errorMessage");
        Eg1.p(source, "source");
        return "Login failed cause: code=" + code + ", message=" + errorMessage + ", source=" + source;
    }
}

/*
 * Exception identified by a mutable integer error code, with equality, hash and text all based on
 * that code alone.
 */
package com.lanretix.android.UtaPass.domain.exception;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class LoginRequiredException extends Exception {

    public static final int DEFAULT_ERROR_CODE = -101;

    public static final class Companion {
    }

    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Can change after construction through setErrorCode. Because hashCode reads it, changing it
     * while the exception is a key in a hash set or map leaves it unreachable there.
     */
    public int errorCode;

    /**
     * No message is passed up, so getMessage returns null and the code is the only detail.
     */
    public LoginRequiredException(int errorCode) {
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Requires exactly this class and then equal codes: two instances built with -101 are
        // equal, while -101 and -107 are not.
        if (other == null || Intrinsics.areEqual(LoginRequiredException.class, other.getClass()) == false) return false;
        LoginRequiredException otherException = (LoginRequiredException) other;
        if (errorCode != otherException.errorCode) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return errorCode;
    }

    @Override
    @NotNull
    public String toString() {
        // For code -101 this gives "LoginRequiredException{errorCode=-101}".
        return "LoginRequiredException{errorCode=" + errorCode + "}";
    }
}

/*
 * Exception that behaves like a value keyed by its message. copy, component1, equals, hashCode and
 * toString all use errorMessage alone, so two instances with the same text are interchangeable in
 * sets and comparisons, whatever their stack traces.
 */
package com.lanretix.android.UtaPass.domain.exception;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class UnknownErrorException extends Exception {

    @NotNull public final String errorMessage;

    public UnknownErrorException(@NotNull String errorMessage) {
        super(errorMessage);

        this.errorMessage = errorMessage;
    }

    @NotNull
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final UnknownErrorException copy(@NotNull String errorMessage) {
        return new UnknownErrorException(errorMessage);
    }

    /**
     * Returns the same value as getErrorMessage.
     */
    @NotNull
    public final String component1() {
        return this.errorMessage;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UnknownErrorException)) {
            return false;
        } else {
            UnknownErrorException other = (UnknownErrorException) obj;
            // Compares messages with a null-tolerant equality; stack traces and causes are
            // ignored, so two exceptions thrown in different places with "timeout" are equal.
            return Intrinsics.areEqual(errorMessage, other.errorMessage) ? true : false;
        }
    }

    @Override
    public int hashCode() {
        return errorMessage.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // For message "timeout" this prints "UnknownErrorException(errorMessage=timeout)".
        return "UnknownErrorException(errorMessage=" + errorMessage + ")";
    }

}

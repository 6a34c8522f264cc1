/*
 * An IOException that carries an error type, the text it came from and a display message, shaped
 * like a Kotlin data class. Equality, hashing, toString, copy and the componentN accessors all use
 * the same three fields. Every constructor rejects null arguments. The message field replaces
 * Throwable's message, and it is empty when it is not given.
 */
package com.zalleto.karuta.common.network.api.error;

import java.io.IOException;

import com.zalleto.karuta.common.network.api.error.ApiErrorType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ApiException extends IOException {
    @NonNull
    public final ApiErrorType errorType;

    @NonNull
    public final String originMessage;

    /**
     * Never passed to the IOException constructor; getMessage returns this field instead.
     */
    @NonNull
    public final String message;

    /**
     * Bits of i choose which arguments fall back to this instance's values: 1 errorType, 2
     * originMessage, 4 message. For example, i = 6 keeps only the errorType that was passed.
     */
    public static /* synthetic */ ApiException copy$default(ApiException apiException, ApiErrorType errorType, String originMessage, String message, int i, Object obj) {
        if ((i & 1) != 0) {
            errorType = apiException.errorType;
        }
        if ((i & 2) != 0) {
            originMessage = apiException.originMessage;
        }
        if ((i & 4) != 0) {
            message = apiException.message;
        }
        return apiException.copy(errorType, originMessage, message);
    }

    @NonNull
    public final ApiErrorType component1() {
        return this.errorType;
    }

    @NonNull
    public final String component2() {
        return this.originMessage;
    }

    @NonNull
    public final String component3() {
        return this.message;
    }

    @NonNull
    public final ApiException copy(@NonNull ApiErrorType errorType, @NonNull String originMessage, @NonNull String message) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(originMessage, "originMessage");
        Intrinsics.checkNotNullParameter(message, "message");
        return new ApiException(errorType, originMessage, message);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiException)) {
            return false;
        }
        ApiException apiException = (ApiException) obj;
        // errorType is compared by reference, while the two strings are compared by value.
        if (this.errorType != apiException.errorType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originMessage, apiException.originMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, apiException.message);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals checks, using the multiplier 31, so equal
        // exceptions hash alike.
        return (((this.errorType.hashCode() * 31) + this.originMessage.hashCode()) * 31) + this.message.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "ApiException(errorType=" + this.errorType + ", originMessage=" + this.originMessage + ", message=" + this.message + ")";
    }

    public /* synthetic */ ApiException(ApiErrorType errorType, String originMessage, String message, int i, DefaultConstructorMarker defaultConstructorMarker2) {
        // Bits 2 and 4 of i replace originMessage and message with an empty string; errorType is
        // always taken as given.
        this(errorType, (i & 2) != 0 ? "" : originMessage, (i & 4) != 0 ? "" : message);
    }

    @NonNull
    public final ApiErrorType getErrorKind() {
        return this.errorType;
    }

    @NonNull
    public final String getOriginText() {
        return this.originMessage;
    }

    @NonNull
    @Override
    public String getMessage() {
        return this.message;
    }

    public ApiException(@NonNull ApiErrorType errorType, @NonNull String originMessage) {
        this(errorType, originMessage, "");
    }

    public ApiException(@NonNull ApiErrorType errorType, @NonNull String originMessage, @NonNull String message) {
        // Each check throws before any field is assigned, so no instance ever holds a null field.
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(originMessage, "originMessage");
        Intrinsics.checkNotNullParameter(message, "message");
        this.errorType = errorType;
        this.originMessage = originMessage;
        this.message = message;
    }
}

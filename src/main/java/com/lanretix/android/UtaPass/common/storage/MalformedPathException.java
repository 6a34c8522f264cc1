/*
 * Exception carrying a malformed path and an error message, both exposed through getters and
 * public fields; getMessage appends the path to the message.
 */
package com.lanretix.android.UtaPass.common.storage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MalformedPathException extends Exception {

    @NonNull
    public final String path;

    @NonNull
    public final String errorMessage;

    public MalformedPathException(@NonNull final String path, @NonNull final String errorMessage) {
        super(errorMessage);
        this.path = path;
        this.errorMessage = errorMessage;
    }

    // Default-argument constructor: bit 0 of mask means the path was omitted
    public MalformedPathException(String path, String errorMessage, int mask, DefaultConstructorMarker marker) {
        // With mask 0 the given path is kept; with bit 0 set, the path argument is ignored
        // whatever its value.
        this((mask & 1) != 0 ? "" : path, errorMessage);
    }

    @NonNull
    public final String getErrorMessage() {
        return errorMessage;
    }

    @NonNull
    public final String getPath() {
        return path;
    }

    @Nullable
    @Override
    public String getMessage() {
        // Example: message "bad name" and path "a/b" give "bad name, path = a/b".
        return super.getMessage() + ", path = " + path;
    }
}

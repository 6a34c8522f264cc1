/*
 * Checked exception that keeps its non-null message in its own field, and getMessage returns that
 * field.
 */
package com.lanretix.android.UtaPass.data.exception;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IllegalRequestException extends Exception {

    public final @NotNull String message;

    public IllegalRequestException(@NotNull String message) {
        super(message);

        // The null check can only run after super(message), so a null message fails here once the
        // superclass has already been built.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @NotNull
    @Override
    public String getMessage() {
        return message;
    }
}

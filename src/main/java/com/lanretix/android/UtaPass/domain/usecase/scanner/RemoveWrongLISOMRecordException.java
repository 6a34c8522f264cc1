/*
 * Checked exception with a required message; a null message is rejected right after the superclass
 * stores it.
 */
package com.lanretix.android.UtaPass.domain.usecase.scanner;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RemoveWrongLISOMRecordException extends Exception {
    public RemoveWrongLISOMRecordException(@NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}

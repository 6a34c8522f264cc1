package com.lanretix.android.UtaPass.domain.usecase.scanner;

import unnamed.Intrinsics;
import unnamed.NotNull;

/**
 * Checked exception with a required non-null message and no other state.
 */
public final class RemoveWrongLISOMRecordException extends Exception {
    public RemoveWrongLISOMRecordException(@NotNull String message) {
        Intrinsics.p(message, "message");
        super(message);
    }
}

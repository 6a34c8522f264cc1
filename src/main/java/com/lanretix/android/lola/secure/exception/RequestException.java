/*
 * Wraps a lower-level failure as an LOLa exception; getCause is declared non-null because the only
 * constructor takes a cause.
 */
package com.lanretix.android.lola.secure.exception;

import androidx.annotation.NonNull;

public class RequestException extends LOLaException {
    public RequestException(Throwable cause) {
        super(cause);
    }
    @Override
    @NonNull
    public synchronized Throwable getCause() {
        return super.getCause();
    }
}

package com.lanretix.android.lola.secure.exception;

import unnamed.NonNull3;

public class RequestException extends LOLaException {
    public RequestException(Throwable cause) {
        super(cause);
    }
    @Override
    @NonNull3
    public synchronized Throwable getCause() {
        return super.getCause();
    }
}

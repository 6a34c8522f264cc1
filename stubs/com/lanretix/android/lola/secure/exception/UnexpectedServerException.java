// Stand-in for the LOLa secure library's exception of this name (the library is not available).
// Plain exception with the constructors and getters the in-tree LOLa client code calls.
package com.lanretix.android.lola.secure.exception;

public class UnexpectedServerException extends LOLaException {
    private final int statusCode;

    public UnexpectedServerException(int statusCode) {
        super("unexpected server status " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

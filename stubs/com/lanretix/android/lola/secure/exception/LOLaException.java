// Stand-in for the LOLa secure library's exception of this name (the library is not available).
// Plain exception with the constructors and getters the in-tree LOLa client code calls.
package com.lanretix.android.lola.secure.exception;

public class LOLaException extends RuntimeException {
    public LOLaException(String message) {
        super(message);
    }

    public LOLaException(Throwable cause) {
        super(cause);
    }
}

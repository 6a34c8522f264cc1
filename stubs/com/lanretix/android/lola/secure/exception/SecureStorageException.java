// Stand-in for the LOLa secure library's exception of this name (the library is not available).
// Plain exception with the constructors and getters the in-tree LOLa client code calls.
package com.lanretix.android.lola.secure.exception;

public class SecureStorageException extends LOLaException {
    private final int errorCode;

    public SecureStorageException(int errorCode) {
        super("secure storage error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

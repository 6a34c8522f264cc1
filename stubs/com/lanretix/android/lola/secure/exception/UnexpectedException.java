// Stand-in for the LOLa secure library's exception of this name (the library is not available).
// Plain exception with the constructors and getters the in-tree LOLa client code calls.
package com.lanretix.android.lola.secure.exception;

public class UnexpectedException extends LOLaException {
    private final int code;
    private final int detailCode;

    public UnexpectedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
        this.detailCode = 0;
    }

    public int getCode() {
        return code;
    }

    public int getDetailCode() {
        return detailCode;
    }
}

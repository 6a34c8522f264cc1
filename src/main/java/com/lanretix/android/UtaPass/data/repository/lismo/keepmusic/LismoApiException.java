/*
 * Exception that carries an integer API error code through the APIException base; the no-argument
 * constructor supplies -107, and Constants holds a separate ERROR_CODE of -401.
 */
package com.lanretix.android.UtaPass.data.repository.lismo.keepmusic;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import org.jetbrains.annotations.NotNull;

public final class LismoApiException extends APIException {

    public static final class Constants {

        @NotNull
        public static final Constants INSTANCE = new Constants();
        public static final int ERROR_CODE = -401;
    }


    public LismoApiException() {
        this(-107);
    }

    /**
     * Passes the given code unchanged to APIException.
     */
    public LismoApiException(int errorCode) {
        super(errorCode);
    }
}

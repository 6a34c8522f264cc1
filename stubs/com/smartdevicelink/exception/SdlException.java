// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): the error its proxy calls throw.
package com.smartdevicelink.exception;

public class SdlException extends Exception {

    public SdlException(String message) {
        super(message);
    }

    public SdlException(String message, Throwable cause) {
        super(message, cause);
    }
}

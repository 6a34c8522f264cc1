package com.lanretix.android.UtaPass.common.crypto;

/**
 * Stands in for the app's missing Base64 helper (written from its callers, which encode cipher
 * output for request parameters): Base64.encodeString(byte[]) gives the standard Base64 text
 * on one line.
 */
public class Base64 {

    private Base64() {
    }

    public static String encodeString(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}

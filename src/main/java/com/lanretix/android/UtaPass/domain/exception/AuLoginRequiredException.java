package com.lanretix.android.UtaPass.domain.exception;

/**
 * Checked exception whose message is always the fixed text "AuLoginRequired".
 */
public final class AuLoginRequiredException extends Exception {

    public AuLoginRequiredException() {
        super("AuLoginRequired");
    }
}

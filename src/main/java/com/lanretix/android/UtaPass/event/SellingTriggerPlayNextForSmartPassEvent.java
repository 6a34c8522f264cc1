/*
 * Immutable event carrying an expiry time in milliseconds, fixed at construction and read through
 * its getter.
 */
package com.lanretix.android.UtaPass.event;

public final class SellingTriggerPlayNextForSmartPassEvent {

    private final long expireTimeMills;

    public SellingTriggerPlayNextForSmartPassEvent(long expireTimeMills) {
        this.expireTimeMills = expireTimeMills;
    }

    public final long getExpireTimeMills() {
        return this.expireTimeMills;
    }
}

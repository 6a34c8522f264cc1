/*
 * Storage contract for skip limits, kept as two parallel sets, one plain and one for guest users:
 * skips left, total skips and an expiry time in milliseconds, each set with its own emptiness
 * check.
 */
package com.lanretix.android.UtaPass.data.repository.skiplimit;

public interface SkipLimitLocalDataStore {
    boolean isEmpty();
    boolean isGuestUserDataEmpty();
    int getSkipLimitLeft();
    int getSkipLimitTotal();
    long getSkipExpireTimeMillis();
    void setSkipLimitLeft(int limitLeft);
    void setSkipLimitTotal(int limitTotal);
    void setSkipExpireTimeMillis(long expireTimeMillis);
    int getGuestUserSkipLimitLeft();
    int getGuestUserSkipLimitTotal();
    long getGuestUserSkipExpireTimeMillis();
    void setGuestUserSkipLimitLeft(int limitLeft);
    void setGuestUserSkipLimitTotal(int limitTotal);
    void setGuestUserSkipExpireTimeMillis(long expireTimeMillis);
}

/*
 * Holds a log tag taken from NetworkInteractor's simple name and a private 200 ms delay.
 */
package com.lanretix.android.UtaPass.data.common;

public final class NetworkInteractorKt {
    // Default log tag
    static String TAG = NetworkInteractor.class.getSimpleName();
    private static final long UI_CHECK_DELAY = 200L;
}

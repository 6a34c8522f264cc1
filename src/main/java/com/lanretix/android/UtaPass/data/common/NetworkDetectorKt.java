/*
 * Holds only a private 200 millisecond delay constant, UI_CHECK_DELAY.
 */
package com.lanretix.android.UtaPass.data.common;

public final class NetworkDetectorKt {
    private static final long UI_CHECK_DELAY = 200L;
}

/*
 * Holds a 0.409 runway height-to-width ratio and a 5000 ms auto-scroll delay.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

public final class RunwayListViewHolderKt {
    public static final float RUNWAY_ASPECT_RATIO = 0.409F;
    public static final long AUTO_START_SCROLL_DELAY_MILLIS = 5 * 1000;
}

/*
 * Drops repeat clicks on a view that arrive within a minimum interval of that view's last accepted
 * click, and passes the rest to onDebouncedClick.
 */
package com.lanretix.android.UtaPass.view.clicklistener;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {

  private final long minimumInterval;
  private Map<View, Long> lastClickMap;

  public DebouncedOnClickListener() {
    this(1000L);
  }

  public DebouncedOnClickListener(long minimumIntervalMsec) {
    this.minimumInterval = minimumIntervalMsec;
    this.lastClickMap = new WeakHashMap<>();
  }

  @Override
  public void onClick(View clickedView) {
    Long previousClickTimestamp = lastClickMap.get(clickedView);
    long currentTimestamp = SystemClock.uptimeMillis();

    // The gap must exceed the interval, so with the 1000 ms default a click exactly 1000 ms later
    // is dropped; a dropped click leaves the stored time unchanged.
    if (previousClickTimestamp == null
        || (currentTimestamp - previousClickTimestamp > minimumInterval)) {
      lastClickMap.put(clickedView, currentTimestamp);
      onDebouncedClick(clickedView);
    }
  }

  public abstract void onDebouncedClick(View clickedView);
}

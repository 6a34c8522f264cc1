/*
 * Forwards a click to onDebouncedClick only when the same view had no accepted click within the
 * minimum interval, keeping one last-accepted time per view.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {
    public final long minimumIntervalMsec;
    /**
     * Weak keys let views be collected while still listed.
     */
    public Map<View, Long> clickTimestamps;
    public DebouncedOnClickListener() {
        this(1000);
    }

    public DebouncedOnClickListener(long minimumIntervalMsec) {
        this.minimumIntervalMsec = minimumIntervalMsec;
        clickTimestamps = new WeakHashMap<>();
    }

    @Override
    public void onClick(View clickedView) {
      Long previousClickTimestamp = clickTimestamps.get(clickedView);
      long currentTimestamp = SystemClock.uptimeMillis();

      // Strict comparison: with the default 1000, a click exactly 1000 ms later is dropped, and
      // dropped clicks don't refresh the time.
      if (previousClickTimestamp == null
              || (currentTimestamp - previousClickTimestamp > minimumIntervalMsec)) {
          clickTimestamps.put(clickedView, currentTimestamp);
          onDebouncedClick(clickedView);
      }
    }

    public abstract void onDebouncedClick(View v);

}

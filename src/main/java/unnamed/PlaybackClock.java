/*
 * Clock contract: reset it, read its position, or set a window.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface PlaybackClock {
   void reset();

   long getPosition();

   void setWindow(long windowDurationMs, long clockTimeUs);
}

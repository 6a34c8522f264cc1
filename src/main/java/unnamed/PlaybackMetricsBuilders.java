/*
 * Creates a new, empty PlaybackMetrics.Builder on every call.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilders {
  public static PlaybackMetrics.Builder newBuilder() {
    return new PlaybackMetrics.Builder();
  }
}

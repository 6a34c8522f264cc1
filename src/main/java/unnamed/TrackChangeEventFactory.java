/*
 * Wraps the platform TrackChangeEvent.Builder constructor, passing trackState through unchanged.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventFactory {
    public static TrackChangeEvent.Builder create(int trackState) {
        return new TrackChangeEvent.Builder(trackState);
    }
}

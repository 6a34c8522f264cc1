/*
 * Immutable event describing a removed track: an int reason code, the track's ContentItem, and
 * whether it is also removed from favorite history. RemoveReason marks reason values, with NONE as
 * -1.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.NonNull;

public class TrackRemovedEvent {

  public final int reason;
  public final ContentItem trackProperty;
  public final boolean removeFromFavoriteHistory;

  public TrackRemovedEvent(int reason, @NonNull ContentItem property, boolean isRemoveTrackFromFavoriteHistory) {
    this.reason = reason;
    this.trackProperty = property;
    this.removeFromFavoriteHistory = isRemoveTrackFromFavoriteHistory;
  }

  /**
   * Source retention means the annotation is discarded at compile time, so it exists only for
   * source-level checks.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface RemoveReason {
    int NONE = -1;
  }
}

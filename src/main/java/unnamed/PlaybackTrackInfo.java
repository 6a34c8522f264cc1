/*
 * Holds an immutable description of one track: its track and group indexes, an optional format and
 * data object, a reason code, and start and end times in microseconds.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class PlaybackTrackInfo {
   public final int groupIndex;
   public final int trackIndex;
   @Nullable
   public final androidx.media3.common.a format;
   public final int reason;
   @Nullable
   public final Object data;
   public final long startTimeUs;
   public final long endTimeUs;

   public PlaybackTrackInfo(int trackIndex) {
      // Defaults groupIndex to -1, reason to 0, format and data to null, and both times to
      // -9223372036854775807, which equals Long.MIN_VALUE + 1.
      this(trackIndex, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
   }

   public PlaybackTrackInfo(int trackIndex, int groupIndex, @Nullable androidx.media3.common.a format, int reason, @Nullable Object data, long startTimeUs, long endTimeUs) {
      this.trackIndex = trackIndex;
      this.groupIndex = groupIndex;
      this.format = format;
      this.reason = reason;
      this.data = data;
      this.startTimeUs = startTimeUs;
      this.endTimeUs = endTimeUs;
   }
}

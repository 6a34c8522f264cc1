/*
 * Holds one play record as public mutable fields: the track, two millisecond times (played and
 * start), and whether playback completed.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class PlayLogEntry {
   public TrackInfo track;
   public long playedTimeMs;
   public long startPlayTimeMs;
   public boolean isComplete;

   public PlayLogEntry(TrackInfo track, long playedTimeMs, long startPlayTimeMs, boolean isComplete) {
      this.track = track;
      this.playedTimeMs = playedTimeMs;
      this.startPlayTimeMs = startPlayTimeMs;
      this.isComplete = isComplete;
   }
}

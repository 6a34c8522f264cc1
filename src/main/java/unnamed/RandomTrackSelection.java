/*
 * Chooses a track of a group at random, with no selection data and a fixed reason code of 3. The
 * constructor picks among all tracks. Each updateSelectedTrack call picks again among the tracks
 * that are not blacklisted right now, then maps that random rank back to a position in the group.
 * The nested Factory builds one selection per definition, and all of them share its Random.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Random;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class RandomTrackSelection extends BaseTrackSelection {
   public final Random random;
   public int selectedIndex;

   public RandomTrackSelection(TrackGroup group, int[] tracks, int type, Random random) {
      super(group, tracks, type);
      this.random = random;
      this.selectedIndex = random.nextInt(this.length);
   }

   @Override
   public int getSelectedIndex() {
      return this.selectedIndex;
   }

   @Override
   @Nullable
   public Object getSelectionData() {
      return null;
   }

   @Override
   public int getSelectionReason() {
      return 3;
   }

   // Picks a random track among those that are not blacklisted at this moment.
   @Override
   public void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List<? extends MediaChunk> queue, MediaChunkIterator[] mediaChunkIterators) {
      // One clock reading serves both passes, so counting and mapping agree on which tracks are
      // blacklisted.
      long nowMs = SystemClock.elapsedRealtime();
      int allowedCount = 0;

      for (int i = 0; i < this.length; i++) {
         if (!this.isBlacklisted(i, nowMs)) {
            allowedCount++;
         }
      }

      // With four tracks and track 1 blacklisted, allowedCount is 3. A draw of 2 passes tracks 0
      // and 2 as ranks 0 and 1 and selects track 3. Random.nextInt needs a positive bound, so at
      // least one track must be allowed.
      this.selectedIndex = this.random.nextInt(allowedCount);
      if (allowedCount != this.length) {
         int allowedIndex = 0;

         for (int i = 0; i < this.length; i++) {
            if (!this.isBlacklisted(i, nowMs)) {
               if (this.selectedIndex == allowedIndex) {
                  this.selectedIndex = i;
                  return;
               }

               allowedIndex++;
            }
         }
      }
   }

   public static final class Factory implements TrackSelectionSource.Factory {
      public final Random random;

      public Factory() {
         this.random = new Random();
      }

      /**
       * A seeded Random repeats the same sequence of picks across runs.
       */
      public Factory(int seed) {
         this.random = new Random(seed);
      }

      @Override
      public TrackSelectionSource[] createTrackSelections(TrackSelectionSource.Definition[] definitions, BandwidthMeter bandwidthMeter, androidx.media3.exoplayer.source.q.b mediaPeriodId, Timeline timeline) {
         return ArrayMapper.mapArray(definitions, definition -> {
            return new RandomTrackSelection(definition.group, definition.tracks, definition.type, this.random);
         });
      }
   }
}

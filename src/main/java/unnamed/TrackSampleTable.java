/*
 * Immutable holder for one track's ids, timing values, format and optional segment and per-sample
 * arrays, all set once by the constructor. withFormat and withoutSampleArrays build copies that
 * change one aspect and pass every other field through, arrays by reference, so a copy shares
 * array contents with the original.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class TrackSampleTable {
  /**
   * Source retention: the compiler drops this annotation, so nothing can read it at run time.
   */
  @Documented
  @Retention(RetentionPolicy.SOURCE)
  @Target(ElementType.TYPE_USE)
  public @interface Kind {}

  public static final int KIND_FIRST = 0;
  public static final int KIND_SECOND = 1;

  public final int trackId;
  public final int trackType;
  public final long timescale;
  public final long duration;
  public final long mediaStartTime;
  public final long endTime;
  public final androidx.media3.common.a format;
  public final int entryCount;
  @Nullable
  public final TrackSegment[] segments;
  /**
   * Stored as given and never checked against the array lengths; withoutSampleArrays keeps it
   * while nulling both arrays.
   */
  public final int sampleCount;
  @Nullable
  public final long[] sampleTimes;
  @Nullable
  public final long[] sampleSizes;

  public TrackSampleTable(
      int trackId,
      int trackType,
      long timescale,
      long duration,
      long mediaStartTime,
      long endTime,
      androidx.media3.common.a format,
      int entryCount,
      @Nullable TrackSegment[] segments,
      int sampleCount,
      @Nullable long[] sampleTimes,
      @Nullable long[] sampleSizes) {
    this.trackId = trackId;
    this.trackType = trackType;
    this.timescale = timescale;
    this.duration = duration;
    this.mediaStartTime = mediaStartTime;
    this.endTime = endTime;
    this.format = format;
    this.entryCount = entryCount;
    this.segments = segments;
    this.sampleCount = sampleCount;
    this.sampleTimes = sampleTimes;
    this.sampleSizes = sampleSizes;
  }

  /** Returns a {@link TrackSampleTable} identical to this one except for its format. */
  public TrackSampleTable withFormat(androidx.media3.common.a format) {
    return new TrackSampleTable(trackId, trackType, timescale, duration, mediaStartTime, endTime,
        format, entryCount, segments, sampleCount, sampleTimes, sampleSizes);
  }

  /** Returns a {@link TrackSampleTable} identical to this one but without sample arrays. */
  public TrackSampleTable withoutSampleArrays() {
    // Readers of the copy must test sampleTimes and sampleSizes for null rather than rely on
    // sampleCount.
    return new TrackSampleTable(trackId, trackType, timescale, duration, mediaStartTime, endTime,
        format, entryCount, segments, sampleCount, null, null);
  }

  /** Returns the {@link TrackSegment} at the given index, or null if there are no segments. */
  @Nullable
  public TrackSegment getSegment(int index) {
    // When segments are present, an index outside 0 to segments.length - 1 throws
    // ArrayIndexOutOfBoundsException; when there are none, any index returns null.
    return segments == null ? null : segments[index];
  }
}

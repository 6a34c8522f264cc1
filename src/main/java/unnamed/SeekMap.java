/*
 * Describes how a stream maps seek positions: callers check isSeekable, read getDurationUs and ask
 * getSeekPoints for a position. ConstantSeekMap is a fixed implementation that returns one
 * prebuilt SeekPoints for every request. SeekPoints holds a pair of points compared by value.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface SeekMap {

    /**
     * Whether seeking is supported.
     */
    boolean isSeekable();

    /**
     * Returns the duration of the stream.
     */
    long getDurationUs();

    /**
     * Returns the seek points for the given position.
     *
     * @param timeUs A seek position.
     */
    SeekPoints getSeekPoints(long timeUs);

    /**
     * A {@link SeekMap} that does not support seeking.
     */
    class ConstantSeekMap implements SeekMap {

        public final long durationUs;
        public final SeekPoints seekPoints;

        /**
         * @param durationUs The duration of the stream.
         */
        public ConstantSeekMap(long durationUs) {
            // A start position of 0 makes the seek points SeekPoint.START.
            this(durationUs, /* startPosition= */ 0);
        }

        public ConstantSeekMap(long durationUs, long startPosition) {
            this.durationUs = durationUs;
            seekPoints =
                    new SeekPoints(startPosition == 0 ? SeekPoint.START : new SeekPoint(0, startPosition));
        }

        @Override
        public boolean isSeekable() {
            return false;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public SeekPoints getSeekPoints(long timeUs) {
            // timeUs is ignored; the same object comes back for every position.
            return seekPoints;
        }
    }

    /**
     * Holds a pair of {@link SeekPoint}s.
     */
    final class SeekPoints {

        public final SeekPoint first;
        public final SeekPoint second;

        public SeekPoints(SeekPoint point) {
            // Both halves refer to the same point, so toString prints it once.
            this(point, point);
        }

        public SeekPoints(SeekPoint first, SeekPoint second) {
            this.first = Assertions2.checkNotNull(first);
            this.second = Assertions2.checkNotNull(second);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || SeekPoints.class != obj.getClass()) {
                return false;
            }
            SeekPoints other = (SeekPoints) obj;
            // Order-sensitive value comparison: two pairs are equal only when both first points
            // and both second points are equal.
            return first.equals(other.first) && second.equals(other.second);
        }

        @Override
        public int hashCode() {
            int result = first.hashCode();
            // Combines with the multiplier 31, so order matters and (a, b) and (b, a) usually hash
            // differently, which agrees with the order-sensitive equals.
            result = 31 * result + second.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Example: a pair of equal points p prints as [p], and distinct points p and q print
            // as [p, q].
            return "[" + first + (first.equals(second) ? "" : ", " + second) + "]";
        }
    }
}

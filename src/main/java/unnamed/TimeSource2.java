/*
 * Extends SeekMap with a priority, duration, base time and per-position offset. NullTimeSource is
 * an unseekable placeholder that reports an unset seek duration, a duration of -1, zero base time
 * and offsets, and a near-minimum priority.
 */
package unnamed;

public interface TimeSource2 extends SeekMap {
    int getPriority();

    long getDuration();

    long getBaseTime();

    long getOffset(long position);

    class NullTimeSource extends SeekMap.Unseekable implements TimeSource2 {
        public NullTimeSource() {
            // Unset duration.
            super(-9223372036854775807L);
        }

        @Override
        public int getPriority() {
            return -2147483647;
        }

        @Override
        public long getDuration() {
            return -1L;
        }

        @Override
        public long getBaseTime() {
            return 0L;
        }

        @Override
        public long getOffset(long position) {
            return 0L;
        }
    }

}

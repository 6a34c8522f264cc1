/*
 * Tracks the stored pieces of one cache key: an ordered TreeSet of spans, a list of
 * non-overlapping ranges called holes, and the key's metadata. findSpan and getCachedLength walk
 * the ordered spans to find where cached bytes start and stop. tryAddHole, containsRange and
 * removeHole manage the ranges. removeSpan and upgradeSpanFile also touch the span's file on disk.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;
import androidx.annotation.Nullable;

public final class CachedContent {
    public static final String TAG = "CachedContent";
    public final int id;
    public final String key;
    public ContentMetadata metadata;
    /**
     * Kept pairwise non-overlapping by tryAddHole; a length of -1 means the range has no upper
     * bound.
     */
    public final ArrayList<Hole> holes;
    public final TreeSet<SimpleCacheSpan> spans;

    public static final class Hole {
        public final long length;
        public final long start;

        public Hole(long start, long length) {
            this.start = start;
            this.length = length;
        }

        /**
         * True when the query range lies inside this one. An open-ended range covers any position
         * at or after start, and a bounded range never covers an open-ended query. Example: start
         * 10, length 20 covers (15, 10), since 25 <= 30, but not (15, 20).
         */
        public boolean covers(long position, long length) {
            if (this.length == -1) {
                return position >= this.start;
            } else if (length == -1) {
                return false;
            } else {
                return this.start <= position && position + length <= this.start + this.length;
            }
        }

        /**
         * Both ranges are half-open, and the test asks whether the one that starts first reaches
         * past the other's start. Example: start 10, length 5 does not overlap (15, 3), because 15
         * is not greater than 15.
         */
        public boolean overlaps(long position, long length) {
            if (this.start <= position) {
                return this.length == -1 || this.start + this.length > position;
            } else {
                return length == -1 || position + length > this.start;
            }
        }
    }

    public CachedContent(int i, String str) {
        this(i, str, ContentMetadata.EMPTY);
    }

    public CachedContent(int id, String key, ContentMetadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
        this.spans = new TreeSet<>();
        this.holes = new ArrayList<>();
    }

    public void addSpan(SimpleCacheSpan cacheSpan) {
        this.spans.add(cacheSpan);
    }

    public TreeSet<SimpleCacheSpan> getSpans() {
        return this.spans;
    }

    /**
     * Returns the stored span containing position. Otherwise it returns a new span from position
     * up to the next stored span's start, capped at length unless length is -1. Example: with
     * spans at 0..100 and 200..300, the query (150, 80) misses the floor span, which ends at 100;
     * the ceiling span starts at 200, so the new span's length is min(50, 80) = 50.
     */
    public SimpleCacheSpan findSpan(long position, long length) {
        SimpleCacheSpan span = SimpleCacheSpan.createLookup(this.key, position);
        SimpleCacheSpan floorSpan = this.spans.floor(span);
        if (floorSpan != null && floorSpan.position + floorSpan.length > position) {
            return floorSpan;
        }
        CacheSpan ceilSpan = this.spans.ceiling(span);
        long holeLength = length;
        if (ceilSpan != null) {
            long holeLength2 = ceilSpan.position - position;
            if (length != -1) {
                holeLength2 = Math.min(holeLength2, length);
            }
            holeLength = holeLength2;
        }
        return SimpleCacheSpan.createSpan(this.key, position, holeLength);
    }

    public boolean isEmpty() {
        return this.spans.isEmpty();
    }

    public boolean containsRange(long position, long length) {
        for (int i = 0; i < this.holes.size(); i++) {
            if (this.holes.get(i).covers(position, length)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A positive result is the number of bytes cached contiguously from position, merging spans
     * that touch or overlap, capped at length. A negative result, when the found span is a hole,
     * is minus the uncached bytes from position.
     */
    public long getCachedLength(long position, long length) {
        Assertions2.checkArgument(position >= 0);
        Assertions2.checkArgument(length >= 0);
        SimpleCacheSpan span = findSpan(position, length);
        if (span.isHole()) {
            return -Math.min(span.isOpenEnded() ? Long.MAX_VALUE : span.length, length);
        }
        long queryEndPosition = position + length;
        // position + length overflowed, so the query is treated as running to the end.
        if (queryEndPosition < 0) {
            queryEndPosition = Long.MAX_VALUE;
        }
        long currentEndPosition = span.position + span.length;
        if (currentEndPosition < queryEndPosition) {
            Iterator<SimpleCacheSpan> tailIterator = this.spans.tailSet(span, false).iterator();
            while (tailIterator.hasNext()) {
                SimpleCacheSpan next = tailIterator.next();
                // A gap between spans ends the run. Example: with spans 0..100, 100..150 and
                // 160..200, the query (20, 200) reaches 150, stops at the gap and returns 130.
                if (next.position > currentEndPosition) {
                    break;
                }
                currentEndPosition = Math.max(currentEndPosition, next.position + next.length);
                if (currentEndPosition >= queryEndPosition) {
                    break;
                }
            }
        }
        return Math.min(currentEndPosition - position, length);
    }

    /**
     * Rejects any range that overlaps an existing one, including an identical one; returns whether
     * the range was added.
     */
    public boolean tryAddHole(long position, long length) {
        for (int i = 0; i < this.holes.size(); i++) {
            if (this.holes.get(i).overlaps(position, length)) {
                return false;
            }
        }
        this.holes.add(new Hole(position, length));
        return true;
    }

    public boolean hasNoHoles() {
        return this.holes.isEmpty();
    }

    /**
     * The file is deleted only when the span was actually in the set.
     */
    public boolean removeSpan(CacheSpan span) {
        if (!this.spans.remove(span)) {
            return false;
        }
        if (span.file != null) {
            span.file.delete();
        }
        return true;
    }

    /**
     * The span must be in the set and must have a file, or the checks fail. It is removed before
     * its replacement is added. When the flag is set, the file is renamed for the new length; if
     * the rename fails, the old file is kept but the new span still gets newLength.
     */
    public SimpleCacheSpan upgradeSpanFile(SimpleCacheSpan span, long newLength, boolean updateLastTouchTimestamp) {
        Assertions2.checkState(this.spans.remove(span));
        File file = (File) Assertions2.checkNotNull(span.file);
        if (updateLastTouchTimestamp) {
            File directory = (File) Assertions2.checkNotNull(file.getParentFile());
            File newFile = SimpleCacheSpan.getCacheFile(directory, this.id, span.position, newLength);
            if (file.renameTo(newFile)) {
                file = newFile;
            } else {
                Logger.w("CachedContent", "Failed to rename " + file + " to " + newFile);
            }
        }
        SimpleCacheSpan newSpan = span.copyWithFile(file, newLength);
        this.spans.add(newSpan);
        return newSpan;
    }

    /**
     * Matches on start only and removes the first match; throws IllegalStateException when no hole
     * starts at position.
     */
    public void removeHole(long position) {
        for (int i = 0; i < this.holes.size(); i++) {
            if (this.holes.get(i).start == position) {
                this.holes.remove(i);
                return;
            }
        }
        throw new IllegalStateException();
    }

    public ContentMetadata getMetadata() {
        return this.metadata;
    }

    /**
     * Replaces the metadata with a mutated copy and reports whether the result differs from the
     * old value.
     */
    public boolean updateMetadata(MetadataMutations mutations) {
        ContentMetadata oldMetadata = this.metadata;
        this.metadata = this.metadata.copyWithMutationsApplied(mutations);
        return !this.metadata.equals(oldMetadata);
    }

    @Override
    public int hashCode() {
        return (((this.id * 31) + this.key.hashCode()) * 31) + this.metadata.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            CachedContent that = (CachedContent) o;
            return this.id == that.id && this.key.equals(that.key) && this.spans.equals(that.spans) && this.metadata.equals(that.metadata);
        }
        return false;
    }
}

/*
 * Keeps recycled eh3 segments in buckets chosen by thread id so they can be reused rather than
 * allocated. Each bucket is an AtomicReference to the head of a chain linked through f, and the
 * head's c holds the byte count of the whole chain. take and recycle claim a bucket by swapping in
 * the EMPTY sentinel and release it by storing a new head, so a thread that finds EMPTY skips the
 * pool instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SegmentPool {
    @NotNull
    public static final SegmentPool INSTANCE;
    public static final int MAX_SIZE = 65536;
    @NotNull
    public static final eh3 EMPTY;
    public static final int HASH_BUCKET_COUNT;
    @NotNull
    public static final AtomicReference<eh3>[] hashBuckets;

    @JvmStatic
    public static final void recycle(@NotNull eh3 segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        if (segment.f != null || segment.g != null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.d) {
            AtomicReference<eh3> hashBucket = INSTANCE.getHashBucket();
            eh3 EMPTY = SegmentPool.EMPTY;
            // Getting EMPTY back means another thread holds this bucket, so the segment is simply
            // not pooled.
            eh3 oldLimit = hashBucket.getAndSet(EMPTY);
            if (oldLimit != EMPTY) {
                int limit = oldLimit != null ? oldLimit.c : 0;
                // With 8192 bytes counted per segment, a chain that reaches 65536 bytes, eight
                // segments, accepts no more.
                if (limit >= MAX_SIZE) {
                    hashBucket.set(oldLimit);
                    return;
                }
                segment.f = oldLimit;
                segment.b = 0;
                // Running total: recycling onto a head with c = 16384 gives the new head c =
                // 24576.
                segment.c = limit + 8192;
                hashBucket.set(segment);
            }
        }
    }

    @JvmStatic
    @NotNull
    public static final eh3 take() {
        AtomicReference<eh3> hashBucket = INSTANCE.getHashBucket();
        eh3 EMPTY = SegmentPool.EMPTY;
        eh3 first = hashBucket.getAndSet(EMPTY);
        eh3 segment;

        // The bucket is left as it is, since the thread that put EMPTY there will restore it.
        if (first == EMPTY) {
            segment = new eh3();
        } else if (first == null) {
            hashBucket.set(null);
            segment = new eh3();
        } else {
            hashBucket.set(first.f);
            first.f = null;
            first.c = 0;
            segment = first;
        }
        return segment;
    }

    // Each thread maps to one bucket by its id.
    public final AtomicReference<eh3> getHashBucket() {
        return hashBuckets[(int) (Thread.currentThread().getId() & ((long) HASH_BUCKET_COUNT - 1))];
    }

    public final int getByteCount() {
        int byteCount;
        eh3 first = (eh3) getHashBucket().get();
        byteCount = first == null ? 0 : first.c;
        return byteCount;
    }

    public final int getMaxSize() {
        return MAX_SIZE;
    }

    static {
        SegmentPool instance = new SegmentPool();

        INSTANCE = instance;
        // Sentinel that marks a bucket as currently in use.
        EMPTY = new eh3(new byte[0], 0, 0, false, false);
        // Rounds down to a power of two so getHashBucket can mask with count - 1; with 4
        // processors, 7 becomes 4, and thread id 13 maps to bucket 13 & 3 = 1.
        HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        AtomicReference[] buckets = new AtomicReference[HASH_BUCKET_COUNT];
        for (int i = 0; i < HASH_BUCKET_COUNT; i++) {
            AtomicReference<eh3> segmentAtomicReference = new AtomicReference<>();
            buckets[i] = segmentAtomicReference;
        }
        hashBuckets = (AtomicReference<eh3>[]) buckets;
    }
}

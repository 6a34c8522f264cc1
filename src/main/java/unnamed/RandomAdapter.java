/*
 * Adapts a RandomSource to java.util.Random, so code that expects a Random draws its values from
 * the wrapped source. Each overridden generator method forwards straight to impl, and Random's own
 * seed state is not consulted by them. Reseeding after construction throws.
 */
package unnamed;

import java.util.Random;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RandomAdapter extends Random {
    public static final long DEFAULT_SEED = 0L;
    @NonNull
    public final RandomSource impl;
    /**
     * Starts false and is set once by the first setSeed call; it is never reset.
     */
    public boolean seedSet;
    @NonNull
    public static final Companion Companion = new Companion(null);

    public RandomAdapter(@NonNull RandomSource impl) {
        Intrinsics.checkNotNullParameter(impl, "impl");
        this.impl = impl;
    }

    @NonNull
    public final RandomSource getImpl() {
        return impl;
    }

    @Override
    public int next(int bits) {
        // Random methods not overridden here that call next(bits) also end up drawing from impl.
        return this.impl.nextBits(bits);
    }

    @Override
    public boolean nextBoolean() {
        return this.impl.nextBoolean();
    }

    @Override
    public void nextBytes(@NonNull byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.impl.nextBytes(bytes);
    }

    @Override
    public double nextDouble() {
        return this.impl.nextDouble();
    }

    @Override
    public float nextFloat() {
        return this.impl.nextFloat();
    }

    @Override
    public int nextInt() {
        return this.impl.nextInt();
    }

    @Override
    public long nextLong() {
        return this.impl.nextLong();
    }

    // The first call comes from Random's own constructor and is accepted; later calls are rejected.
    @Override
    public void setSeed(long seed) {
        if (!this.seedSet) {
            this.seedSet = true;
            // The seed value is discarded and never passed to impl.
            return;
        }
        throw new UnsupportedOperationException("Setting seed is not supported.");
    }

    @Override
    public int nextInt(int bound) {
        return this.impl.nextInt(bound);
    }

    /**
     * Holds no members; the marker constructor just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

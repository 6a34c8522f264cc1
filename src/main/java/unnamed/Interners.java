/*
 * Builds interners that map equal objects to one canonical instance. They are backed by a
 * concurrent map whose keys are the instances themselves and whose values are a fixed placeholder.
 * The Builder sets the map's concurrency level and whether keys are held strongly or weakly, and
 * build wraps the map. asFunction adapts an interner to Function2.
 */
package unnamed;

import androidx.annotation.Nullable;

@TypesNonNullMarker
@EmulationMarker
@EmulatedField
public final class Interners {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        public final MapMaker mapMaker;
        /**
         * Starts as true, so an interner holds keys strongly unless weak is called.
         */
        public boolean useStrongKeys;

        public Builder() {
            mapMaker = new MapMaker();
            useStrongKeys = true;
        }

        public Builder concurrencyLevel(int concurrencyLevel) {
            mapMaker.concurrencyLevel(concurrencyLevel);
            return this;
        }

        public Builder strong() {
            useStrongKeys = true;
            return this;
        }

        @EmulatedField("java.lang.ref.WeakReference")
        public Builder weak() {
            useStrongKeys = false;
            return this;
        }

        public <E> Interner<E> build() {
            if (!useStrongKeys) {
                mapMaker.weakKeys();
            }
            return new InternerImpl<>(mapMaker);
        }
    }

    @TestVisible
    public static final class InternerImpl<E> implements Interner<E> {

        @TestVisible
        public final ConcurrentInternMap<E, MapMaker.Placeholder, ?, ?> map;

        public InternerImpl(MapMaker mapMaker) {
            // Keys are compared with equals rather than identity, so any equal sample finds the
            // stored instance.
            map = ConcurrentInternMap.create(mapMaker.keyEquivalence(EquivalenceStrategy.equalsStrategy()));
        }

        @Override
        public E intern(E sample) {
            // A found entry can have a null key after a weak key has been collected; the lookup
            // then falls through to insertion.
            do {
                ConcurrentInternMap.InternalEntry result = map.getEntry(sample);
                if (result != null) {
                    E existing = (E) result.getKey();
                    if (existing != null) {
                        return existing;
                    }
                }
            } while (map.putIfAbsent(sample, MapMaker.Placeholder.VALUE) != null);
            // No equal key existed, so sample itself becomes the canonical instance.
            return sample;
        }
    }

    public static class InternerFunction<E> implements Function2<E, E> {

        public final Interner<E> interner;

        public InternerFunction(Interner<E> interner) {
            this.interner = interner;
        }

        @Override
        public E apply(E input) {
            return interner.intern(input);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (other instanceof InternerFunction) {
                InternerFunction<?> that = (InternerFunction<?>) other;
                return interner.equals(that.interner);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return interner.hashCode();
        }
    }

    public static <E> Function2<E, E> asFunction(Interner<E> interner) {
        return new InternerFunction<>(FutureUtils.checkNotNull(interner));
    }

    public static <E> Interner<E> newInterner() {
        return builder().strong().build();
    }

    @EmulatedField("java.lang.ref.WeakReference")
    public static <E> Interner<E> newWeakInterner() {
        return builder().weak().build();
    }
}

/*
 * Creates android.util.LruCache instances backed by CallbackLruCache, which routes sizing,
 * creation on a miss and removal to the three given callbacks.
 */
package unnamed;

import android.util.LruCache;
import androidx.annotation.NonNull;

public final class LruCacheFactory
{
    @NonNull
    public static final <K, V> LruCache<K, V> create(final int maxSize, @NonNull final TwoArgFunction<? super K, ? super V, Integer> sizeOf, @NonNull final ActionFunction<? super K, ? extends V> create, @NonNull final QuadFunction<? super Boolean, ? super K, ? super V, ? super V, KotlinUnit> onEntryRemoved) {
        // The callbacks are passed through as given; the generic types only constrain callers.
        return new CallbackLruCache(maxSize, sizeOf, create, onEntryRemoved);
    }

    // Bits 2, 4 and 8 of the mask replace the matching callback with its default
    public static LruCache create$default(final int maxSize, final TwoArgFunction sizeOf, final ActionFunction create, final QuadFunction onEntryRemoved, final int mask, final Object marker) {
        // Example: mask 10 is 8 plus 2, so each entry counts as one unit and removals do nothing,
        // while the given create callback is kept.
        final TwoArgFunction sizeOfOrDefault = (mask & 2) != 0 ? DefaultSizeOf.INSTANCE : sizeOf;
        final ActionFunction createOrDefault = (mask & 4) != 0 ? DefaultCreate.INSTANCE : create;
        final QuadFunction onEntryRemovedOrDefault = (mask & 8) != 0 ? DefaultEntryRemoved.INSTANCE : onEntryRemoved;
        return new CallbackLruCache(maxSize, sizeOfOrDefault, createOrDefault, onEntryRemovedOrDefault);
    }
}

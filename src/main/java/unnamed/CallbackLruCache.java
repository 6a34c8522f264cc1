/*
 * Subclasses android.util.LruCache so that each overridable hook calls a function supplied at
 * construction: creating a value on a miss, reporting a removal, and sizing an entry.
 */
package unnamed;

import android.util.LruCache;

public final class CallbackLruCache extends LruCache
{
    public final ActionFunction create;
    public final QuadFunction entryRemoved;
    public final TwoArgFunction sizeOf;

    public CallbackLruCache(final int maxSize, final TwoArgFunction sizeOf, final ActionFunction create, final QuadFunction entryRemoved) {
        super(maxSize);
        this.sizeOf = sizeOf;
        this.create = create;
        this.entryRemoved = entryRemoved;
    }

    /**
     * LruCache calls this on a get miss; a null result leaves the key uncached.
     */
    @Override
    public Object create(final Object key) {
        return this.create.invoke(key);
    }

    @Override
    public void entryRemoved(final boolean evicted, final Object key, final Object oldValue, final Object newValue) {
        this.entryRemoved.apply(evicted, key, oldValue, newValue);
    }

    @Override
    public int sizeOf(final Object key, final Object value) {
        // The result is cast to Number, so the function must return a numeric value; maxSize is
        // counted in these units.
        return ((Number) this.sizeOf.invoke(key, value)).intValue();
    }
}

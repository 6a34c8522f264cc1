/*
 * Supplies the default removal callback, a shared four-argument function that ignores every
 * removal and returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DefaultEntryRemoved extends Lambda implements QuadFunction
{
    public static final DefaultEntryRemoved INSTANCE;

    static {
        INSTANCE = new DefaultEntryRemoved();
    }

    public DefaultEntryRemoved() {
        super(4);
    }

    public final void entryRemoved(final boolean evicted, final Object key, final Object oldValue, final Object newValue) {}

    /**
     * The first argument is cast to Boolean and unboxed before the call, so any other type there
     * throws.
     */
    @Override
    public Object apply(final Object evicted, final Object key, final Object oldValue, final Object newValue) {
        entryRemoved((Boolean) evicted, key, oldValue, newValue);
        return KotlinUnit.INSTANCE;
    }
}

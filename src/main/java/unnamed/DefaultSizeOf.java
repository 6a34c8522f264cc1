package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Shared singleton. With it, maxSize becomes a plain entry count.
 */
public final class DefaultSizeOf extends Lambda<Integer> implements TwoArgFunction<Object, Object, Integer>
{
    public static final DefaultSizeOf INSTANCE;

    static {
        INSTANCE = new DefaultSizeOf();
    }

    public DefaultSizeOf() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    // Every entry counts as one unit of the cache size
    @Override
    public final Integer invoke(final Object key, final Object value) {
        return 1;
    }
}

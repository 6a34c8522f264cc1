package unnamed;

import java.nio.Buffer;

/**
 * Static wrappers that call the {@link Buffer} mutators through the {@link Buffer} type.
 */
@EmulatedScope
@EmulatedField
@EmulationMarker
public final class BufferUtils {
    /**
     * Calling through Buffer links to Buffer's own methods, not to the covariant overrides added
     * in Java 9, which older runtimes lack.
     */
    public static void clear(Buffer buf) 
    {
        buf.clear();
    }

    public static void flip(Buffer buf)
    {
        buf.flip();
    }

    public static void setLimit(Buffer buf, int limit)
    {
        buf.limit(limit);
    }

    public static void setPosition(Buffer buf, int pos)
    {
        buf.position(pos);
    }
}

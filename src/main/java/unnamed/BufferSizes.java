/*
 * Final holder of three int constants in ascending order: 512, 4096 and 8192.
 */
package unnamed;

public final class BufferSizes {
    public static final int SMALL_BUFFER_SIZE = 512;
    public static final int MEDIUM_BUFFER_SIZE = 4096;
    public static final int LARGE_BUFFER_SIZE = 8192;
}

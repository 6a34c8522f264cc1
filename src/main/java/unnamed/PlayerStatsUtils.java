/*
 * Holds one static method, trimAllocator, taking an allocator object and a long buffer size.
 */
package unnamed;

public final class PlayerStatsUtils {
    public static void trimAllocator(androidx.media3.exoplayer.upstream.b allocator, long bufferSize) {
    }
}

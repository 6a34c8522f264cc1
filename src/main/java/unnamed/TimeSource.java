package unnamed;

/**
 * Supplies elapsed, real-time, uptime and nanosecond clock readings through one interface.
 */
@ApiMarker4
@Experimental3
public interface TimeSource {
    @ApiMarker4
    long getElapsed();

    @ApiMarker4
    long getRealtime();

    @ApiMarker4
    long getUptime();

    @ApiMarker4
    long nanoTime();
}

/*
 * Interface that supplies four separate time readings, one per method.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Experimental3
public interface TimeSource {
    @KeepForSdk
    long getElapsed();

    @KeepForSdk
    long getRealtime();

    @KeepForSdk
    long getUptime();

    @KeepForSdk
    long nanoTime();
}

/*
 * Mutable holder for one elapsed duration in milliseconds, starting at zero.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ElapsedTimeHolder {

  public long elapsedMillis;
}

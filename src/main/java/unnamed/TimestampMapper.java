/*
 * Converts one long value into another; implementations decide the mapping.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface TimestampMapper {
    long convert(long optValue);
}

/*
 * Declares one read taking a buffer, an offset and a length that may throw IOException.
 */
package unnamed;

import java.io.IOException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface ByteReader {
    int read(byte[] b, int off, int len) throws IOException;
}

/*
 * Static helpers for a media data source. They close a source and ignore its I/O error, read an
 * exact number of bytes into a new array, or read to end of input through a doubling buffer. The
 * doubled buffer is then trimmed to the bytes actually read.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class DataSourceUtil {
    public static void closeQuietly(@Nullable androidx.media3.datasource.a dataSource) {
        if (dataSource != null) {
            try {
                dataSource.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static byte[] readFully(androidx.media3.datasource.a dataSource, int length) throws IOException {
        int offset = 0;
        byte[] buffer = new byte[length];
        int read;
        while (offset < length) {
            read = dataSource.read(buffer, offset, length - offset);
            // A return of -1 means input ended before length bytes arrived, and this is raised as
            // IllegalStateException rather than IOException.
            if (read == -1) {
                throw new IllegalStateException("Not enough data could be read: " + offset + " < " + length);
            }
            offset += read;
        }
        return buffer;
    }

    public static byte[] readToEnd(androidx.media3.datasource.a dataSource) throws IOException {
        int bytesRead = 0;
        byte[] buffer = new byte[1024];
        int totalRead = 0;
        // bytesRead starts at 0, so the first pass adds nothing. The loop stops as soon as read
        // returns -1.
        while (bytesRead != -1) {
            totalRead += bytesRead;
            // Grow the buffer whenever it is full.
            if (totalRead == buffer.length) {
                // Example: once 1024 bytes are held, the buffer doubles to 2048, and the next read
                // is offered the 1024 free slots.
                buffer = Arrays.copyOf(buffer, buffer.length * 2);
            }
            bytesRead = dataSource.read(buffer, totalRead, buffer.length - totalRead);
        }
        return Arrays.copyOf(buffer, totalRead);
    }
}

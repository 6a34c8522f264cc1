/*
 * Static stream helpers. closeQuietly closes a stream while swallowing IOException. copyStream
 * pumps bytes through a fixed buffer and can close both streams. readAllBytes and
 * readAllBytesWithClose collect a stream into a byte array through copyStream. readBytesRaw does
 * the same with its own loop and leaves the input open. isGzipStream inspects the first two bytes
 * of a buffer.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import javax.annotation.Nonnull;

@Deprecated
@Keep
@KeepAnnotation
public final class IoUtils2 {

    @Keep
    public static void closeQuietly(@Nullable ParcelFileDescriptor fd) {
        // Null is a no-op and only IOException is swallowed; runtime exceptions from close still
        // propagate.
        if (fd != null) {
            try {
                fd.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Keep
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Deprecated
    @Keep
    public static long copy(@Nonnull InputStream from, @Nonnull OutputStream to) throws IOException {
        // Uses a 1024-byte buffer and leaves both streams open.
        return copyStream(from, to, false, 1024);
    }

    @Deprecated
    @Keep
    public static long copyStream(@Nonnull InputStream is, @Nonnull OutputStream os, boolean closeStream, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long count = 0L;
        try {
            while (true) {
                int numRead = is.read(buffer, 0, bufferSize);
                if (numRead == -1) {
                    break;
                }
                // Counted as a long, so totals beyond Integer.MAX_VALUE bytes do not overflow.
                count += (long) numRead;
                os.write(buffer, 0, numRead);
            }
        } finally {
            // Because this is in finally, closeStream true closes both streams even if a read or
            // write throws. With false, the caller keeps ownership of both.
            if (closeStream) {
                closeQuietly(is);
                closeQuietly(os);
            }
        }

        return count;
    }

    @Keep
    public static boolean isGzipStream(@Nonnull byte[] buffer) {
        // Combines the first two bytes little-endian: 0x1f then 0x8b give 0x8b1f, which is 35615.
        // Arrays shorter than two bytes return false.
        return buffer.length > 1 && ((buffer[0] & 255) | ((buffer[1] & 255) << 8)) == GZIP_MAGIC;
    }

    @Deprecated
    @Keep
    @Nonnull
    public static byte[] readAllBytes(@Nonnull InputStream stream) throws IOException {
        // Always closes the stream, even when reading fails.
        return readAllBytesWithClose(stream, true);
    }

    @Deprecated
    @Keep
    @Nonnull
    public static byte[] readAllBytesWithClose(@Nonnull InputStream stream, boolean closeStream) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        copyStream(stream, buffer, closeStream, 1024);
        return buffer.toByteArray();
    }

    @Deprecated
    @Keep
    @Nonnull
    public static byte[] readBytesRaw(@Nonnull InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        Checks.checkNotNull(input);
        Checks.checkNotNull(output);
        // Reads 4096 bytes at a time; unlike readAllBytes, this leaves the input stream open.
        byte[] buffer = new byte[4096];

        int n = 0;
        while ((n = input.read(buffer)) != -1) {
            output.write(buffer, 0, n);
        }

        return output.toByteArray();
    }

    private static final int GZIP_MAGIC = 35615;

}

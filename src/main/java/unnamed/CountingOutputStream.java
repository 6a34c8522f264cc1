/*
 * Wraps an output stream and counts the bytes written through it; bytesWritten grows only after
 * the wrapped write has returned, so a write that throws adds nothing.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import com.google.common.base.Preconditions;

@Compatible
@EmulationMarker
@EmulatedField
public final class CountingOutputStream extends FilterOutputStream {

    public long bytesWritten;

    public CountingOutputStream(OutputStream output) {
        // Guava's checkNotNull rejects a null stream here, at construction.
        super(Preconditions.checkNotNull(output));
    }

    public long getBytesWritten(){
        return bytesWritten;
    }

    /**
     * Closes the wrapped stream directly, so FilterOutputStream's flush-before-close does not run.
     */
    @Override public void close() throws IOException {
        out.close();
    }

    /**
     * Forwarding the whole range in one call replaces FilterOutputStream's byte-by-byte loop;
     * write(buf, 10, 4) adds 4, and the offset plays no part in the count.
     */
    @Override public void write(byte[] data, int offset, int length) throws IOException {
        out.write(data, offset, length);
        bytesWritten += length;
    }

    @Override public void write(int value) throws IOException {
        out.write(value);
        bytesWritten += 1L;
    }

}

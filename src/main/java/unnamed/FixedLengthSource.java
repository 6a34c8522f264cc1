/*
 * Wraps a Source and tracks how many bytes the delegate has returned. It throws an IOException
 * once the total passes expectedLength, or when the stream ends short of it. With enforceLength
 * set, each read asks for at most the remaining bytes and returns -1 once exactly expectedLength
 * bytes have been read.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A source that checks that the delegate yields exactly the expected number of bytes and throws
 * an {@link IOException} when it yields fewer or more.
 */
public final class FixedLengthSource extends ForwardingSource {
    public final long expectedLength;
    public final boolean enforceLength;
    /**
     * Running total of bytes returned by the delegate; -1 end-of-stream results are never added.
     */
    public long bytesRead;

    public FixedLengthSource(@NotNull Source delegate, long expectedLength, boolean enforceLength) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }

    // Keeps only the first byteCount bytes of source.
    public final void peek(Buffer2 source, long byteCount) throws IOException {
        Buffer2 fixedLengthSource = new Buffer2();
        fixedLengthSource.writeAll(source);
        source.write(fixedLengthSource, byteCount);
        fixedLengthSource.clear();
    }

    @Override
    public long read(@NotNull Buffer2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // After an overrun, later reads request zero bytes, so the check below throws again on
        // every call without trimming the sink.
        if (bytesRead > expectedLength) {
            byteCount = 0;
        } else if (enforceLength) {
            long difference = expectedLength - bytesRead;
            if (difference == 0L) {
                return -1;
            }
            byteCount = Math.min(byteCount, difference);
        }
        long read = super.read(sink, byteCount);
        if (read != -1L) {
            bytesRead += read;
        }
        // Example with enforceLength false: expectedLength 10, bytesRead 8, and the delegate
        // returns 5. bytesRead becomes 13, the sink is cut to its size minus 3 so the excess is
        // dropped, and the message reports 13.
        if ((bytesRead < expectedLength && read == -1L) || bytesRead > expectedLength) {
            if (read > 0 && bytesRead > expectedLength) {
                peek(sink, sink.size()-(bytesRead - expectedLength));
            }
            throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
        }
        return read;
    }
}

/*
 * Adapts a java.io InputStream to the Source interface: each read copies bytes straight into the
 * sink's tail segment, at most what that segment has room for. The timeout is checked before each
 * read, close closes the stream, and toString names it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nJvmOkio.kt\nKotlin\n*S Kotlin\n*F\n+ 1 JvmOkio.kt\nokio/InputStreamSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 Util.kt\nokio/-SegmentedByteString\n*L\n1#1,239:1\n1#2:240\n86#3:241\n*S KotlinDebug\n*F\n+ 1 JvmOkio.kt\nokio/InputStreamSource\n*L\n92#1:241\n*E\n"})
public class StreamSource implements Source {
    @NotNull
    public final InputStream input;
    @NotNull
    public final Timeout timeout;

    public StreamSource(@NotNull InputStream input, @NotNull Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public void close() throws IOException {
        this.input.close();
    }

    @Override
    public long read(@NotNull Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A request for zero bytes returns 0 before the timeout is checked or a segment is taken.
        if(byteCount == 0L) {
            return 0L;
        }
        if(byteCount < 0L) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
        try {
            this.timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // The copy is capped at the space left in the tail. With tail.limit 8000 and byteCount
            // 500, maxToCopy is min(500, 192) = 192, so one call fills at most the rest of this
            // segment. The int cast cannot overflow because the minimum is at most 8192.
            int maxToCopy = (int)Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = this.input.read(tail.data, tail.limit, maxToCopy);
            if(bytesRead != -1) {
                // The segment limit and the buffer size are advanced by the same count so that
                // they stay in step.
                tail.limit += bytesRead;
                sink.setSize(sink.size() + ((long)bytesRead));
                return (long)bytesRead;
            }
            // Nothing was read: give back the segment if it is still empty
            if(tail.pos == tail.limit) {
                sink.head = tail.pop();
                SegmentPool.recycle(tail);
            }
            // -1 reports end of stream, the same way InputStream.read does.
            return -1L;
        }
        catch(AssertionError e) {
            // Only AssertionErrors that OkioUtil.isAndroidAssertionError recognizes are turned
            // into an IOException; all others are rethrown unchanged.
            if(OkioUtil.isAndroidAssertionError(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    @NotNull
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    @NotNull
    public String toString() {
        return "source(" + this.input + ")";
    }
}

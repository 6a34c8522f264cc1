package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * A destination to which bytes can be written. A {@code ByteSink} is not an open stream itself;
 * instead, it opens {@link OutputStream} instances for writing.
 */
@zs0
@Dj1
@I21
public abstract class ByteSink {

    /**
     * Returns a character sink view of this {@code ByteSink} that writes characters to this sink as
     * bytes encoded with the given {@link Charset charset}.
     *
     * @param charset the charset to encode the bytes as
     */
    public II asCharSink2(Charset charset) {
        return new ByteSink.AsCharSink(charset);
    }

    /**
     * Opens an {@link OutputStream} for writing to this sink.
     *
     * <p>The caller is responsible for ensuring that the returned stream is closed.
     *
     * @throws IOException if an I/O error occurs while opening the stream
     */
    public abstract OutputStream openStream() throws IOException;

    /**
     * Opens an {@link OutputStream} for writing to this sink, wrapped in a
     * {@link BufferedOutputStream} unless it already is one.
     *
     * <p>The caller is responsible for ensuring that the returned stream is closed.
     *
     * @throws IOException if an I/O error occurs while opening the stream
     */
    public OutputStream openBufferedStream() throws IOException {
        OutputStream out = openStream();
        // A stream that is already buffered is returned as is, so bytes are not buffered twice.
        return (OutputStream)(out instanceof BufferedOutputStream ? (BufferedOutputStream) out : new BufferedOutputStream(out));
    }

    /**
     * Writes all the given bytes to this sink.
     *
     * @throws IOException if an I/O occurs in the process of writing to this sink
     */
    public void write(byte[] bytes) throws IOException {
        Preconditions6.checkNotNull(bytes);
        // The stream is opened inside the try. A failure in openStream, write or flush therefore
        // still passes through the catch and the finally.
        nM closer = nM.b();

        try {
            OutputStream out = closer.c(this.openStream());
            out.write(bytes);
            // Flushing inside the try means a failure to push buffered bytes is caught here and
            // not during close.
            out.flush();
        } catch (Throwable e) {
            throw closer.d(e);
        } finally {
            closer.close();
        }

    }

    /**
     * Writes all the bytes from the given {@code InputStream} to this sink. Does not close {@code
     * input}.
     *
     * @return the number of bytes written
     * @throws IOException if an I/O occurs in the process of reading from {@code input} or writing to
     *                     this sink
     */
    @XE
    public long copyFrom(InputStream input) throws IOException {
        Preconditions6.checkNotNull(input);
        nM closer = nM.b();
        long written;

        try {
            OutputStream out = closer.c(this.openStream());
            // The input stream is only read, never closed here. The caller keeps ownership of it.
            written = StreamUtils.copy(input, out);
            out.flush();
        } catch (Throwable e) {
            throw closer.d(e);
        } finally {
            closer.close();
        }
        return written;
    }

    /**
     * An inner class, so every Writer it opens comes from the enclosing ByteSink.
     */
    public final class AsCharSink extends II {
        public final Charset charset;

        public AsCharSink(Charset charset) {
            this.charset = Preconditions6.checkNotNull(charset);
        }

        @Override
        public Writer b() throws IOException {
            // Each call opens a fresh stream. Closing the returned Writer also closes that stream,
            // so the caller must close the Writer.
            return new OutputStreamWriter(ByteSink.this.openStream(), this.charset);
        }

        @Override
        public String toString() {
            return ByteSink.this.toString() + ".asCharSink(" + this.charset + ")";
        }
    }
}

/*
 * Reads several character streams one after another as a single Reader, opening each source only
 * after the previous one is used up. currentReader holds the open stream, or null once all sources
 * are done; read, skip and ready all act on it and move on through openNextReader.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import androidx.annotation.Nullable;

@ElementsNonNullMarker
@EmulationMarker
@EmulatedField
public class SequenceReader extends Reader {

    @Nullable
    public Reader currentReader;

    public final Iterator<? extends ReaderSource> readerIterator;

    public SequenceReader(Iterator<? extends ReaderSource> readers) throws IOException {
        this.readerIterator = readers;
        // Opens the first source immediately, so a failure to open it is thrown from the
        // constructor.
        openNextReader();
    }

    public final void openNextReader() throws IOException {
        close();
        if (readerIterator.hasNext()) {
            currentReader = readerIterator.next().openStream();
        }
    }

    @Override
    public void close() throws IOException {
        if (currentReader != null) {
            try {
                currentReader.close();
            } finally {
                // Cleared even when close throws, so a failed close is not retried.
                currentReader = null;
            }
        }
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        FutureUtils.checkNotNull(cbuf);
        if (currentReader == null) {
            return -1;
        }
        int result = currentReader.read(cbuf, off, len);
        if (result == -1) {
            openNextReader();
            // The recursion skips empty sources and stops when a source returns data or when none
            // remain and -1 is returned.
            return read(cbuf, off, len);
        }
        return result;
    }

    @Override
    public boolean ready() throws IOException {
        return currentReader != null && currentReader.ready();
    }

    @Override
    public long skip(long n) throws IOException {
        FutureUtils.checkArgument(n >= 0, "n is negative");
        if (n > 0) {
            while (currentReader != null) {
                long result = currentReader.skip(n);
                if (result > 0) {
                    return result;
                }
                // A source that skips nothing is closed and the next one is tried; with none left,
                // 0 is returned.
                openNextReader();
            }
        }
        return 0;
    }
}

/*
 * Reads from an upstream source and writes each chunk it reads into a sink, so the sink receives
 * exactly the bytes the caller gets. open opens the upstream first and opens the sink only when
 * data is expected; read counts down the remaining bytes when the length is known; close closes
 * the upstream and then the sink. URI, headers and transfer listeners come from the upstream.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/** Copies the data read from an upstream source into a {@link DataSink} as it is read. */
@UnstableApi
public final class TeeDataSource implements DataSource {
    public final DataSource upstream;
    public final DataSink sink;

    /**
     * True only while the sink is open, so close closes it once and never when open returned 0.
     */
    public boolean opened;
    /**
     * -1 means the length is unknown; 0 makes read report end of input without calling the
     * upstream.
     */
    public long bytesRemaining;

    public TeeDataSource(
        DataSource upstream, DataSink sink ) {
        this.upstream = Assertions.checkNotNull(upstream);
        this.sink = Assertions.checkNotNull(sink);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {

        bytesRemaining = upstream.open(dataSpec);
        if (bytesRemaining == 0) {
            // With no data the sink is never opened and opened stays false.
            return 0;
        }

        // An open-ended spec is limited to the length the upstream reported.
        if (dataSpec.length == -1 && bytesRemaining != -1) {
            // For example, an open-ended spec with an upstream length of 500 gives the sink a spec
            // covering bytes 0 to 499.
            dataSpec = dataSpec.subrange(0, bytesRemaining);
        }

        // Set before sink.open so that if opening the sink throws, close still calls sink.close.
        opened = true;
        sink.open(dataSpec);
        return bytesRemaining;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        upstream.addTransferListener(transferListener);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (bytesRemaining == 0) {
            return -1;
        }

        int bytesRead = upstream.read(buffer, offset, length);
        // Only positive reads are copied; end of input (-1) is returned without touching the sink.
        if (bytesRead > 0) {
            sink.write(buffer, offset, bytesRead);
            // An unknown length stays -1 instead of being counted down.
            if (bytesRemaining != -1) {
                bytesRemaining -= bytesRead;
            }
        }
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        try {
            upstream.close();
        } finally {
            // Runs in the finally block, so the sink is closed even when closing the upstream
            // throws.
            if (opened) {
                opened = false;
                sink.close();
            }
        }
    }
}

package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

/**
 * A {@link DataSink} that writes to a {@link ByteArrayOutputStream}.
 */
@UnstableApi
public final class ByteArrayDataSink implements DataSink {

    public ByteArrayOutputStream outputStream;

    @Override
    public void open(androidx.media3.datasource.DataSpec dataSpec) {
        // When h is -1, the stream starts at its default capacity. Otherwise h sets the initial
        // capacity and must fit in an int, which is checked before the cast.
        if (dataSpec.h == -1L) {
            outputStream = new ByteArrayOutputStream();
        } else {
            Assertions2.checkArgument(dataSpec.h <= Integer.MAX_VALUE);
            outputStream = new ByteArrayOutputStream((int) dataSpec.h);
        }
    }

    /**
     * Returns the data that was written to the sink, or null if open has not been called.
     */
    @Nullable
    public byte[] toByteArray() {
        ByteArrayOutputStream outputStream = this.outputStream;
        return outputStream == null ? null : outputStream.toByteArray();
    }

    @Override
    public void close() throws IOException {
        // open must have been called before close or write.
        Util2.castNonNull(outputStream).close();
    }

    @Override
    public void write(byte[] buffer, int offset, int length) {
        Util2.castNonNull(outputStream).write(buffer, offset, length);
    }
}

/*
 * Glide DataRewinder over a ByteBuffer. Rewinding resets the position to zero so that each reader
 * starts at the first byte, and the nested Factory builds one rewinder per buffer.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;
import androidx.annotation.NonNull;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Nothing to release; the rewinder owns no resource beyond the buffer reference.
     */
    @Override
    public void cleanup() {
    }

    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        // Only the position changes and the limit stays. The same buffer object is returned, not a
        // duplicate, so readers share its state.
        this.buffer.position(0);
        return this.buffer;
    }
}

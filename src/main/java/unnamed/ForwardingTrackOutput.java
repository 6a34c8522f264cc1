/*
 * Passes each TrackOutput call shown here unchanged to a wrapped delegate and returns the
 * delegate's results as they are. A subclass can override single methods to inspect or alter the
 * format, sample data or sample metadata while the other calls keep forwarding. The only state is
 * the delegate, so any call-order rules are those of the delegate itself.
 */
package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class ForwardingTrackOutput implements TrackOutput {

    /**
     * Receives every forwarded call; fixed at construction.
     */
    public final TrackOutput delegate;

    public ForwardingTrackOutput(
        TrackOutput delegate
    ) {
        this.delegate = delegate;
    }

    @Override
    public void format(Format format) {
        delegate.format(format);
    }

    @Override
    public int sampleData(
        ByteReader input, int length, boolean allowEndOfInput
    ) throws IOException {
        // The byte count returned by the delegate, including any end-of-input result, is passed
        // back unchanged.
        return delegate.sampleData(input, length, allowEndOfInput);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length) {
        delegate.sampleData(data, length);
    }

    @Override
    public void sampleMetadata(
        long timeUs, int flags, int size, int offset,
        @Nullable TrackOutput.CryptoData cryptoData
    ) {
        delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public int sampleData(
        ByteReader input,
        int length,
        boolean allowEndOfInput,
        int sampleDataPart
    ) throws IOException {
        return delegate.sampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    @Override
    public void sampleData(
        ParsableByteArray data,
        int length,
        int sampleDataPart
    ) {
        delegate.sampleData(data, length, sampleDataPart);
    }

    @Override
    public void f(long value) {
        // Forwards f with its argument unchanged.
        delegate.f(value);
    }
}

/*
 * Stream reader that hands each byte buffer to its ChunkDecoder, resetting the decoder first
 * whenever a new run begins.
 */
package unnamed;

public final class ChunkReader extends BaseStreamReader {
    public final ChunkDecoder decoder;

    public ChunkReader(String dataId, ChunkDecoder decoder) {
        super(dataId);
        this.decoder = decoder;
    }

    @Override
    public EventStore parseBytes(
            byte[] data, int len, boolean newRun) {
        if (newRun) {
            decoder.reset();
        }
        // Decoding always starts at offset 0, so only the first len bytes of data are read.
        return decoder.decode(data, /* off= */ 0, len);
    }
}

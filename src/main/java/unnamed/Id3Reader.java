/*
 * Pulls ID3 tags out of a transport-stream elementary stream and writes each complete tag as one
 * sample on its own metadata track. createTracks must run first, because consume and
 * packetFinished assert that output is set. startPacket arms reading when flag bit 4 is set and
 * records the timestamp. consume checks the 10-byte header for "ID3", computes the tag size and
 * passes bytes through up to that size. packetFinished commits the sample once every byte has
 * arrived, and seek drops a tag in progress.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;

/**
 * Extracts individual ID3 tags from an ID3 stream.
 */
@UnstableApi
public final class Id3Reader implements ElementaryStreamReader {

    public static final String TAG = "Id3Reader";

    public final ParsableByteArray id3Header;
    public final String trackId;

    public TrackOutput output;

    public boolean reading;
    /**
     * Zero means the header has not been parsed yet. In that state consume writes nothing, because
     * tagSize minus bytesRead is zero.
     */
    public int tagSize;
    public int bytesRead;
    public long firstSampleUs;

    public Id3Reader(String name) {
        id3Header = new ParsableByteArray(10);
        // Marks "no timestamp yet"; packetFinished asserts that startPacket has replaced it.
        firstSampleUs = -9223372036854775807L;
        trackId = name;
    }

    @Override
    public void consume(ParsableByteArray data) {
        Assertions.checkStateNotNull(output);
        if (!reading) {
            return;
        }
        int bytesAvailable = data.bytesLeft();
        if (bytesRead < 10) {
            // We're still reading the ID3 header.
            int headerBytesAvailable = Math.min(bytesAvailable, 10 - bytesRead);
            // The copy leaves data's position unchanged, so the header bytes are also written to
            // the output below. That is why tagSize adds the 10 header bytes.
            System.arraycopy(data.getData(), data.getPosition(), id3Header.getData(), bytesRead, headerBytesAvailable);
            if (bytesRead + headerBytesAvailable == 10) {
                // We've finished reading the ID3 header. Validate it and set up the output sample.
                id3Header.setPosition(0);
                // The header has to start with the bytes 'I', 'D', '3'.
                if (73 != id3Header.readUnsignedByte()
                        || 68 != id3Header.readUnsignedByte()
                        || 51 != id3Header.readUnsignedByte()) {
                    MediaLog.warn(TAG, "Discarding invalid ID3 tag");
                    reading = false;
                    return;
                }
                // Skips the two version bytes and one flags byte, reaching the 4-byte synchsafe
                // size at offset 6.
                id3Header.skipBytes(3);
                tagSize = 10 + id3Header.readSynchSafeInt();
            }
        }
        // Write data to the output.
        int bytesToWrite = Math.min(bytesAvailable, tagSize - this.bytesRead);
        output.sampleData(data, bytesToWrite);
        bytesRead += bytesToWrite;
    }

    @Override
    public void seek() {
        reading = false;
        firstSampleUs = -9223372036854775807L;
    }

    @Override
    public void packetFinished(boolean isEndOfInput) {
        Assertions.checkStateNotNull(output);
        // tagSize != 0 rules out tags whose header never completed. A packet that ends mid-tag
        // leaves reading set, so later data can still complete it.
        if (reading && tagSize != 0 && bytesRead == tagSize) {
            Assertions.checkState(firstSampleUs != -9223372036854775807L);
            output.sampleMetadata(
                    firstSampleUs,
                    /* flags= */ 1,
                    tagSize,
                    /* offset= */ 0,
                    /* cryptoData= */ null);
            reading = false;
        }
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        output = extractorOutput.track(idGenerator.getTrackId(), 5);
        output.format(
                new androidx.media3.common.a.b()
                        .j0(idGenerator.getFormatId())
                        .W(trackId)
                        .y0("application/id3")
                        .P());
    }

    @Override
    public void startPacket(long pesTimeUs, int flags) {
        // Only packets with flag bit 4 set start a new tag.
        if ((flags & 4) == 0) {
            return;
        }

        // Any partly read tag is abandoned and counting restarts for the new one.
        reading = true;
        firstSampleUs = pesTimeUs;
        tagSize = 0;
        bytesRead = 0;
    }
}

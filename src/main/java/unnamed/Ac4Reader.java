/*
 * Splits an AC-4 elementary byte stream into frames and writes each frame to a TrackOutput as one
 * sample. consume runs a three-state loop: it scans for a two-byte sync word, collects a 16-byte
 * header that gives channel count, sample rate, frame size and duration, then copies the rest of
 * the frame. Progress lives in state, bytesRead and hasSyncWord, so a frame may span any number of
 * consume calls.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class Ac4Reader implements ElementaryStreamReader {

    public static final int STATE_FIND_SYNC = 0;
    public static final int STATE_READ_HEADER = 1;
    public static final int STATE_READ_DATA = 2;

    /**
     * Holds one 16-byte frame header; headerBuffer wraps the same array, so bytes written through
     * it are what the bit parser reads.
     */
    public final BitArray bitReader = new BitArray(new byte[16]);
    public final ParsableByteArray headerBuffer = new ParsableByteArray(bitReader.data);
    public final String label;
    @Nullable
    public final String language;
    public final int selectionFlags;
    public String formatId;
    public TrackOutput output;
    public int state;
    public int bytesRead;
    /**
     * Set when the last byte scanned was 0xAC, so a sync word split across two consume calls is
     * still found.
     */
    public boolean hasSyncWord;
    public boolean hasCrc;
    public long frameDurationUs;
    public Format format;
    public int frameSize;
    public long timeUs;

    public Ac4Reader(@Nullable String language, int selectionFlags, String label) {
        state = STATE_FIND_SYNC;
        hasSyncWord = false;
        hasCrc = false;
        // This sentinel means no time is known yet; consume asserts it was replaced before a frame
        // is finished.
        timeUs = -9223372036854775807L;
        this.language = language;
        this.selectionFlags = selectionFlags;
        this.label = label;
    }

    public Ac4Reader(String label) {
        this(/* language= */ null, /* selectionFlags= */ 0, label);
    }

    /**
     * Appends to buffer from index bytesRead, taking only what data holds and what is still
     * missing, and reports whether size has been reached.
     */
    private boolean readIntoBuffer(ParsableByteArray data, byte[] buffer, int size) {
        int bytesToRead = Math.min(data.bytesLeft(), size - bytesRead);
        data.readBytes(buffer, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == size;
    }

    @GuardedBy("output")
    private void parseHeaderAndOutputFormat() {
        bitReader.setPosition(0);
        Ac4Util.SyncFrameInfo firstSyncFrameInfo = Ac4Util.parseSyncFrameInfo(bitReader);
        // A new Format is sent only when channel count, sample rate or MIME type changes, so
        // repeated identical frames do not resend it.
        if (format == null
                || firstSyncFrameInfo.channelCount != format.channelCount
                || firstSyncFrameInfo.sampleRate != format.sampleRate
                || !"audio/ac4".equals(format.sampleMimeType)) {

            format =
                    new Format.Builder()
                            .setId(formatId)
                            .setLabel(label)
                            .setSampleMimeType("audio/ac4")
                            .setChannelCount(firstSyncFrameInfo.channelCount)
                            .setSampleRate(firstSyncFrameInfo.sampleRate)
                            .setLanguage(language)
                            .setSelectionFlags(selectionFlags)
                            .build();
            output.format(format);
        }
        frameSize = firstSyncFrameInfo.frameSize;
        // Integer microseconds per frame; for example 2048 samples at 48000 Hz gives 42666.
        frameDurationUs = (1000000L * firstSyncFrameInfo.frameDuration / format.sampleRate);
    }

    private boolean findSyncWord(ParsableByteArray data) {
        while (true) {
            if (data.bytesLeft() <= 0) {
                return false;
            }
            if (!hasSyncWord) {
                hasSyncWord = data.readUnsignedByte() == 0xAC;
                continue;
            }
            int secondByte = data.readUnsignedByte();
            // A repeated 0xAC stays a candidate first byte, so the bytes AC AC 40 still match on
            // their last two bytes.
            hasSyncWord = secondByte == 0xAC;
            if (secondByte == 0x40 || secondByte == 0x41) {
                hasCrc = secondByte == 0x41;
                return true;
            }
        }
    }

    @Override
    public void consume(ParsableByteArray data) {
        Assertions.assertNotNull(output);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FIND_SYNC:
                    if (findSyncWord(data)) {
                        state = STATE_READ_HEADER;
                        // findSyncWord already consumed the two sync bytes, so they are written
                        // back and the header read resumes at index 2.
                        headerBuffer.getData()[0] = (byte) 0xAC;
                        headerBuffer.getData()[1] = (byte) (hasCrc ? 0x41 : 0x40);
                        bytesRead = 2;
                    }
                    break;
                case STATE_READ_HEADER:
                    if (readIntoBuffer(data, headerBuffer.getData(), 16)) {
                        parseHeaderAndOutputFormat();
                        headerBuffer.setPosition(0);
                        // The header bytes are part of the sample, and bytesRead stays at 16, so
                        // frameSize counts them.
                        output.sampleData(headerBuffer, 16);
                        state = STATE_READ_DATA;
                    }
                    break;
                case STATE_READ_DATA:
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(data, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead == frameSize) {
                        Assertions.assertState(timeUs != -9223372036854775807L);
                        output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        // The next frame's time is extrapolated until setFrameTimeUs supplies a
                        // new one.
                        timeUs += frameDurationUs;
                        state = STATE_FIND_SYNC;
                    }
                    break;
            }
        }
    }

    @Override
    public void packetStarted(boolean pesTimeUsAvailable) {
        // Do nothing.
    }

    @Override
    public void reset() {
        // The format is kept, so after a reset an unchanged stream does not announce it again.
        state = STATE_FIND_SYNC;
        bytesRead = 0;
        hasSyncWord = false;
        hasCrc = false;
        timeUs = -9223372036854775807L;
    }

    /**
     * Must run before consume, which asserts that output is set.
     */
    @Override
    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.Callback2 idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }

    @Override
    public void setFrameTimeUs(long framePresentationTimeUs, int flags) {
        timeUs = framePresentationTimeUs;
    }
}

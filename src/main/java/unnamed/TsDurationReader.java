/*
 * Estimates a transport stream's duration from program clock reference values near its end and its
 * start. readDuration is called repeatedly as a small state machine. It first requests a seek to
 * the tail window and scans it backward for the last PCR, then requests a seek to offset 0 and
 * scans forward for the first PCR, and finally subtracts the two after timestamp adjustment. A
 * return of 1 comes with a byte position stored in the holder, where the caller must move before
 * calling again. Every ending goes through finishRead.
 */
package unnamed;

import java.io.IOException;

public final class TsDurationReader {
    public static final String TAG = "TsDurationReader";
    public long durationUs;
    public boolean finished;
    public long firstScrTimestamp;
    public boolean foundFirstPacket;
    public boolean foundLastPacket;
    public long lastScrTimestamp;
    public final ParsableByteArray packetBuffer;
    /**
     * The maximum number of bytes scanned at each end of the input.
     */
    public final int timestampSearchBytes;
    public final TimestampAdjuster timestampAdjuster;

    public TsDurationReader(int timestampSearchBytes) {
        this.timestampSearchBytes = timestampSearchBytes;
        this.timestampAdjuster = new TimestampAdjuster(0L);
        // All three start at the not-found sentinel; readDuration treats it as absence, and
        // durationUs keeps it when no duration can be computed.
        this.firstScrTimestamp = -9223372036854775807L;
        this.lastScrTimestamp = -9223372036854775807L;
        this.durationUs = -9223372036854775807L;
        this.packetBuffer = new ParsableByteArray();
    }

    /**
     * Each ending of readDuration comes through here: it sets finished, which hasFinished reports,
     * and returns 0.
     */
    public final int finishRead(ExtractorInput extractorInput) {
        this.packetBuffer.d0(Util2.EMPTY_BYTES);
        this.finished = true;
        extractorInput.g();
        return 0;
    }

    public long getDurationUs() {
        return this.durationUs;
    }

    public TimestampAdjuster getTimestampAdjuster() {
        return this.timestampAdjuster;
    }

    public boolean hasFinished() {
        return this.finished;
    }

    public int readDuration(ExtractorInput extractorInput, ElapsedTimeHolder elapsedTimeHolder, int pcrPid) throws IOException {
        // A PCR PID of zero or less ends reading at once, leaving durationUs at the sentinel.
        if (pcrPid <= 0) {
            return finishRead(extractorInput);
        }
        // The tail is searched before the head, so when no last timestamp is found the head is
        // never read.
        if (!this.foundLastPacket) {
            return readLastTimestamp(extractorInput, elapsedTimeHolder, pcrPid);
        }
        if (this.lastScrTimestamp == -9223372036854775807L) {
            return finishRead(extractorInput);
        }
        if (!this.foundFirstPacket) {
            return readFirstTimestamp(extractorInput, elapsedTimeHolder, pcrPid);
        }
        long firstTimestamp = this.firstScrTimestamp;
        if (firstTimestamp == -9223372036854775807L) {
            return finishRead(extractorInput);
        }
        // The first timestamp is adjusted before the last one, and the duration is the adjusted
        // last minus the adjusted first.
        long firstTimestampUs = this.timestampAdjuster.adjustTimestampNearPrevious(firstTimestamp);
        this.durationUs = this.timestampAdjuster.adjustTimestampWithRollover(this.lastScrTimestamp) - firstTimestampUs;
        return finishRead(extractorInput);
    }

    public final int readFirstTimestamp(ExtractorInput extractorInput, ElapsedTimeHolder elapsedTimeHolder, int pcrPid) throws IOException {
        int bytesToSearch = (int) Math.min(this.timestampSearchBytes, extractorInput.getLength());
        // If the input is not yet at offset 0, position 0 goes into the holder and 1 tells the
        // caller to seek there and call again.
        if (extractorInput.getPosition() != 0) {
            elapsedTimeHolder.elapsedMillis = 0L;
            return 1;
        }
        this.packetBuffer.c0(bytesToSearch);
        extractorInput.g();
        extractorInput.t(this.packetBuffer.f(), 0, bytesToSearch);
        this.firstScrTimestamp = findFirstScrTimestamp(this.packetBuffer, pcrPid);
        // Marked found even when the scan returned the sentinel; the next readDuration call then
        // ends on the sentinel check.
        this.foundFirstPacket = true;
        return 0;
    }

    public final long findFirstScrTimestamp(ParsableByteArray parsableByteArray, int pcrPid) {
        int position = parsableByteArray.g();
        int limit = parsableByteArray.j();
        for (; position < limit; position++) {
            // 71 is 0x47, the transport stream sync byte. Each match is only a candidate packet
            // start, and candidates that yield no PCR for this PID are skipped.
            if (parsableByteArray.f()[position] == 71) {
                long pcrTimestamp = TsUtil.readPcrTimestamp(parsableByteArray, position, pcrPid);
                if (pcrTimestamp != -9223372036854775807L) {
                    return pcrTimestamp;
                }
            }
        }
        return -9223372036854775807L;
    }

    public final int readLastTimestamp(ExtractorInput extractorInput, ElapsedTimeHolder elapsedTimeHolder, int pcrPid) throws IOException {
        long length = extractorInput.getLength();
        int bytesToSearch = (int) Math.min(this.timestampSearchBytes, length);
        // The window ends at the end of input; for example, a length of 1,000,000 with 112,800
        // search bytes gives a start of 887,200. A shorter file shrinks the window to the whole
        // input.
        long searchStartPosition = length - bytesToSearch;
        if (extractorInput.getPosition() != searchStartPosition) {
            elapsedTimeHolder.elapsedMillis = searchStartPosition;
            return 1;
        }
        this.packetBuffer.c0(bytesToSearch);
        extractorInput.g();
        extractorInput.t(this.packetBuffer.f(), 0, bytesToSearch);
        this.lastScrTimestamp = findLastScrTimestamp(this.packetBuffer, pcrPid);
        this.foundLastPacket = true;
        return 0;
    }

    public final long findLastScrTimestamp(ParsableByteArray parsableByteArray, int pcrPid) {
        int position = parsableByteArray.g();
        int limit = parsableByteArray.j();
        // 188 is the size of one transport stream packet
        for (int searchPosition = limit - 188; searchPosition >= position; searchPosition--) {
            // The scan runs backward from the last start where a whole packet fits, so the PCR
            // nearest the end wins. A candidate needs the sync pattern check over the buffer
            // bounds, not just one matching byte.
            if (TsUtil.hasSyncPattern(parsableByteArray.f(), position, limit, searchPosition)) {
                long pcrTimestamp = TsUtil.readPcrTimestamp(parsableByteArray, searchPosition, pcrPid);
                if (pcrTimestamp != -9223372036854775807L) {
                    return pcrTimestamp;
                }
            }
        }
        return -9223372036854775807L;
    }
}

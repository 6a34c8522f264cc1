/*
 * Loads one media chunk through a ChunkExtractor and can resume after an interruption. load opens
 * the data spec from loadPosition and feeds the input to the extractor until it stops or
 * cancelLoad sets the volatile flag. It then records how far it got, so the next load continues
 * from there. Only a load starting at position 0 initializes the extractor, passing clipping
 * bounds made relative to startTimeUs. For image formats, extra tile samples are written on track
 * 0 afterward. loadCompleted is true only when the last load ended without cancellation.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import androidx.annotation.Nullable;

@UnstableApi
public class MediaChunkLoader extends MediaChunkBase {
    /**
     * Set from the constructor's templateChunkIndexTimeUs, while the constructor's startTimeUs
     * argument goes to the superclass. load uses this field as the output time offset and as the
     * origin for the clipping bounds.
     */
    public final long startTimeUs;

    public final int trackType;
    public final ChunkExtractor chunkExtractor;

    public long loadPosition;
    /**
     * Volatile because cancelLoad may run on another thread while load is looping.
     */
    public volatile boolean loadCanceled;
    public boolean loadCompleted;

    public MediaChunkLoader(
            DataSource dataSource,
            final DataSpec dataSpec,
            final Format trackFormat,
            final int trackSelectionReason,
            @Nullable final Object trackSelectionData,
            final long startTimeUs,
            final long endTimeUs,
            final long clippedStartTimeUs,
            final long clippedEndTimeUs,
            final long chunkIndex,
            final int trackType,
            final long templateChunkIndexTimeUs,
            final ChunkExtractor chunkExtractor
    ) {
        super(
                dataSource,
                dataSpec,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                clippedStartTimeUs,
                clippedEndTimeUs,
                chunkIndex
        );

        this.trackType = trackType;
        this.startTimeUs = templateChunkIndexTimeUs;
        this.chunkExtractor = chunkExtractor;
    }

    @Override
    public final void load() throws IOException {
        ExtractorOutput output = getOutput();
        // A resumed load (loadPosition above 0) skips this block, keeping the extractor's earlier
        // state and offset.
        if (loadPosition == 0) {
            // Example: with clippedStartTimeUs 5,000,000 and startTimeUs 4,000,000, the extractor
            // receives 1,000,000; an unset bound is passed through unchanged instead of being
            // shifted.
            output.setTimeOffsetUs(startTimeUs);

            // -9223372036854775807L marks an unset time
            chunkExtractor.init(
                    wrapOutput(output),
                    clippedStartTimeUs == -9223372036854775807L ? -9223372036854775807L : clippedStartTimeUs - startTimeUs,
                    clippedEndTimeUs == -9223372036854775807L ? -9223372036854775807L : clippedEndTimeUs - startTimeUs
            );
        }

        try {
            // subrange skips bytes already consumed; with loadPosition 4096, reading resumes at
            // byte 4096 of the chunk's spec.
            DataSpec loadDataSpec = dataSpec.subrange(loadPosition);

            ExtractorInput input = new DefaultExtractorInput(dataSource, loadDataSpec.g,
                    dataSource.open(loadDataSpec));

            try {
                // The cancel flag is checked before each call to b, so cancellation takes effect
                // between extractor calls, not during one.
                while (!loadCanceled && chunkExtractor.b(input)) {}
                writeImageTiles(output);
            } finally {
                // This runs even when extraction throws, so progress is saved and the next load
                // resumes from it.
                loadPosition = input.getPosition() - dataSpec.g;
            }
        } finally {
            // Release and source close happen on every exit path, including exceptions.
            releaseLoader();
            DataSourceUtil.closeQuietly(dataSource);
        }

        // Reached only when no exception escaped; a cancelled load leaves this false, so the chunk
        // counts as unfinished.
        loadCompleted = !loadCanceled;
    }

    /**
     * Subclass hook called at the end of every load attempt; the default does nothing.
     */
    @ForOverride
    public void releaseLoader() {
    }

    @Override
    public final void cancelLoad() {
        loadCanceled = true;
    }

    @Override
    public long getNextLoadPosition() {
        return chunkIndex + trackType;
    }

    @Override
    public boolean isLoadCompleted() {
        return loadCompleted;
    }

    public final long getLoadPosition() {
        return loadPosition;
    }

    /**
     * The default hands the output to the extractor unchanged; overrides can return a wrapper
     * instead.
     */
    public ChunkExtractor.TrackOutputProvider wrapOutput(ExtractorOutput output) {
        return output;
    }

    public final boolean isLoadCanceled() {
        return loadCanceled;
    }

    /**
     * Returns early unless MimeTypeUtil.isImage accepts format.n, at least one of N and O exceeds
     * 1, and neither is -1. Example: N 2 and O 3 over a 6,000,000-long chunk give 6 tiles and a
     * step of 1,000,000. The loop then writes empty samples at 1,000,000 through 5,000,000; index
     * 0 is not written here.
     */
    public final void writeImageTiles(final ExtractorOutput extractorOutput) {
        Format format = this.trackFormat;
        if (!MimeTypeUtil.isImage(format.n)) {
            return;
        }

        if (format.N <= 1 && format.O <= 1) {
            return;
        }

        if (format.N == -1 || format.O == -1) {
            return;
        }

        TrackOutput trackOutput = extractorOutput.track(0, 4);

        int bitmapsCount = this.trackFormat.N * this.trackFormat.O;
        long elapsedTimeMs = (this.chunkEndTimeUs - this.chunkStartTimeUs) / bitmapsCount;
        long presentationTimeMs;

        for (int index = 1; index < bitmapsCount; index++) {
            trackOutput.sampleData(new ParsableByteArray(), 0);
            presentationTimeMs = index * elapsedTimeMs;
            trackOutput.sampleMetadata(presentationTimeMs, 0, 0, 0, null);
        }
    }
}

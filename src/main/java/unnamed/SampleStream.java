package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import java.io.IOException;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import androidx.media3.common.util.UnstableApi;

/**
 * A stream of media samples.
 */
@UnstableApi
public interface SampleStream {
    @Target(ElementType.TYPE_USE)
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @interface ReadFlags {
    }

    @Target(ElementType.TYPE_USE)
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @interface SampleFlags {
    }

    int FLAG_REQUIRE_FORMAT = 1 << 0;

    int FLAG_OMIT_SAMPLE_DATA = 1 << 1;

    int FLAG_PEEK = 1 << 2;

    /**
     * Throws a pending error of the stream, if any.
     *
     * @throws IOException Thrown if an error has occurred.
     */
    void maybeThrowError() throws IOException;

    /**
     * Returns whether the stream is ready to be read.
     */
    boolean isReady();

    /**
     * Skips data up to the given position.
     *
     * @param positionUs The position in microseconds.
     * @return The number of samples that were skipped.
     */
    int skipData(long positionUs);

    /**
     * Reads from the stream into the given holder or buffer.
     *
     * @param formatHolder The holder to populate.
     * @param buffer       The buffer to populate.
     * @param readFlags    Flags controlling the read.
     * @return The result of the read.
     */
    int readData(
            PlaybackDrmState formatHolder, DecoderInputBuffer buffer, int readFlags);
}

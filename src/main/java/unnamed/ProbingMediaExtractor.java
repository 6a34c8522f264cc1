/*
 * Picks one Extractor for a progressive stream and forwards work to it. Every init wraps the
 * reader in a new input at the given position. The first init also chooses the extractor: a single
 * candidate is taken without sniffing, and with several, each is sniffed in turn and the first
 * match wins. seek, read and getCurrentInputPosition then act on the chosen extractor and the
 * current input. release drops both, so the next init probes again. read and seek need a prior
 * successful init, since checkNotNull fails on a null extractor or input.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import com.google.common.collect.ImmutableList;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class ProbingMediaExtractor implements ProgressiveMediaExtractor {

  public final ExtractorsFactory extractorsFactory;

  @Nullable public Extractor extractor;
  @Nullable public ExtractorInput positionHolder;

  public ProbingMediaExtractor(ExtractorsFactory extractorsFactory) {
    this.extractorsFactory = extractorsFactory;
  }

  @Override
  public void init(
      ByteReader dataReader,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long position,
      long length,
      ExtractorOutput output)
      throws IOException {
    // The input is replaced even when an extractor is already chosen, so reads continue from the
    // position given to this call.
    positionHolder = new DefaultExtractorInput(dataReader, position, length);

    // An extractor that is already chosen is kept, and its init(output) is not called again.
    if (extractor != null) {
      return;
    }

    Extractor[] extractors = extractorsFactory.createExtractors(uri, responseHeaders);
    // A lone candidate is trusted without sniffing, so a stream it cannot parse fails later in
    // read, not here.
    if (extractors.length == 1) {
      extractor = extractors[0];
    } else {
      ImmutableList.Builder<SniffFailure> sniffFailures = ImmutableList.builderWithExpectedSize(extractors.length);
      for (Extractor candidateExtractor : extractors) {
        try {
          if (candidateExtractor.sniff(positionHolder)) {
            this.extractor = candidateExtractor;
            break;
          }
          // This is reached only when sniff returned false; a candidate that hit EOF while
          // sniffing adds no failure entry.
          sniffFailures.add(candidateExtractor.getSniffFailure());
        } catch (EOFException e) {
          // Do nothing.
        } finally {
          // A rejected sniff may only peek, never consume, so the read position must still equal
          // the start; resetPeekPosition then lets the next candidate see the same bytes.
          Assertions.checkState(this.extractor != null || positionHolder.getPosition() == position);
          positionHolder.resetPeekPosition();
        }
      }
      if (this.extractor == null) {
        // The message lists the simple class names of the unwrapped candidates, for example "None
        // of the available extractors (A, B) could read the stream.", and carries the collected
        // sniff failures.
        throw new UnrecognizedInputFormatException(
            "None of the available extractors ("
                + Joiner.on(", ").join(Lists.transform(ImmutableList.copyOf(extractors),
                    candidate -> candidate.getUnwrappedExtractor().getClass().getSimpleName()))
                + ") could read the stream.",
            Assertions.checkNotNull(uri),
            sniffFailures.build());
      }
    }

    this.extractor.init(output);
  }

  @Override
  public void seek(long position, long seekTimeUs) {
    Assertions.checkNotNull(extractor).seek(position, seekTimeUs);
  }

  @Override
  public long getCurrentInputPosition() {
    if (positionHolder != null) {
      return positionHolder.getPosition();
    } else {
      // -1 means no input exists yet, or release has dropped it.
      return -1L;
    }
  }

  @Override
  public int read(ElapsedTimeHolder elapsedTimeHolder) throws IOException {
    return Assertions.checkNotNull(extractor).read(Assertions.checkNotNull(positionHolder), elapsedTimeHolder);
  }

  @Override
  public void release() {
    if (extractor != null) {
      extractor.release();
      extractor = null;
    }
    positionHolder = null;
  }

  /** Turns off seeking on the underlying extractor where it supports that. */
  @Override
  public void disableSeekingOnMp3Streams() {
    if (extractor != null) {
      Extractor unwrappedExtractor = extractor.getUnwrappedExtractor();
      // Only extractors of this type can have seeking turned off; any other kind is left as it is.
      if (unwrappedExtractor instanceof ReleasableExtractor) {
        ((ReleasableExtractor) unwrappedExtractor).disableSeeking();
      }
    }
  }
}

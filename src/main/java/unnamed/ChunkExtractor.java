/*
 * Declares the contract of an extractor that is set up through init with an optional
 * TrackOutputProvider and a time range, can report its sample formats, and is released when done.
 * The nested TrackOutputProvider supplies a TrackOutput for each id and type pair.
 */
package unnamed;

import androidx.media3.common.Format;

import java.io.IOException;
import java.util.List;
import androidx.annotation.Nullable;

@UnstableApi
public interface ChunkExtractor {
   boolean b(ExtractorInput input) throws IOException;

   void init(@Nullable ChunkExtractor.TrackOutputProvider trackOutputProvider, long startTimeUs, long endTimeUs);

   @Nullable
   ChunkIndex d();

   /**
    * May return null, as the annotation allows.
    */
   @Nullable
   Format[] getSampleFormats();

   void release();

   public interface TrackOutputProvider {
      TrackOutput a(int id, int type);
   }

   public interface a {
      @CanIgnoreReturnValue
      ChunkExtractor.a a(SubtitleParser.Factory subtitleParserFactory);

      @CanIgnoreReturnValue
      ChunkExtractor.a b(int value);

      @CanIgnoreReturnValue
      ChunkExtractor.a c(boolean enabled);

      Format d(Format sourceFormat);

      @Nullable
      ChunkExtractor e(int trackType, Format format, boolean asDolbyVision, List<Format> muxedCaptionFormats, @Nullable TrackOutput trackOutput, PlayerId playerId);
   }
}

/*
 * Adapts a PngReader, built from TYPE_ID, VERSION and the image/png mime type, to the Extractor
 * interface: seek, read, sniff and init forward to the reader, and release does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class PngExtractor implements Extractor {

  public static final int TYPE_ID = 35152;
  public static final int VERSION = 2;

  public final PngReader pngExtractor;

  public PngExtractor() {
    pngExtractor = new PngReader(TYPE_ID, VERSION, "image/png");
  }

  @Override
  public void release() {}

  @Override
  public void seek(long position, long timeUs) {
    pngExtractor.seek(position, timeUs);
  }

  @Override
  public int read(ExtractorInput input, ElapsedTimeHolder seekPosition) throws IOException {
    return pngExtractor.read(input, seekPosition);
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    return pngExtractor.sniff(input);
  }

  /**
   * Both unwrapping and details are delegated to ExtractorUtil with this instance.
   */
  @Override
  public Extractor getUnwrappedExtractor() {
    return ExtractorUtil.unwrap(this);
  }

  @Override
  public List getDetails() {
    return ExtractorUtil.emptyList(this);
  }

  @Override
  public void init(ExtractorOutput output) {
    pngExtractor.init(output);
  }
}

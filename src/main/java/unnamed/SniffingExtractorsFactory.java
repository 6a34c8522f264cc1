/*
 * Supplies extractors that SniffingExtractors.create builds from the stored sniffFactory. Methods
 * a, b, c and d each pass this factory and their argument to an ExtractorFactoryUtils helper: a
 * subtitle parser, integer flags, a boolean flag and per-URI extractor selection.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class SniffingExtractorsFactory implements ExtractorsFactory{

  /**
   * Stored as given; nothing in this class checks it for null.
   */
  public final ChunkDecoder.a sniffFactory;

  public SniffingExtractorsFactory(ChunkDecoder.a sniffFactory) {
    this.sniffFactory = sniffFactory;
  }

  @Override public final Extractor[] createExtractors() {
    return SniffingExtractors.create(sniffFactory);
  }

  @Override
  public ExtractorsFactory a(ChunkDecoder.a subtitleParserFactory) {
    return ExtractorFactoryUtils.withSubtitleParser(this, subtitleParserFactory);
  }

  @Override
  public ExtractorsFactory b(int flags) {
    return ExtractorFactoryUtils.withFlags(this, flags);
  }

  @Override
  public ExtractorsFactory c(boolean enabled) {
    return ExtractorFactoryUtils.withFlag(this, enabled);
  }

  @Override
  public Extractor[] d(Uri uri, Map responseHeaders) {
    return ExtractorFactoryUtils.getExtractorsForUri(this, uri, responseHeaders);
  }

}

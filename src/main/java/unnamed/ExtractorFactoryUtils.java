/*
 * Static helpers around ExtractorsFactory. The with methods return the factory they are given
 * unchanged. getExtractorsForUri ignores the Uri and headers and returns the factory's default
 * extractors. emptyExtractors returns a zero-length array.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryUtils {

  static {
    ExtractorsFactory defaultFactory = ExtractorsFactory.DEFAULT;
  }

  public static Extractor[] getExtractorsForUri(
      ExtractorsFactory factory, Uri uri, Map responseHeaders) {
    return factory.getDefaultExtractors();
  }

  @IgnorableResult
  public static ExtractorsFactory withFlags(ExtractorsFactory factory, int flags) {
    return factory;
  }

  @Deprecated
  @IgnorableResult
  public static ExtractorsFactory withFlag(ExtractorsFactory factory, boolean value) {
    return factory;
  }

  public static ExtractorsFactory withSubtitleParser(ExtractorsFactory factory, SubtitleParser.Factory subtitleParserFactory) {
    return factory;
  }

  public static Extractor[] emptyExtractors() {
    return new Extractor[0];
  }
}

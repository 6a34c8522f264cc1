/*
 * Static parsers that read a keyframe list from JsonReader2 through KeyframeListReader.read and
 * wrap it in a typed animatable value. The readers differ only in their value parser, their scale
 * factor and the final flag. Plain readers use 1f, scaled readers use ScreenScale.getScale(), and
 * readOptionallyScaledValueWithScale chooses between the two. readJoinedValue alone passes true as
 * the last argument.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class ResourceLoaders {

  public static UnscaledAnimatableValue readUnscaledValue(JsonReader2 reader, CacheValue composition)
      throws IOException {
    return new UnscaledAnimatableValue(
        readListDefaultScale(reader, composition, UnscaledValueParser.INSTANCE));
  }

  public static TrackEngineFactory readTrackEngineFactory(JsonReader2 reader, CacheValue composition)
      throws IOException {
    return new TrackEngineFactory(readListDefaultScale(reader, composition, TrackEngineValueParser.INSTANCE));
  }

  /**
   * points goes to the ColorStopParser constructor, so each call builds a new parser, unlike the
   * shared INSTANCE parsers used elsewhere.
   */
  public static KeyframeMerger readKeyframeMerger(
      JsonReader2 reader, CacheValue composition, int points)
      throws IOException {
    return new KeyframeMerger(
        readListDefaultScale(reader, composition, new ColorStopParser(points)));
  }

  public static IntegerDataSourceFactory readIntegerDataSourceFactory(JsonReader2 reader, CacheValue composition)
      throws IOException {
    return new IntegerDataSourceFactory(
        readListDefaultScale(reader, composition, IntegerValueParser.INSTANCE));
  }

  public static ScaledAnimatableValue readScaledValue(
      JsonReader2 reader, CacheValue composition)
      throws IOException {
    return new ScaledAnimatableValue(readList(reader, ScreenScale.getScale(), composition, ScaledValueParser.INSTANCE));
  }

  public static OptionallyScaledAnimatableValue readOptionallyScaledValue(
      JsonReader2 reader, CacheValue composition)
      throws IOException {
    // Defaults to scaling, which is the same as calling the WithScale variant with true.
    return readOptionallyScaledValueWithScale(reader, composition, /* scale= */ true);
  }

  public static OptionallyScaledAnimatableValue readOptionallyScaledValueWithScale(
      JsonReader2 reader, CacheValue composition, boolean scale)
      throws IOException {
    // For example, scale false gives a factor of 1f. scale true passes whatever
    // ScreenScale.getScale() returns at the time of this call.
    return new OptionallyScaledAnimatableValue(
        readList(reader, scale ? ScreenScale.getScale() : 1f, composition, OptionallyScaledValueParser.INSTANCE));
  }

  public static JoinedAnimatableValue readJoinedValue(JsonReader2 reader, CacheValue composition)
      throws IOException {
    return new JoinedAnimatableValue(KeyframeListReader.read(reader, composition, ScreenScale.getScale(), JoinedValueParser.INSTANCE, true));
  }

  public static ScaledKeyframeAnimatableValue readScaledKeyframeValue(JsonReader2 reader, CacheValue composition)
      throws IOException {
    return new ScaledKeyframeAnimatableValue(readList(reader, ScreenScale.getScale(), composition, ScaledKeyframeValueParser.INSTANCE));
  }

  /**
   * Lets callers choose the scale factor, and passes false as the last argument, unlike
   * readJoinedValue.
   */
  public static <T> List<KeyframeEntry<T>> readList(
      JsonReader2 reader,
      float scale,
      CacheValue composition,
      KeyframeValueParser<T> valueParser)
      throws IOException {
    return KeyframeListReader.read(reader, composition, scale, valueParser, false);
  }

  /**
   * Same as readList with a scale of 1f.
   */
  public static <T> List<KeyframeEntry<T>> readListDefaultScale(
      JsonReader2 reader, CacheValue composition, KeyframeValueParser<T> valueParser)
      throws IOException {
    return KeyframeListReader.read(reader, composition, 1f, valueParser, false);
  }
}

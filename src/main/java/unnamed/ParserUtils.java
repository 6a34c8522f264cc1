/*
 * Helpers that run a ChunkDecoder over bytes, either sending its output to a consumer or gathering
 * it into an EventStore.
 */
package unnamed;

/** Static helpers for {@link ChunkDecoder}. */
public final class ParserUtils {

  /**
   * No-op, so the decoder is left as it was.
   */
  public static void reset(ChunkDecoder decoder) {
    // Nothing to reset by default.
  }

  public static void parseInto(
          ChunkDecoder decoder, byte[] rawWebVttBytes, ChunkDecoder.Options options, ChunkConsumer consumer) {
    // Decodes the whole array, from 0 to its length.
    decoder.decode(rawWebVttBytes, 0, rawWebVttBytes.length, options, consumer);
  }

  public static EventStore parseAll(
          ChunkDecoder decoder,
          byte[] rawWebVttBytes,
          int next,
          int rawWebVttLength
  ) {
    // Each decoded item goes to list's a method, and list.e() is given to SimpleEventStore. The
    // range starts at next, and rawWebVttLength sits where parseInto passes the array length.
    com.google.common.collect.I.a list = com.google.common.collect.I.B();
    decoder.decode(
            rawWebVttBytes,
            next,
            rawWebVttLength,
            ChunkDecoder.Options.defaults(),
            list::a
    );

    return new SimpleEventStore(list.e());
  }
}

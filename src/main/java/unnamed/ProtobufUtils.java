/*
 * Provides discard, which takes a protobuf value and does nothing with it.
 */
package unnamed;

public final class ProtobufUtils {

  public static void discard(com.google.protobuf.x autoValue) {}
}

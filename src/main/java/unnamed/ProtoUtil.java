package unnamed;

public final class ProtoUtil {
  /** Does nothing with the given message. */
  public static void discard(com.google.protobuf.x message) { }
}

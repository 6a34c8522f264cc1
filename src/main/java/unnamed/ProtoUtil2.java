/*
 * Final holder of one static check method taking a message and returning nothing.
 */
package unnamed;

public final class ProtoUtil2 {
  // No-op.
  public static void check(com.google.protobuf.x message) {
  }
}

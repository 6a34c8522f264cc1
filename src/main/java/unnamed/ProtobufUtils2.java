/*
 * Offers a discard method that accepts a message and does nothing with it.
 */
package unnamed;

public final class ProtobufUtils2 {
    public static void discard(com.google.protobuf.x message) {
    }
}

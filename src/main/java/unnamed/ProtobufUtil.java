/*
 * A single static method that accepts one argument and ignores it; any value, null included, is
 * accepted.
 */
package unnamed;

public final class ProtobufUtil {
    public static void consume(com.google.protobuf.x messageLiteOrBuilder) {
    }
}

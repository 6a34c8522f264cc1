/*
 * Static validateMessage accepts a protobuf message and returns without acting on it.
 */
package unnamed;

public final class ProtoMessageUtils
{
    public static void validateMessage(final com.google.protobuf.x message) {
    }
}

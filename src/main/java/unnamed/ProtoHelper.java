/*
 * Provides a static method that takes an object and does nothing with it.
 */
package unnamed;

public final class ProtoHelper {
    public static void consume(com.google.protobuf.x obj) {
    }
}

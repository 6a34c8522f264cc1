/*
 * Accepts a registry and ignores it; calling ignore has no effect.
 */
package unnamed;

public final class NoOp {
    public static void ignore(com.google.protobuf.x registry) {
    }
}

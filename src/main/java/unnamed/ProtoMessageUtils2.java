/*
 * validate has an empty body and returns at once for any message passed in.
 */
package unnamed;

public final class ProtoMessageUtils2 {
    public static void validate(com.google.protobuf.x message) {
    }
}

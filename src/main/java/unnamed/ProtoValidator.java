/*
 * Declares a static validate method for protobuf messages whose body contains no statements.
 */
package unnamed;

public final class ProtoValidator {
    public static void validate(com.google.protobuf.x message) {
    }
}

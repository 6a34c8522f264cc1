package unnamed;

/**
 * Its only method has an empty body, so calling it has no effect.
 */
public final class ProtobufHelper {

    /**
     * Does nothing with the given protobuf object.
     *
     * @param ignored ignored object.
     */
    public static void consume(com.google.protobuf.x ignored) {
    }
}

/*
 * Holds a protobuf extension built by H.Ri with field number 1049, the MESSAGE kind and
 * TrackMessage as its class; registerExtensions passes it to the registry's b method.
 */
package unnamed;

public final class MessageExtensions {
    public static void registerExtensions(com.google.protobuf.x registry) {
        registry.b(EXTENSION);
    }
    public static final int EXTENSION_NUMBER = 1049;
    public static final com.google.protobuf.H.h<
            com.google.protobuf.p.D,
            TrackMessage> EXTENSION =
            com.google.protobuf.H.Ri(
                    com.google.protobuf.p.D.Tj(),
                    TrackMessage.wj(),
                    TrackMessage.wj(),
                    null,
                    EXTENSION_NUMBER,
                    com.google.protobuf.A0.b.MESSAGE,
                    TrackMessage.class);
}

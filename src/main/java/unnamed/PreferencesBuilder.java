/*
 * Builder for ProtoRequestMessage that starts from the message's default instance; both
 * constructors do the same, and the AccessMarker argument is ignored.
 */
package unnamed;

public final class PreferencesBuilder extends MessageBase<
        ProtoRequestMessage,
        PreferencesBuilder> implements
        LiteMessageOrBuilder {
    public PreferencesBuilder() {
        super(ProtoRequestMessage.getDefaultInstance());
    }

    public PreferencesBuilder(AccessMarker marker) {
        super(ProtoRequestMessage.getDefaultInstance());
    }
}

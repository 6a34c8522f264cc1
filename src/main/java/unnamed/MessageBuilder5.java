package unnamed;

/**
 * Builder for ProtoMessage; both constructors seed the wn5 superclass with ProtoMessage's default
 * instance.
 */
public final class MessageBuilder5 extends wn5<ProtoMessage, MessageBuilder5> implements sq5 {
    public MessageBuilder5() {
        super(ProtoMessage.getDefaultInstance());
    }

    public MessageBuilder5(ServerRecordOptions options) {
        super(ProtoMessage.getDefaultInstance());
    }
}

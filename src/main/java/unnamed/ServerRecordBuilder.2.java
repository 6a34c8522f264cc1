package unnamed;

public final class ServerRecordBuilder extends MessageBase<ProtoRequestMessage2, ServerRecordBuilder>
        implements MessageLiteOrBuilder3 {
    public ServerRecordBuilder() {
        super(ProtoRequestMessage2.getDefaultInstance());
    }

    // The argument is ignored; it only selects this constructor.
    public ServerRecordBuilder(ServerRecordOptions options) {
        super(ProtoRequestMessage2.getDefaultInstance());

    }
}

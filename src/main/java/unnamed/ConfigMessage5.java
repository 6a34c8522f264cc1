/*
 * Builder for ProtoMessage3; both constructors hand ProtoMessage3's default instance to
 * MessageBase as the starting message.
 */
package unnamed;

/**
 * Builder for {@link ProtoMessage3}.
 */
public final class ConfigMessage5 extends MessageBase<ProtoMessage3, ConfigMessage5>
        implements MessageLiteOrBuilder3 {

    public ConfigMessage5() {
        super(ProtoMessage3.getDefaultInstance());

    }

    public ConfigMessage5(MessageCatchables reader) {
        super(ProtoMessage3.getDefaultInstance());
    }
}

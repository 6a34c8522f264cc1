/*
 * Builder for ProtoRecord2 messages; both constructors start from the message type's default
 * instance.
 */
package unnamed;

public final class MessageBuilder
    extends MessageBase<ProtoRecord2, MessageBuilder>
    implements MessageLiteOrBuilder3 {
  public MessageBuilder() {
    super(ProtoRecord2.getDefaultInstance());
  }

  public MessageBuilder(BuilderAccess access) {
    super(ProtoRecord2.getDefaultInstance());
  }
}

/*
 * Builder for Message3 messages, started from Message3's default instance.
 */
package unnamed;

public final class MessageBuilder4 extends MessageBase<Message3, MessageBuilder4> implements MessageLiteOrBuilder3 {
    public MessageBuilder4() {
        super(Message3.getDefaultInstance());
    }
}

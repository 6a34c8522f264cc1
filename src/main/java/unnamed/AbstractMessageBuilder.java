/*
 * Self-typed abstract builder base tied to a GeneratedMessage type; each subclass must implement
 * clone.
 */
package unnamed;

public abstract class AbstractMessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements MessageLiteBuilder {
    @Override
    public abstract AbstractMessageBuilder clone();
}

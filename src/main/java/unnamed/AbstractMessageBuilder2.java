/*
 * Base for typed message builders: the untyped mergeFrom checks the argument's runtime class and
 * hands it to the subclass's typed mergeTyped.
 */
package unnamed;

public abstract class AbstractMessageBuilder2<MessageType extends AbstractMessage2<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>> implements MessageBuilder {
    @Override
    public final MessageBuilder mergeFrom(MessageLite other) {
        // isInstance is false for null and for unrelated classes, so both throw here and the
        // unchecked cast below is only reached for matching messages, subclasses included.
        if(!this.defaultInstance().getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        return this.mergeTyped((MessageType) other);
    }

    @Override
    public abstract BuilderType clone();

    public abstract BuilderType mergeTyped(MessageType message);
}

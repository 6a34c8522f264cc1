/*
 * Builds a message by mutating a working instance made from an immutable default instance;
 * buildPartial freezes that working instance in place and returns it.
 */
package unnamed;

public class MessageBuilder6<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilder6<MessageType, BuilderType>>
    extends AbstractMessageBuilder<MessageType, BuilderType> {
  public final MessageBase defaultInstance;
  public MessageBase instance;

  public MessageBuilder6(final MessageType defaultInstance) {
    this.defaultInstance = defaultInstance;
    // Construction fails with IllegalArgumentException unless the default is immutable.
    if (!defaultInstance.isImmutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    this.instance = defaultInstance.newMutableInstance();
  }

  @Override
  public final
  MessageBuilder6 clone() {
    final MessageBuilder6 builder = (MessageBuilder6) defaultInstance.dynamicMethod(5, null, null);
    // buildPartial returns this builder's own instance, now frozen, so the clone and this builder
    // then share one immutable object.
    builder.instance = buildPartial();
    return builder;
  }

  @Override
  public final Q15 getUnknownFields() {
    throw null;
  }

  @Override
  public MessageType buildPartial() {
    // An instance that is already immutable is returned as is, so repeated calls skip
    // makeImmutable.
    if (instance.isImmutable()) {
      return (MessageType) instance;
    }
    instance.makeImmutable();
    return (MessageType) instance;
  }
}

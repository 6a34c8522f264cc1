package unnamed;

public final class MessageBuilder3
    extends MessageBase<ProtoStringMessage, MessageBuilder3>
    implements MessageLiteOrBuilder3 {
  public MessageBuilder3() {
    super(ProtoStringMessage.getDefaultInstance());
  }

  public final MessageBuilder3 setValue(String value) {
    // Copy the message before mutating it if it has already been built.
    if (isBuilt) {
      // Clearing isBuilt means later setters in the same chain write to the copy without copying
      // again.
      copyOnWriteInternal();
      isBuilt = false;
    }
    ProtoStringMessage.setValue((ProtoStringMessage) instance, value);
    return this;
  }

  /**
   * token is not used. This builds the same default-based builder as the no-arg constructor.
   */
  public MessageBuilder3(MessageBuilderToken token) {
    super(ProtoStringMessage.getDefaultInstance());
  }
}

/*
 * Schema for lite protobuf messages that reports extension support only for ExtendableMessage
 * prototypes; its get and clear methods cast the message to ExtendableMessage before reading its
 * extensions.
 */
package unnamed;

public final class MessageLiteSchema extends ProtobufSchema {
  @Override
  public final FieldSet getExtension(Object message) {
    FieldSet extensions = ((ExtendableMessage) message).extensions;
    throw null;
  }

  @Override
  public final void clearExtension(Object message) {
    FieldSet extensions = ((ExtendableMessage) message).extensions;
    throw null;
  }

  @Override
  public final boolean hasExtension(MessageLite prototype) {
    return prototype instanceof ExtendableMessage;
  }
}

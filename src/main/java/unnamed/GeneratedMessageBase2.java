/*
 * Base for generated lite messages that serializes a message into a byte array of exactly its
 * computed size and wraps it as a LiteralByteString.
 */
package unnamed;

import java.io.IOException;

public abstract class GeneratedMessageBase2<MessageType extends GeneratedMessageBase2<MessageType,
    BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>>
    implements MessageLiteOrBuilder {
  protected int serializedSize = 0;
  public int getSerializedSize() {
    throw null;
  }

  public void setSerializedSize(int size) {
    throw null;
  }

  @Override
  public final Base toByteString() {
    try {
      // Allocates exactly computeSerializedSize bytes and writes into them; checkNoSpaceLeft then
      // confirms the writer filled the whole buffer.
      final int size = computeSerializedSize();
      final Base empty = Base.EMPTY;
      final byte[] result = new byte[size];
      final ProtoOutput output = ProtoOutput.newInstance(result);
      writeTo(output);
      output.checkNoSpaceLeft();
      return new LiteralByteString(result);
    } catch (IOException e) {
      // An IOException from writing is rethrown unchecked, so toByteString declares no checked
      // exception.
      throw new RuntimeException(
          "Serializing " + getClass().getName() + " to a "
              + "ByteString" + " threw an IOException (should never happen).", e);
    }
  }
}

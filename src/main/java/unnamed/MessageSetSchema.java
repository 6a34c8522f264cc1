/*
 * Handles message-set messages, treating their content as unknown fields, plus extensions when the
 * default instance is an ExtendableMessage. Hashing, sizing, equality and merging each combine the
 * unknown-field part with the extension part. The hasExtensions flag, fixed at construction,
 * decides whether the extension part is used in those four. writeTo emits each extension as an
 * item keyed by its descriptor rank, and then the unknown fields in message-set form.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

/**
 * A {@link MessageSchema} implementation that uses the {@code message_set_wireformat} proto option.
 */
public final class MessageSetSchema implements MessageSchema {

  public static MessageSetSchema newSchema(
      UnknownFieldSchema unknownFieldSchema, AbstractResultCallback extensionSchema, ContainingType defaultInstance) {
    return new MessageSetSchema(unknownFieldSchema, extensionSchema, defaultInstance);
  }

  public final UnknownFieldSchema unknownFieldSchema;
  public final boolean hasExtensions;
  public final AbstractResultCallback extensionSchema;
  public final ContainingType defaultInstance;

  public MessageSetSchema(
      UnknownFieldSchema unknownFieldSchema,
      AbstractResultCallback extensionSchema,
      ContainingType defaultInstance) {
    this.unknownFieldSchema = unknownFieldSchema;
    // Computed once from the default instance; hashing, sizing, merging and equality check it
    // before casting the message to ExtendableMessage.
    this.hasExtensions = defaultInstance instanceof ExtendableMessage;
    this.extensionSchema = extensionSchema;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final int computeHashCode(Object message) {
    int hashcode = ((GeneratedMessageLite2) message).unknownFields.hashCode();
    if (hasExtensions) {
      // Mixes in the extension hash with factor 53; unknown fields hashing to 2 and extensions
      // hashing to 5 give 2 * 53 + 5 = 111.
      hashcode = hashcode * 53 + ((ExtendableMessage) message).extensions.fields.hashCode();
    }
    return hashcode;
  }

  @Override
  public final int getSerializedSize(Object message) {
    // Unknown fields are sized in message-set form, matching the form writeTo uses for them.
    int size = ((GeneratedMessageLite2) message).unknownFields.getSerializedSizeAsMessageSet();
    if (hasExtensions) {
      size += ((ExtendableMessage) message).extensions.getSerializedSize();
    }
    return size;
  }

  @Override
  public final void makeImmutable(Object message) {
    unknownFieldSchema.makeImmutable(message);
    // Unlike merging, this step hands the message to extensionSchema even when hasExtensions is
    // false.
    extensionSchema.onResult(message);
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    // Merges other's unknown fields into message; extensions are merged only when the type has
    // them.
    WireFormatHelper.mergeUnknownFields(unknownFieldSchema, message, other);
    if (hasExtensions) {
      WireFormatHelper.mergeExtensions(extensionSchema, message, other);
    }
  }

  @Override
  public final Object newInstance() {
    ContainingType defaultInstance = this.defaultInstance;
    // A GeneratedMessageLite2 default can make its own mutable instance; any other type asks its
    // default instance for a new one.
    if (defaultInstance instanceof GeneratedMessageLite2) {
      return ((GeneratedMessageLite2) defaultInstance).newMutableInstance();
    }
    return defaultInstance.getDefaultInstanceForType().newInstance();
  }

  @Override
  public final boolean isEqualTo(Object message, Object other) {
    GeneratedMessageLite2 a = (GeneratedMessageLite2) message;
    GeneratedMessageLite2 b = (GeneratedMessageLite2) other;
    // Unknown fields are compared first, so messages that differ there are unequal without any
    // look at extensions.
    if (!a.unknownFields.equals(b.unknownFields)) {
      return false;
    }
    if (hasExtensions) {
      return ((ExtendableMessage) message).extensions.equals(((ExtendableMessage) other).extensions);
    }
    return true;
  }

  @Override
  public final boolean isInitialized(Object message) {
    return ((ExtendableMessage) message).extensions.isInitialized();
  }

  @Override
  public final void writeTo(Object message, ProtoWriter writer) throws IOException {
    // Extensions are written first, in iterator order, and the unknown fields follow after the
    // loop.
    Iterator iterator = ((ExtendableMessage) message).extensions.iterator();
    while (iterator.hasNext()) {
      Map.Entry extension = (Map.Entry) iterator.next();
      ExtensionDescriptor descriptor = (ExtensionDescriptor) extension.getKey();
      // Each item must be of MESSAGE type and neither enabled nor visible per its descriptor; any
      // other item aborts with IllegalStateException, even if earlier items were already written.
      if (descriptor.getState() != JavaType.MESSAGE
          || descriptor.isEnabled()
          || descriptor.isVisible()) {
        throw new IllegalStateException("Found invalid MessageSet item.");
      }
      // Lazy entries are written from their lazy value's getValue instead of the entry's own
      // value, each keyed by the descriptor's rank.
      if (extension instanceof LazyFieldEntry) {
        writer.writeObject(descriptor.getRank(), ((LazyFieldEntry) extension).getLazyValue().getValue());
      } else {
        writer.writeObject(descriptor.getRank(), extension.getValue());
      }
    }
    ((GeneratedMessageLite2) message).unknownFields.writeAsMessageSetTo(writer);
  }

  @Override
  public final void mergeFromBytes(
      Object message, byte[] data, int offset, int boundary, ExtensionRegistry2 extensionRegistry)
      throws IOException {
    GeneratedMessageLite2 body = (GeneratedMessageLite2) message;
    // The shared empty unknown-field set is swapped for a new mutable one, so this message gets a
    // set of its own.
    if (body.unknownFields == UnknownFieldSet.getEmpty()) {
      body.unknownFields = UnknownFieldSet.newMutable();
    }
    ExtendableMessage extendableMessage = (ExtendableMessage) message;
    throw null;
  }
}

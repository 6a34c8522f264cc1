/*
 * Implements MessageSchema by splitting the work among three collaborators fixed at construction:
 * the KeyExtractor supplies the data for hashing, equality, clearing and merging, the
 * ExtensionSchema clears extensions, and the MessageInfo yields new instances. hashOf and isEqual
 * both go through extractKey, so messages equal here also hash alike as long as MessageData keeps
 * equals and hashCode consistent.
 */
package unnamed;

import java.io.IOException;

public final class MessageSchemaAdapter implements MessageSchema {
    public final KeyExtractor keyExtractor;
    public final MessageInfo messageInfo;
    public final ExtensionSchema extensionSchema;

    public MessageSchemaAdapter(KeyExtractor keyExtractor, ExtensionSchema extensionSchema, MessageInfo messageInfo) {
        this.keyExtractor = keyExtractor;
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    /**
     * Static factory equal to the constructor, taking the collaborators in the same order.
     */
    public static MessageSchemaAdapter create(KeyExtractor keyExtractor, ExtensionSchema extensionSchema, MessageInfo messageInfo) {
        return new MessageSchemaAdapter(keyExtractor, extensionSchema, messageInfo);
    }

    @Override
    public final int hashOf(Object message) {
        MessageData messageData = keyExtractor.extractKey(message);
        return messageData.hashCode();
    }

    @Override
    public final void clear(Object message) {
        keyExtractor.clearKey(message);
        extensionSchema.clearExtensions(message);
    }

    @Override
    public final boolean isEqual(Object message1, Object message2) {
        // Equality rests only on the extracted MessageData, not on object identity.
        MessageData messageData1 = keyExtractor.extractKey(message1);
        MessageData messageData2 = keyExtractor.extractKey(message2);

        if (!messageData1.equals(messageData2)) {
            return false;
        }

        return true;
    }

    @Override
    public final void mergeFrom(Object message1, Object message2) {
        SchemaUtil.mergeMessage(keyExtractor, message1, message2);
    }

    @Override
    public final Object newInstance() {
        MessageInfo messageInfo = this.messageInfo;
        if (messageInfo instanceof GeneratedMessageLite) {
            // When the stored info is itself a GeneratedMessageLite, its newMutableInstance
            // supplies the fresh object.
            return ((GeneratedMessageLite) messageInfo).newMutableInstance();
        } else {
            GeneratedMessageLite dynamicMessage = (GeneratedMessageLite) messageInfo;
            MessageBuilder builder = (MessageBuilder) dynamicMessage.dynamicMethod(5, null, null);

            return builder.buildPartial();
        }
    }

    @Override
    public final boolean isInitialized(Object message) {
        extensionSchema.findExtensions(message);
        throw null;
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] buffer, int unused, int limit, MutableHolder target) throws IOException {
        GeneratedMessageLite messageLite = (GeneratedMessageLite) message;

        // Identity check against the shared default unknown-field set: a message still pointing at
        // it gets its own instance, so later writes never reach the set other messages share.
        if (messageLite.unknownFields == UnknownFieldSetLite.getDefaultInstance()) {
            messageLite.unknownFields = UnknownFieldSetLite.newInstance();
        }

        ExtendableMessageBase extendableMessage = (ExtendableMessageBase) message;
        throw null;
    }
}

/*
 * A protobuf-lite message with a single string field, description, stored in description_ under
 * field number 2. Every static parse entry point passes DEFAULT_INSTANCE together with the input
 * to a GeneratedMessageLite helper, and the runtime calls back into dynamicMethod for new
 * instances, builders, schema info and the shared parser. Builder edits go through the static
 * setDescription, clearDescription and setDescriptionBytes forms, which forward to the instance
 * setters on the message passed in. getTag and getPayload expose the same field, as text and as
 * UTF-8 bytes.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DescriptionMessage extends com.google.protobuf.GeneratedMessageLite<DescriptionMessage, DescriptionMessage.Builder> implements ProtoRecord {
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    /**
     * Lazily created shared parser; it is volatile so the double-checked locking in dynamicMethod
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser<DescriptionMessage> PARSER;
    /**
     * Declared before the static block, so it is already constructed when that block registers it.
     */
    private static final DescriptionMessage DEFAULT_INSTANCE = new DescriptionMessage();
    /**
     * Kept as a String; setDescriptionBytes decodes incoming bytes into it and getPayload encodes
     * it again on every call.
     */
    private String description_ = "";

    static {
        // Lets the protobuf runtime look up DEFAULT_INSTANCE from the class object.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(DescriptionMessage.class, DEFAULT_INSTANCE);
    }

    public static DescriptionMessage parseFrom(com.google.protobuf.CodedInputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Xi(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DescriptionMessage parseFrom(InputStream data) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Yi(DEFAULT_INSTANCE, data);
    }

    public static DescriptionMessage parseFrom(InputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Zi(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DescriptionMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.aj(DEFAULT_INSTANCE, data);
    }

    public static DescriptionMessage parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.bj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DescriptionMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.cj(DEFAULT_INSTANCE, data);
    }

    public static DescriptionMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.dj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser<DescriptionMessage> parser() {
        return DEFAULT_INSTANCE.X6();
    }

    public static DescriptionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Static forms used by Builder to apply a change to a given message; each only forwards to the
     * matching instance method.
     */
    public static void setDescription(DescriptionMessage message, String value) {
        message.setDescription(value);
    }

    public static void clearDescription(DescriptionMessage message) {
        message.clearDescription();
    }

    public static void setDescriptionBytes(DescriptionMessage message, com.google.protobuf.ByteString value) {
        message.setDescriptionBytes(value);
    }

    /**
     * Calling getClass on value throws NullPointerException for null, so a null description is
     * rejected before the field changes.
     */
    public final void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    public final void clearDescription() {
        // Resets to whatever the default instance holds, so a cleared message matches a newly
        // created one.
        this.description_ = getDefaultInstance().getTag();
    }

    public final void setDescriptionBytes(com.google.protobuf.ByteString value) {
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, leaving the field
        // unchanged; valid bytes are decoded and stored as text.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
    }

    @Override // unnamed.ProtoRecord
    public String getTag() {
        return this.description_;
    }

    @Override // unnamed.ProtoRecord
    public com.google.protobuf.ByteString getPayload() {
        // Builds a new ByteString from the stored text on each call; no encoded form is cached.
        return com.google.protobuf.ByteString.copyFromUtf8(this.description_);
    }

    /**
     * Single dispatch point the protobuf-lite runtime calls for per-type operations; no branch
     * here reads arg0 or arg1.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        MessageParser defaultInstanceBasedParser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DescriptionMessage();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                // The runtime reaches the field by this name, so renaming description_ requires
                // changing this entry as well.
                Object[] objects = {"description_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: read the volatile field once without a lock, and only on
                // null take the class lock, recheck and create the parser, so a single parser ends
                // up stored and shared.
                MessageParser<DescriptionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DescriptionMessage.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                    return defaultInstanceBasedParser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message holds only a string field with nothing to verify, so it reports
                // itself as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing needs storing, because the initialized state is constant.
                return null;
            default:
                // Any other runtime operation is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DescriptionMessage, Builder> implements ProtoRecord {
        /**
         * The marker is ignored and may be null, as dynamicMethod passes it; construction
         * delegates to the no-argument constructor.
         */
        public Builder(DescriptionMessageMarker marker) {
            this();
        }

        public Builder clearDescription() {
            Di();
            DescriptionMessage.clearDescription(Y);
            return this;
        }

        @Override // unnamed.ProtoRecord
        public String getTag() {
            return Y.getTag();
        }

        @Override // unnamed.ProtoRecord
        public com.google.protobuf.ByteString getPayload() {
            return Y.getPayload();
        }

        public Builder() {
            // Seeds the builder with the shared default instance.
            super(DescriptionMessage.defaultInstance());
        }

        public Builder setDescription(String value) {
            Di();
            DescriptionMessage.setDescription(Y, value);
            return this;
        }

        public Builder setDescriptionBytes(com.google.protobuf.ByteString value) {
            Di();
            DescriptionMessage.setDescriptionBytes(Y, value);
            return this;
        }
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor uses this form.
     */
    public static DescriptionMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ii();
    }

    public static Builder newBuilder(DescriptionMessage prototype) {
        // Starts the builder from the prototype's current field values rather than from defaults.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DescriptionMessage parseDelimitedFrom(InputStream data) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Si(DEFAULT_INSTANCE, data);
    }

    public static DescriptionMessage parseDelimitedFrom(InputStream data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Ti(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DescriptionMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.Ui(DEFAULT_INSTANCE, data);
    }

    public static DescriptionMessage parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.Vi(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DescriptionMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Wi(DEFAULT_INSTANCE, input);
    }
}

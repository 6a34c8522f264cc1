/*
 * Protobuf-lite message with two string fields, locale (field 1) and message (field 2). Instances
 * are read-only from outside: the setters are private and reached only through Builder, which
 * copies its instance before the first change. Parsing and building go through
 * GeneratedMessageLite, which calls dynamicMethod to make new instances, builders, the schema and
 * the parser, all starting from the static DEFAULT_INSTANCE.
 */
package unnamed;

/**
 *
 * Protobuf type {@code LocaleMessage}
 */
public final class LocaleMessage extends
        com.google.protobuf.GeneratedMessageLite<
                LocaleMessage, LocaleMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:LocaleMessage)
        LocaleMessageOrBuilder {
    /**
     * Starts both fields as empty strings rather than null, so the getters and the UTF-8
     * conversions never meet null.
     */
    private LocaleMessage() {
        locale_ = "";
        message_ = "";
    }
    /**
     * Wire tag number of locale; changing it makes data encoded earlier decode into the wrong
     * field or into none.
     */
    public static final int LOCALE_FIELD_NUMBER = 1;
    private String locale_;
    /**
     * <code>string locale = 1;</code>
     * @return The locale.
     */
    @Override
    public String getLocale() {
        return locale_;
    }
    /**
     * <code>string locale = 1;</code>
     * @return The bytes for locale.
     */
    @Override
    public com.google.protobuf.ByteString
    getLocaleBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(locale_);
    }
    /**
     * <code>string locale = 1;</code>
     * @param value The locale to set.
     */
    private void setLocale(
            String value) {
        // Calls getClass() only so that a null value throws NullPointerException before the field
        // is touched.
        value.getClass();

        locale_ = value;
    }
    /**
     * <code>string locale = 1;</code>
     */
    private void clearLocale() {

        // Resets the field to the value held by the default instance, which the private
        // constructor set.
        locale_ = getDefaultInstance().getLocale();
    }
    /**
     * <code>string locale = 1;</code>
     * @param value The bytes for locale to set.
     */
    private void setLocaleBytes(
            com.google.protobuf.ByteString value) {
        // Throws IllegalArgumentException when the bytes are not valid UTF-8, leaving locale_
        // unchanged.
        checkByteStringIsUtf8(value);
        locale_ = value.toStringUtf8();

    }

    /**
     * Wire tag number of message; the same compatibility rule applies as for locale's tag.
     */
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private String message_;
    /**
     * <code>string message = 2;</code>
     * @return The message.
     */
    @Override
    public String getMessage() {
        return message_;
    }
    /**
     * <code>string message = 2;</code>
     * @return The bytes for message.
     */
    @Override
    public com.google.protobuf.ByteString
    getMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    /**
     * <code>string message = 2;</code>
     * @param value The message to set.
     */
    private void setMessage(
            String value) {
        // Null check through getClass(), as in setLocale.
        value.getClass();

        message_ = value;
    }
    /**
     * <code>string message = 2;</code>
     */
    private void clearMessage() {

        message_ = getDefaultInstance().getMessage();
    }
    /**
     * <code>string message = 2;</code>
     * @param value The bytes for message to set.
     */
    private void setMessageBytes(
            com.google.protobuf.ByteString value) {
        // Rejects invalid UTF-8 before assigning, so message_ keeps its old value on failure.
        checkByteStringIsUtf8(value);
        message_ = value.toStringUtf8();

    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype for
     * this type and throws InvalidProtocolBufferException on malformed input. The registry
     * overloads pass the registry through.
     */
    public static LocaleMessage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocaleMessage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocaleMessage parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocaleMessage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static LocaleMessage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static LocaleMessage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The stream variants throw IOException, which covers both read errors and malformed data.
     */
    public static LocaleMessage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocaleMessage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream. Returns null when the stream is already at its end.
     */
    public static LocaleMessage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static LocaleMessage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads the message from the CodedInputStream's current position up to its end or current
     * limit.
     */
    public static LocaleMessage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static LocaleMessage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * createBuilder goes through dynamicMethod with NEW_BUILDER, so the builder starts from the
     * default instance.
     */
    public static LocaleMessage.Builder newBuilder() {
        return (LocaleMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static LocaleMessage.Builder newBuilder(LocaleMessage prototype) {
        // The builder starts with the prototype's field values merged in; the prototype itself is
        // not changed.
        return (LocaleMessage.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     *
     * Protobuf type {@code LocaleMessage}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LocaleMessage, LocaleMessage.Builder> implements
            // @@protoc_insertion_point(builder_implements:LocaleMessage)
            LocaleMessageOrBuilder {
        // Construct using LocaleMessage.newBuilder()
        private Builder() {
            // Seeds the builder with the shared default instance; copyOnWrite replaces it with a
            // private copy before any change, so the default is never mutated.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string locale = 1;</code>
         * @return The locale.
         */
        @Override
        public String getLocale() {
            // Reads from the builder's current instance, so it reflects the changes made so far.
            return instance.getLocale();
        }
        /**
         * <code>string locale = 1;</code>
         * @return The bytes for locale.
         */
        @Override
        public com.google.protobuf.ByteString
        getLocaleBytes() {
            return instance.getLocaleBytes();
        }
        /**
         * <code>string locale = 1;</code>
         * @param value The locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocale(
                String value) {
            // copyOnWrite must come first: a message returned by build() may share this instance,
            // and changing it in place would change that message too.
            copyOnWrite();
            instance.setLocale(value);
            return this;
        }
        /**
         * <code>string locale = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearLocale() {
            copyOnWrite();
            instance.clearLocale();
            return this;
        }
        /**
         * <code>string locale = 1;</code>
         * @param value The bytes for locale to set.
         * @return This builder for chaining.
         */
        public Builder setLocaleBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // If the bytes are not UTF-8, the exception propagates after the copy, so the builder
            // is left holding an unchanged copy.
            instance.setLocaleBytes(value);
            return this;
        }

        /**
         * <code>string message = 2;</code>
         * @return The message.
         */
        @Override
        public String getMessage() {
            return instance.getMessage();
        }
        /**
         * <code>string message = 2;</code>
         * @return The bytes for message.
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            return instance.getMessageBytes();
        }
        /**
         * <code>string message = 2;</code>
         * @param value The message to set.
         * @return This builder for chaining.
         */
        public Builder setMessage(
                String value) {
            // Copies before writing, as in setLocale; a null value throws from the private setter.
            copyOnWrite();
            instance.setMessage(value);
            return this;
        }
        /**
         * <code>string message = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearMessage() {
            copyOnWrite();
            instance.clearMessage();
            return this;
        }
        /**
         * <code>string message = 2;</code>
         * @param value The bytes for message to set.
         * @return This builder for chaining.
         */
        public Builder setMessageBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setMessageBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:LocaleMessage)
    }
    /**
     * Single dispatch point that the protobuf-lite runtime calls for each lifecycle step; no case
     * here uses arg0 or arg1.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh instance with default field values, for the runtime to fill.
                return new LocaleMessage();
            }
            case NEW_BUILDER: {
                return new LocaleMessage.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Backing field names in field-number order, which the runtime looks up by
                // reflection; renaming locale_ or message_ without updating these strings breaks
                // parsing and serialization.
                Object[] objects = new Object[] {
                        "locale_",
                        "message_",
                };
                String info =
                        "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: after the first call, the unlocked read of volatile
                // PARSER is fast, and the re-read inside the lock keeps two threads from each
                // creating a parser.
                MessageParser<LocaleMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (LocaleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<LocaleMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1, meaning initialized: the message has no required fields, so there is
                // nothing to check.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // There is nothing to memoize, so the set request is ignored.
                return null;
            }
        }
        // Reached only for a MethodToInvoke value not handled above.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:LocaleMessage)
    private static final LocaleMessage DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, and registered with GeneratedMessageLite so the runtime
        // can find the default instance from the class.
        LocaleMessage defaultInstance = new LocaleMessage();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                LocaleMessage.class, defaultInstance);
    }

    public static LocaleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Declared volatile so that a parser published inside the lock is fully visible to threads
     * that read it without locking.
     */
    private static volatile MessageParser<LocaleMessage> PARSER;

    public static MessageParser<LocaleMessage> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so it returns the same lazily created
        // parser on every call.
        return DEFAULT_INSTANCE.getParserForType();
    }
}

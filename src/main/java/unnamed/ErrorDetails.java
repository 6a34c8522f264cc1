/*
 * Protobuf-lite message with a reason string, a domain string and a string-to-string metadata map.
 * The static parse methods pass the shared default instance and the input to GeneratedMessageLite
 * helpers. The Builder edits the ErrorDetails held in its Y field: each mutator calls Di() and
 * then one of the message's static setters. Reads return the stored strings or an unmodifiable
 * view of the map, while map writes go through mutableMetadataMap. dynamicMethod answers the
 * runtime's requests for new instances, builders, field info and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class ErrorDetails extends com.google.protobuf.GeneratedMessageLite<ErrorDetails, ErrorDetails.Builder> implements ErrorDetailsAccessor {
    public static final int REASON_FIELD_NUMBER = 1;
    public static final int DOMAIN_FIELD_NUMBER = 2;
    public static final int METADATA_FIELD_NUMBER = 3;
    /**
     * Shared instance created in the static block; parsing, newBuilder and dynamicMethod all start
     * from it, and the clear methods copy their reset values from it.
     */
    private static final ErrorDetails DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked locking in dynamicMethod's GET_PARSER case publishes a
     * fully built parser to other threads.
     */
    private static volatile MessageParser<ErrorDetails> PARSER;
    private com.google.protobuf.MapFieldLite<String, String> metadata_ = com.google.protobuf.MapFieldLite.g();
    /**
     * reason_ and domain_ start as empty strings and can't become null, because the String setters
     * call value.getClass() before assigning.
     */
    private String reason_ = "";
    private String domain_ = "";

    public static ErrorDetails.Builder newBuilder() {
        return (ErrorDetails.Builder) ((ErrorDetails) DEFAULT_INSTANCE).ii();
    }

    /**
     * The prototype is handed to createBuilder, so the builder starts from that message's field
     * values instead of the defaults.
     */
    public static ErrorDetails.Builder newBuilder(ErrorDetails prototype) {
        return (ErrorDetails.Builder) ((ErrorDetails) DEFAULT_INSTANCE).createBuilder(prototype);
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and its input to a
     * GeneratedMessageLite static helper and casts the result; parse failures surface as the
     * declared IOException or InvalidProtocolBufferException.
     */
    public static ErrorDetails parseFrom(InputStream input) throws IOException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Si(DEFAULT_INSTANCE, input);
    }

    public static ErrorDetails parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Ti(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorDetails parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Ui(DEFAULT_INSTANCE, data);
    }

    public static ErrorDetails parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Vi(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorDetails parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Wi(DEFAULT_INSTANCE, input);
    }

    public static ErrorDetails parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorDetails parseDelimitedFrom(InputStream input) throws IOException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Yi(DEFAULT_INSTANCE, input);
    }

    public static ErrorDetails parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.Zi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ErrorDetails parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.aj(DEFAULT_INSTANCE, data);
    }

    public static ErrorDetails parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.bj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ErrorDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.cj(DEFAULT_INSTANCE, data);
    }

    public static ErrorDetails parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorDetails) com.google.protobuf.GeneratedMessageLite.dj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MessageParser<ErrorDetails> parser() {
        return ((ErrorDetails) DEFAULT_INSTANCE).X6();
    }

    public static ErrorDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs once when the class loads, so the instance is registered with GeneratedMessageLite
        // before any static method here can use DEFAULT_INSTANCE.
        ErrorDetails instance = new ErrorDetails();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ErrorDetails.class, instance);
    }

    /**
     * Getters read the ErrorDetails in Y directly. Every mutator calls Di() before changing it and
     * returns this, so calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ErrorDetails, ErrorDetails.Builder> implements ErrorDetailsAccessor {
        public Builder() {
            super(ErrorDetails.getDefaultInstance());
        }

        @Override
        public String getDomain() {
            return ((ErrorDetails) Y).getDomain();
        }

        @Override
        public com.google.protobuf.ByteString getDomainBytes() {
            return ((ErrorDetails) Y).getDomainBytes();
        }

        public ErrorDetails.Builder setDomain(String value) {
            this.Di();
            ErrorDetails.setDomain((ErrorDetails) this.Y, value);
            return this;
        }

        public ErrorDetails.Builder clearDomain() {
            this.Di();
            ErrorDetails.clearDomain((ErrorDetails) this.Y);
            return this;
        }

        public ErrorDetails.Builder setDomainBytes(com.google.protobuf.ByteString value) {
            this.Di();
            ErrorDetails.setDomainBytes((ErrorDetails) this.Y, value);
            return this;
        }

        @Override
        public String getReason() {
            return ((ErrorDetails) Y).getReason();
        }

        @Override
        public com.google.protobuf.ByteString getReasonBytes() {
            return ((ErrorDetails) Y).getReasonBytes();
        }

        public ErrorDetails.Builder setReason(String value) {
            this.Di();
            ErrorDetails.setReason((ErrorDetails) this.Y, value);
            return this;
        }

        public ErrorDetails.Builder clearReason() {
            this.Di();
            ErrorDetails.clearReason((ErrorDetails) this.Y);
            return this;
        }

        public ErrorDetails.Builder setReasonBytes(com.google.protobuf.ByteString value) {
            this.Di();
            ErrorDetails.setReasonBytes((ErrorDetails) this.Y, value);
            return this;
        }

        @Override
        public int getMetadataCount() {
            return ((ErrorDetails) this.Y).getMetadataMap().size();
        }

        @Override
        public boolean containsMetadata(String key) {
            // key.getClass() throws NullPointerException on a null key before any lookup; the
            // metadata methods that take a key use the same guard, except putAllMetadata.
            key.getClass();
            return ((ErrorDetails) this.Y).getMetadataMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getMetadata() {
            return this.getMetadataMap();
        }

        @Override
        public Map<String, String> getMetadataMap() {
            // The view is unmodifiable, so entries can only change through putMetadata,
            // removeMetadata, putAllMetadata or clearMetadata.
            return Collections.unmodifiableMap(((ErrorDetails) this.Y).getMetadataMap());
        }

        @Override
        public String getMetadataOrDefault(String key, String defaultValue) {
            key.getClass();
            Map metadata = ((ErrorDetails) this.Y).getMetadataMap();
            // containsKey decides the branch rather than a null test on get(); for example, absent
            // key "x" with default "d" returns "d".
            return metadata.containsKey(key) ? (String) metadata.get(key) : defaultValue;
        }

        @Override
        public String getMetadataOrThrow(String key) {
            key.getClass();
            Map metadata = ((ErrorDetails) this.Y).getMetadataMap();
            if (metadata.containsKey(key)) {
                return (String) metadata.get(key);
            } else {
                // A missing key throws IllegalArgumentException with no message, where
                // getMetadataOrDefault would return the default.
                throw new IllegalArgumentException();
            }
        }

        public ErrorDetails.Builder clearMetadata() {
            this.Di();
            ErrorDetails.mutableMetadata((ErrorDetails) this.Y).clear();
            return this;
        }

        public ErrorDetails.Builder putMetadata(String key, String value) {
            key.getClass();
            // Key and value are both checked before Di() runs, so a null argument throws without
            // touching the builder.
            value.getClass();
            this.Di();
            ErrorDetails.mutableMetadata((ErrorDetails) this.Y).put(key, value);
            return this;
        }

        public ErrorDetails.Builder removeMetadata(String key) {
            key.getClass();
            this.Di();
            ErrorDetails.mutableMetadata((ErrorDetails) this.Y).remove(key);
            return this;
        }

        public ErrorDetails.Builder putAllMetadata(Map<String, String> values) {
            this.Di();
            // The entries of values go to putAll as they are, without the per-entry getClass()
            // checks that putMetadata makes.
            ErrorDetails.mutableMetadata((ErrorDetails) this.Y).putAll(values);
            return this;
        }
    }

    public static final class MetadataDefaultEntryHolder {
        /**
         * Default map entry with a string key and a string value, both "", which dynamicMethod
         * passes to newMessageInfo to describe the metadata map's entry types.
         */
        public static final com.google.protobuf.MapEntryLite<String, String> metadataDefault = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");
    }

    /**
     * Returns the same DEFAULT_INSTANCE as getDefaultInstance; clearReasonValue and
     * clearDomainValue read their reset values through it.
     */
    public static ErrorDetails getDefaultInstance2() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The Builder calls these static setters and clearers; each one forwards to the matching
     * instance method on message.
     */
    public static void clearReason(ErrorDetails message) {
        message.clearReasonValue();
    }

    public final void clearReasonValue() {
        // Reset to whatever reason the default instance currently holds.
        this.reason_ = getDefaultInstance2().getReason();
    }

    public static void setReason(ErrorDetails message, String value) {
        message.setReason(value);
    }

    public final void setReason(String value) {
        value.getClass();
        this.reason_ = value;
    }

    public static void setReasonBytes(ErrorDetails message, com.google.protobuf.ByteString value) {
        message.setReasonBytes(value);
    }

    public final void setReasonBytes(com.google.protobuf.ByteString value) {
        // checkByteStringIsUtf8 throws for bytes that are not valid UTF-8, so reason_ is replaced
        // by value.Q0() only after the check passes.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reason_ = value.Q0();
    }

    @Override
    public String getReason() {
        return this.reason_;
    }

    @Override
    public com.google.protobuf.ByteString getReasonBytes() {
        // A new ByteString is built from the stored string on every call.
        return com.google.protobuf.ByteString.copyFromUtf8(this.reason_);
    }

    /**
     * The domain methods mirror the reason ones: getClass() rejects null, byte input must pass the
     * UTF-8 check, and clearing copies the default instance's domain.
     */
    public static void clearDomain(ErrorDetails message) {
        message.clearDomainValue();
    }

    public final void clearDomainValue() {
        this.domain_ = getDefaultInstance2().getDomain();
    }

    public static void setDomain(ErrorDetails message, String value) {
        message.setDomain(value);
    }

    public final void setDomain(String value) {
        value.getClass();
        this.domain_ = value;
    }

    public static void setDomainBytes(ErrorDetails message, com.google.protobuf.ByteString value) {
        message.setDomainBytes(value);
    }

    public final void setDomainBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.domain_ = value.Q0();
    }

    @Override
    public String getDomain() {
        return this.domain_;
    }

    @Override
    public com.google.protobuf.ByteString getDomainBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.domain_);
    }

    /**
     * Returns the field as stored; read paths use it, and write paths use mutableMetadataMap.
     */
    public final com.google.protobuf.MapFieldLite<String, String> metadataMap() {
        return this.metadata_;
    }

    @Override
    public int getMetadataCount() {
        return this.metadataMap().size();
    }

    @Override
    public boolean containsMetadata(String key) {
        key.getClass();
        return this.metadataMap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getMetadata() {
        return this.getMetadataMap();
    }

    @Override
    public Map<String, String> getMetadataMap() {
        return Collections.unmodifiableMap(this.metadataMap());
    }

    @Override
    public String getMetadataOrDefault(String key, String defaultValue) {
        key.getClass();
        Map metadata = this.metadataMap();
        return metadata.containsKey(key) ? (String) metadata.get(key) : defaultValue;
    }

    @Override
    public String getMetadataOrThrow(String key) {
        key.getClass();
        Map metadata = this.metadataMap();
        if (metadata.containsKey(key)) {
            return (String) metadata.get(key);
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The Builder's map mutators use this. The returned map is the object held in metadata_, so
     * writing to it changes this message.
     */
    public static Map mutableMetadata(ErrorDetails message) {
        return message.getMutableMetadata();
    }

    public final Map<String, String> getMutableMetadata() {
        return this.mutableMetadataMap();
    }

    public final com.google.protobuf.MapFieldLite<String, String> mutableMetadataMap() {
        // When metadata_.k() is false, the field is first reassigned from metadata_.o(); the field
        // is returned afterwards, so callers write to the object this message now holds.
        if (!this.metadata_.k()) {
            this.metadata_ = this.metadata_.o();
        }

        return this.metadata_;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The protobuf runtime calls this with each MethodToInvoke it needs; any value without a
        // case throws UnsupportedOperationException.
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and SET_MEMOIZED_IS_INITIALIZED stores nothing, so no
                // initialization state is kept.
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new ErrorDetails();
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case NEW_BUILDER:
                return new ErrorDetails.Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case BUILD_MESSAGE_INFO:
                // The names must match the declared fields, because the runtime finds them by
                // name; the map entry default supplies the metadata map's types.
                Object[] fieldInfo = new Object[]{"reason_", "domain_", "metadata_", MetadataDefaultEntryHolder.metadataDefault};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                MessageParser<ErrorDetails> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorDetails.class) {
                        // Read again inside the lock, so two threads that both saw null still
                        // create only one parser.
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is built around DEFAULT_INSTANCE, and every later
                            // GET_PARSER call returns this same object.
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

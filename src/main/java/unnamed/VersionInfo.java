/*
 * Protocol buffer lite message with two string fields, id and version, both starting as empty
 * strings. The nested Builder's setters and clearers call Di and then a static helper of
 * VersionInfo on Y, and its getters read through Y. dynamicMethod answers the runtime's requests
 * for new instances, builders, message info, the shared default instance and a lazily created
 * parser. Every parseFrom and parseDelimitedFrom overload passes the default instance and its
 * input to GeneratedMessageLite. String setters reject null, byte setters reject bytes that are
 * not valid UTF-8, and byte getters encode the current string as UTF-8.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Implements VersionInfoOrBuilder, so the same read methods work on a built message and on its
 * Builder.
 */
public final class VersionInfo extends com.google.protobuf.GeneratedMessageLite<VersionInfo, VersionInfo.Builder> implements VersionInfoOrBuilder {
    /**
     * Shared default instance. It is registered in the static block, and newBuilder, the parsers
     * and the clear methods all start from it.
     */
    private static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    /**
     * Field numbers for id (1) and version (2).
     */
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation in GET_PARSER hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser<VersionInfo> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Both fields start empty. The clear methods restore whatever the default instance holds.
     */
    private String id_ = "";
    private String version_ = "";

    /**
     * Each mutator calls Di before changing anything and returns the builder itself, so calls
     * chain, as in newBuilder().setId(a).setVersion(b).
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VersionInfo, VersionInfo.Builder> implements VersionInfoOrBuilder {
        public VersionInfo.Builder clearId() {
            this.Di();
            VersionInfo.clearId(this.Y);
            return this;
        }

        public VersionInfo.Builder clearVersion() {
            this.Di();
            VersionInfo.clearVersion(this.Y);
            return this;
        }

        @Override  // unnamed.VersionInfoOrBuilder
        public String getId() {
            return this.Y.getId();
        }

        @Override  // unnamed.VersionInfoOrBuilder
        public String getVersion() {
            return this.Y.getVersion();
        }

        @Override  // unnamed.VersionInfoOrBuilder
        public com.google.protobuf.ByteString getVersionBytes() {
            return this.Y.getVersionBytes();
        }

        @Override  // unnamed.VersionInfoOrBuilder
        public com.google.protobuf.ByteString getIdBytes() {
            return this.Y.getIdBytes();
        }

        public VersionInfo.Builder setId(String value) {
            this.Di();
            VersionInfo.setId(this.Y, value);
            return this;
        }

        public VersionInfo.Builder setIdBytes(com.google.protobuf.ByteString bytes) {
            this.Di();
            VersionInfo.setIdBytes(this.Y, bytes);
            return this;
        }

        public VersionInfo.Builder setVersion(String value) {
            this.Di();
            VersionInfo.setVersion(this.Y, value);
            return this;
        }

        public VersionInfo.Builder setVersionBytes(com.google.protobuf.ByteString bytes) {
            this.Di();
            VersionInfo.setVersionBytes(this.Y, bytes);
            return this;
        }

        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(VersionInfo.defaultInstance());
        }

    }

    static {
        // Runs once at class load, so the runtime can find the default instance by class before
        // any message is parsed or built.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, DEFAULT_INSTANCE);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        // Any method kind not listed here throws UnsupportedOperationException.
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new VersionInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(VersionInfo.DEFAULT_INSTANCE, "", new Object[]{"", "version_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return VersionInfo.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile field once, then checks again under the class lock, so
                // concurrent first calls create only one parser and later calls skip the lock.
                MessageParser parser = VersionInfo.PARSER;
                if(parser == null) {
                    synchronized(VersionInfo.class) {
                        parser = VersionInfo.PARSER;
                        if(parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(VersionInfo.DEFAULT_INSTANCE);
                            VersionInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns 1 for every instance, so initialization checks always pass, and the set
                // request below is ignored by returning null.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    private void clearId() {
        // Takes the id from the default instance instead of a literal, so a cleared field matches
        // a fresh message.
        this.id_ = VersionInfo.getDefaultInstance().getId();
    }

    private void clearVersion() {
        this.version_ = VersionInfo.getDefaultInstance().getVersion();
    }

    public static VersionInfo defaultInstance() {
        return VersionInfo.DEFAULT_INSTANCE;
    }

    public static VersionInfo getDefaultInstance() {
        return VersionInfo.DEFAULT_INSTANCE;
    }

    /**
     * Static helpers that forward to the private instance methods; the Builder calls these on Y.
     */
    public static void setId(VersionInfo versionInfo, String value) {
        versionInfo.setId(value);
    }

    public static void clearId(VersionInfo versionInfo) {
        versionInfo.clearId();
    }

    public static void setIdBytes(VersionInfo versionInfo, com.google.protobuf.ByteString bytes) {
        versionInfo.setIdBytes(bytes);
    }

    public static void setVersion(VersionInfo versionInfo, String value) {
        versionInfo.setVersion(value);
    }

    public static void clearVersion(VersionInfo versionInfo) {
        versionInfo.clearVersion();
    }

    public static void setVersionBytes(VersionInfo versionInfo, com.google.protobuf.ByteString bytes) {
        versionInfo.setVersionBytes(bytes);
    }

    /**
     * Both forms start from the default instance, and the second also passes the prototype to ji.
     */
    public static Builder newBuilder() {
        return (Builder)VersionInfo.DEFAULT_INSTANCE.ii();
    }

    public static Builder newBuilder(VersionInfo prototype) {
        return (Builder)VersionInfo.DEFAULT_INSTANCE.ji(prototype);
    }

    /**
     * Delimited reads go to Si or Ti, and the InputStream forms of parseFrom go to Yi or Zi. The
     * other overloads go to GeneratedMessageLite.parseFrom. Every one passes the default instance
     * so the result is a VersionInfo.
     */
    public static VersionInfo parseDelimitedFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Si(VersionInfo.DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Ti(VersionInfo.DEFAULT_INSTANCE, input, registry);
    }

    public static VersionInfo parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, data);
    }

    public static VersionInfo parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, data, registry);
    }

    public static VersionInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, input, registry);
    }

    public static VersionInfo parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Yi(VersionInfo.DEFAULT_INSTANCE, input);
    }

    public static VersionInfo parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite registry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Zi(VersionInfo.DEFAULT_INSTANCE, input, registry);
    }

    public static VersionInfo parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, buffer);
    }

    public static VersionInfo parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, buffer, registry);
    }

    public static VersionInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, data);
    }

    public static VersionInfo parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(VersionInfo.DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Returns the result of X6 on the default instance.
     */
    public static MessageParser<VersionInfo> parser() {
        return VersionInfo.DEFAULT_INSTANCE.X6();
    }

    private void setId(String value) {
        // getClass() throws NullPointerException on null, so a null id is rejected before the
        // field changes.
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(com.google.protobuf.ByteString bytes) {
        // Bytes that are not valid UTF-8 are rejected before the field is touched. The id then
        // becomes the result of Q0 on the bytes.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.id_ = bytes.Q0();
    }

    private void setVersion(String value) {
        // Same null rejection as setId, applied to version.
        value.getClass();
        this.version_ = value;
    }

    private void setVersionBytes(com.google.protobuf.ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.version_ = bytes.Q0();
    }

    @Override  // unnamed.VersionInfoOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override  // unnamed.VersionInfoOrBuilder
    public String getVersion() {
        return this.version_;
    }

    @Override  // unnamed.VersionInfoOrBuilder
    public com.google.protobuf.ByteString getVersionBytes() {
        // Encodes the current version on every call, so each call builds a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(this.version_);
    }

    @Override  // unnamed.VersionInfoOrBuilder
    public com.google.protobuf.ByteString getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.id_);
    }
}

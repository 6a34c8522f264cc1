/*
 * Protobuf-lite message with one string field, number 1, backed by environment_. Every parse entry
 * point hands DEFAULT_INSTANCE and the input to a GeneratedMessageLite helper and casts the result
 * back. The nested builder changes its held instance Y through the static setter helpers at the
 * bottom of the class. dynamicMethod is the single hook the protobuf runtime calls to get new
 * instances, builders, message info, the default instance and the shared parser. The parser is
 * created lazily and shared by all callers.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EnvironmentConfig extends GeneratedMessageLite<EnvironmentConfig, EnvironmentConfig.EnvironmentConfigBuilder> implements EnvironmentConfigOrBuilder {
    /**
     * Created and registered once in the static block. It serves as the template for parsing and
     * for new builders, and clearEnvironment reads its value.
     */
    private static final EnvironmentConfig DEFAULT_INSTANCE;
    public static final int ENVIRONMENT_FIELD_NUMBER = 1;
    /**
     * Volatile because GET_PARSER publishes it with double-checked locking. Without volatile,
     * another thread could see a reference to a parser that is not fully constructed.
     */
    private static volatile MessageParser<EnvironmentConfig> PARSER;
    /**
     * Starts as an empty string, not null, so getEnvironment and getEnvironmentBytes work on a
     * message that was never set.
     */
    private String environment_ = "";

    /**
     * Like every parseFrom and parseDelimitedFrom overload below, this only picks the
     * GeneratedMessageLite helper that matches the input type and whether an extension registry is
     * supplied.
     */
    public static EnvironmentConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnvironmentConfig) GeneratedMessageLite.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnvironmentConfig parseFrom(InputStream input) throws IOException {
        return (EnvironmentConfig) GeneratedMessageLite.Yi(DEFAULT_INSTANCE, input);
    }

    public static EnvironmentConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnvironmentConfig) GeneratedMessageLite.Zi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnvironmentConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (EnvironmentConfig) GeneratedMessageLite.aj(DEFAULT_INSTANCE, data);
    }

    public static EnvironmentConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnvironmentConfig) GeneratedMessageLite.bj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnvironmentConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (EnvironmentConfig) GeneratedMessageLite.cj(DEFAULT_INSTANCE, data);
    }

    public static EnvironmentConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnvironmentConfig) GeneratedMessageLite.dj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EnvironmentConfig parseFrom(CodedInputStream input) throws IOException {
        return (EnvironmentConfig) GeneratedMessageLite.Wi(DEFAULT_INSTANCE, input);
    }

    public static MessageParser<EnvironmentConfig> parser() {
        return DEFAULT_INSTANCE.X6();
    }

    /**
     * Each mutator calls Di() before it touches Y, then returns this so calls can be chained. The
     * getters read Y directly.
     */
    public static final class EnvironmentConfigBuilder extends GeneratedMessageLite.Builder<EnvironmentConfig, EnvironmentConfigBuilder> implements EnvironmentConfigOrBuilder {
        public EnvironmentConfigBuilder() {
            super(EnvironmentConfig.getDefaultInstance());
        }

        public EnvironmentConfigBuilder clearEnvironment() {
            Di();
            EnvironmentConfig.clearEnvironment(Y);
            return this;
        }

        public EnvironmentConfigBuilder setEnvironment(String value) {
            Di();
            EnvironmentConfig.setEnvironment(Y, value);
            return this;
        }

        public EnvironmentConfigBuilder setEnvironmentBytes(ByteString value) {
            Di();
            EnvironmentConfig.setEnvironmentBytes(Y, value);
            return this;
        }

        @Override
        public ByteString getEnvironmentBytes() {
            return Y.getEnvironmentBytes();
        }

        @Override
        public String getEnvironment() {
            return Y.getEnvironment();
        }
    }

    /**
     * Calling getClass() on null throws NullPointerException, so a null value is rejected and the
     * field keeps its old value.
     */
    public final void setEnvironment(String value) {
        value.getClass();
        this.environment_ = value;
    }

    public final void clearEnvironment() {
        // Copies the default instance's value instead of assigning a literal, so a cleared field
        // always matches what an unset message reports.
        this.environment_ = defaultInstance().getEnvironment();
    }

    /**
     * Invalid UTF-8 makes the check throw before the field is written. Valid bytes are decoded and
     * stored as a String.
     */
    public final void setEnvironmentBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.environment_ = value.toStringUtf8();
    }

    @Override
    public ByteString getEnvironmentBytes() {
        // Encodes a new ByteString on every call. For example, "dev" yields a 3-byte string.
        return ByteString.copyFromUtf8(this.environment_);
    }

    @Override
    public String getEnvironment() {
        return this.environment_;
    }

    public static EnvironmentConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvironmentConfigBuilder newBuilder() {
        return (EnvironmentConfigBuilder) DEFAULT_INSTANCE.ii();
    }

    public static EnvironmentConfigBuilder newBuilder(EnvironmentConfig prototype) {
        return (EnvironmentConfigBuilder) DEFAULT_INSTANCE.ji(prototype);
    }

    /**
     * Reads a varint length prefix first, so several messages can be read one after another from a
     * single stream.
     */
    public static EnvironmentConfig parseDelimitedFrom(InputStream input) throws IOException {
        return (EnvironmentConfig) GeneratedMessageLite.Si(DEFAULT_INSTANCE, input);
    }

    public static EnvironmentConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (EnvironmentConfig) GeneratedMessageLite.Ti(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EnvironmentConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (EnvironmentConfig) GeneratedMessageLite.Ui(DEFAULT_INSTANCE, data);
    }

    public static EnvironmentConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (EnvironmentConfig) GeneratedMessageLite.Vi(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvironmentConfig();
            case NEW_BUILDER:
                return new EnvironmentConfigBuilder();
            case BUILD_MESSAGE_INFO: {
                // Lists the backing field by its Java name, so the runtime's field table depends
                // on environment_ keeping that name.
                Object[] objects = {"environment_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // The field is read again inside the lock so that two threads racing past the first
            // null check still create only one parser.
            case GET_PARSER: {
                MessageParser<EnvironmentConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (EnvironmentConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 ("initialized") every time, because the message has no required fields
                // that could be missing. SET_MEMOIZED_IS_INITIALIZED therefore has nothing to
                // store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method kind not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        EnvironmentConfig defaultInstance = new EnvironmentConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime map the class to its default instance before any message
        // is parsed.
        GeneratedMessageLite.registerDefaultInstance(EnvironmentConfig.class, defaultInstance);
    }

    public static EnvironmentConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static helpers let the nested builder reach the instance mutators through its held
     * instance.
     */
    public static void setEnvironment(EnvironmentConfig instance, String value) {
        instance.setEnvironment(value);
    }

    public static void clearEnvironment(EnvironmentConfig instance) {
        instance.clearEnvironment();
    }

    public static void setEnvironmentBytes(EnvironmentConfig instance, ByteString value) {
        instance.setEnvironmentBytes(value);
    }
}

/*
 * Protocol buffer lite message holding one string, name, as field 1. A single default instance is
 * registered when the class loads. Builders start from it and copy on write, and every parse
 * method hands it to GeneratedMessageLite, which calls dynamicMethod to get mutable instances,
 * builders, schema info and the shared parser. The private setters are reached from the Builder
 * only through the static helpers ending in On.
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

public final class NameMessage extends GeneratedMessageLite<NameMessage, NameMessage.Builder> implements NameMessageOrBuilder {
    private static final NameMessage DEFAULT_INSTANCE;
    /**
     * Wire tag of name; changing it breaks reading data already encoded with tag 1.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Created on the first GET_PARSER request. The field is volatile so the double-checked lock
     * below publishes the parser fully to other threads.
     */
    private static volatile MessageParser<NameMessage> PARSER = null;
    /**
     * Starts empty, and setName rejects null, so getName does not return null after any of the
     * shown setters.
     */
    private String name_ = "";

    /**
     * Each mutator calls copyOnWrite first, so a message returned earlier by build() is not
     * changed by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<NameMessage, NameMessage.Builder> implements NameMessageOrBuilder {
        public Builder() {
            // Seeded with the shared default instance, which copyOnWrite replaces with a private
            // copy before the first change.
            super(NameMessage.defaultInstance());
        }

        public NameMessage.Builder clearName() {
            copyOnWrite();
            NameMessage.resetNameOn(instance);
            return this;
        }

        @Override
        public String getName() {
            // Reads go straight to the builder's current instance without copying.
            return instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return instance.getNameBytes();
        }

        public NameMessage.Builder setName(String value) {
            copyOnWrite();
            NameMessage.setNameOn(instance, value);
            return this;
        }

        public NameMessage.Builder setNameBytes(ByteString value) {
            copyOnWrite();
            NameMessage.setNameBytesOn(instance, value);
            return this;
        }
    }

    static {
        // Runs once when the class loads; registering the default lets the runtime look it up by
        // class.
        NameMessage nameMessage = new NameMessage();
        DEFAULT_INSTANCE = nameMessage;
        GeneratedMessageLite.registerDefaultInstance(NameMessage.class, nameMessage);
    }

    private void setName(String value) {
        // Throws NullPointerException on null before the field is touched, so null is never
        // stored.
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        // Throws if the bytes are not valid UTF-8; otherwise the decoded text is stored, so name_
        // is always held as a String.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    public static NameMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder is made by the default instance, so it starts with an empty name.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilderFrom(NameMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix first and then that many bytes, which lets several messages
     * follow one another in one stream.
     */
    public static NameMessage parseDelimitedFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage parseDelimitedFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameMessage parseFromByteBuffer(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage parseFromByteBufferWithRegistry(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage parseFromByteString(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage parseFromByteStringWithRegistry(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage parseFromBytes(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage parseFromBytesWithRegistry(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage parseFromCodedInput(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage parseFromCodedInputWithRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameMessage parseFromStream(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage parseFromStreamWithRegistry(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageParser<NameMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void resetName() {
        // Copies the default instance's value rather than a literal, so a reset name reads the
        // same as one never set.
        this.name_ = getDefaultInstance().getName();
    }

    public static void resetNameOn(NameMessage instance) {
        instance.resetName();
    }

    public static void setNameBytesOn(NameMessage instance, ByteString value) {
        instance.setNameBytes(value);
    }

    public static void setNameOn(NameMessage instance, String value) {
        instance.setName(value);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        // Encodes a new ByteString on every call; callers that need it repeatedly can keep the
        // result.
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The lite runtime calls this for instance creation, schema info, the default instance and
        // the parser; each case returns the object requested.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NameMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the Java field backing field 1. The runtime pairs this array with the info
                // string to read and write the message, so any new field needs an entry here as
                // well.
                Object[] objects = new Object[]{"name_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<NameMessage> parser = PARSER;
                // The unlocked read skips the lock once the parser exists. The second read inside
                // the lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (NameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reported as always initialized; the matching setter case below ignores its
                // argument.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is unsupported and throws.
                throw new UnsupportedOperationException();
        }
    }
}

/*
 * Holds a protocol buffer lite message with a string name and an optional timeout message,
 * together with its Builder and the static parse entry points. The instance setters are private
 * and are reached through the static accessors, which the Builder calls after Di() on its
 * instance. Bit 0 of bitField0_ tracks whether the timeout is present: assignTimeout and
 * mergeTimeoutField set it, and clearTimeoutField clears it. name has no presence bit. One shared
 * DEFAULT_INSTANCE, registered in the static block, backs the parsers, newBuilder and
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NameTimeout extends
        com.google.protobuf.GeneratedMessageLite<
                NameTimeout, NameTimeout.Builder> implements
        NameTimeoutOrBuilder {
    /**
     * timeout_ is left null here, which getTimeout and hasTimeout treat as unset.
     */
    public NameTimeout() {
        name_ = "";
    }
    /**
     * Only bit 0 (mask 0x00000001) is used; it marks that timeout_ has been set.
     */
    private int bitField0_;
    /**
     * Field numbers that identify name and timeout in the encoded message.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    public static final int TIMEOUT_FIELD_NUMBER = 2;
    private com.google.protobuf.s timeout_;

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        // Encodes name_ as UTF-8 into a new ByteString on every call rather than caching the
        // bytes.
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    // Resets the name to the value of the default instance.
    private void assignName() {
        // Unlike assignName(String), this takes the name held by DEFAULT_INSTANCE instead of a
        // caller's value.
        name_ = defaultInstance().getName();
    }

    private void assignName(
            String value) {
        // getClass() throws NullPointerException for a null value before name_ changes, so a null
        // name is never stored.
        value.getClass();

        name_ = value;
    }

    private void assignNameBytes(
            com.google.protobuf.ByteString value) {
        // A ByteString that is not valid UTF-8 is rejected here before name_ changes, so the
        // stored string re-encodes to the same bytes in getNameBytes.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    @Override
    public boolean hasTimeout() {
        // Reads the presence bit, not timeout_ itself; clearTimeoutField resets both together so
        // they stay in step.
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public com.google.protobuf.s getTimeout() {
        // An unset timeout yields the value from s.uj() rather than null, so callers need
        // hasTimeout to tell an absent timeout from a set one.
        return timeout_ == null ? com.google.protobuf.s.uj() : timeout_;
    }

    public final void assignTimeout(com.google.protobuf.s value) {
        // The same getClass() null check as assignName; the presence bit is set only after a
        // non-null value is stored.
        value.getClass();
        timeout_ = value;
        bitField0_ |= 0x00000001;
    }

    // Merges into a set, non-default timeout; otherwise replaces it.
    public final void mergeTimeoutField(com.google.protobuf.s value) {
        value.getClass();
        // The comparison with s.uj() is by reference, so a distinct object with equal contents
        // goes down the merge branch.
        if (timeout_ != null &&
                timeout_ != com.google.protobuf.s.uj()) {
            timeout_ =
                    com.google.protobuf.s.wj(timeout_).Ii(value).o3();
        } else {
            timeout_ = value;
        }
        // Set in both branches, so hasTimeout returns true after any merge.
        bitField0_ |= 0x00000001;
    }

    /**
     * Drops the stored object and the presence bit together, keeping hasTimeout and getTimeout
     * consistent.
     */
    public final void clearTimeoutField() {  timeout_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    // Static accessors used by the builder.
    public static void setName(NameTimeout message, String value) {
        message.assignName(value);
    }

    public static void clearName(NameTimeout message) {
        // Resets name_ through the no-argument assignName, which reads it from DEFAULT_INSTANCE.
        message.assignName();
    }

    public static void setNameBytes(NameTimeout message, com.google.protobuf.ByteString value) {
        message.assignNameBytes(value);
    }

    public static void setTimeout(NameTimeout message, com.google.protobuf.s value) {
        message.assignTimeout(value);
    }

    public static void mergeTimeout(NameTimeout message, com.google.protobuf.s value) {
        message.mergeTimeoutField(value);
    }

    public static void clearTimeout(NameTimeout message) {
        message.clearTimeoutField();
    }

    /**
     * DEFAULT_INSTANCE is handed to GeneratedMessageLite as the prototype for the parsed result;
     * malformed bytes raise InvalidProtocolBufferException.
     */
    public static NameTimeout parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    /**
     * The registry form lets the parser recognise registered extensions; otherwise it matches the
     * overload above.
     */
    public static NameTimeout parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NameTimeout parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NameTimeout parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NameTimeout parseFrom(InputStream input)
            throws IOException {
        // The stream overloads can also fail with IOException while reading the input.
        return com.google.protobuf.GeneratedMessageLite.Si(DEFAULT_INSTANCE, input);
    }
    public static NameTimeout parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Ti(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NameTimeout parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static NameTimeout parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NameTimeout parseDelimitedFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Yi(DEFAULT_INSTANCE, input);
    }
    public static NameTimeout parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Zi(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NameTimeout parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Wi(DEFAULT_INSTANCE, input);
    }
    public static NameTimeout parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageParser<NameTimeout> parser() {
        // getParserForType reaches the GET_PARSER case of dynamicMethod, so this returns the
        // shared, lazily created PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ii();
    }
    public static Builder newBuilder(NameTimeout prototype) {
        // The new builder starts from the field values of prototype instead of the defaults.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    NameTimeout, Builder> implements
            NameTimeoutOrBuilder {
        public Builder() {
            // Starts from the shared default instance.
            super(NameTimeout.getDefaultInstance());
        }

        @Override
        public boolean hasTimeout() {
            return instance.hasTimeout();
        }

        @Override
        public com.google.protobuf.s getTimeout() {
            return instance.getTimeout();
        }

        public Builder setTimeout(com.google.protobuf.s value) {
            // Every Builder mutator calls Di() first and only then changes instance through the
            // static accessor.
            Di();
            NameTimeout.setTimeout(instance, value);
            return this;
        }

        public Builder setTimeout(
                com.google.protobuf.s.b builderForValue) {
            Di();
            // The value from builderForValue.t() is passed on, and a null result fails the null
            // check in assignTimeout.
            NameTimeout.setTimeout(
                    instance, builderForValue.t());
            return this;
        }

        public Builder mergeTimeout(com.google.protobuf.s value) {
            Di();
            NameTimeout.mergeTimeout(instance, value);
            return this;
        }

        public Builder clearTimeout() {  Di();
            NameTimeout.clearTimeout(instance);
            return this;
        }

        @Override
        public String getName() {
            return instance.getName();
        }

        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        public Builder setName(
                String value) {
            Di();
            NameTimeout.setName(instance, value);
            return this;
        }

        public Builder clearName() {
            Di();
            NameTimeout.clearName(instance);
            return this;
        }

        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            Di();
            NameTimeout.setNameBytes(instance, value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Protobuf lite routes its generic operations through this switch; a case not listed here
        // falls through and throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new NameTimeout();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // The names of the fields that the runtime uses to build the message's schema.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "name_",
                        "timeout_",
                };
                String info = "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER exists, and
                // the second read inside the lock stops two threads from each creating a parser.
                MessageParser<NameTimeout> parser = PARSER;
                if (parser == null) {
                    synchronized (NameTimeout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<NameTimeout>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, meaning initialized, and the matching set request below is
                // ignored.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final NameTimeout DEFAULT_INSTANCE;
    static {
        // Registration lets the protobuf runtime find this default instance by class before any
        // parse or builder call needs it.
        NameTimeout defaultInstance = new NameTimeout();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NameTimeout.class, defaultInstance);
    }

    public static NameTimeout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance; the no-argument assignName reads the default
     * name from it.
     */
    public static NameTimeout defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile so that a parser published in the GET_PARSER case is seen fully built by other
     * threads.
     */
    private static volatile MessageParser<NameTimeout> PARSER;

}

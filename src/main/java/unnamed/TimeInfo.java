/*
 * Protocol-buffers lite message with three optional long fields: client, user and system time in
 * microseconds, field numbers 1, 2 and 3. Their presence is tracked in bits 1, 2 and 4 of
 * bitField0_. It implements TimingState by mapping reads onto these fields: getDurationUs,
 * getBufferedPositionMs and getCurrentPositionMs return the client, user and system values, and
 * isPlaying, isLoading and isEnded report whether each one is set. The Builder mutates its own
 * copy through the static setter bridges, and every parse and builder starts from the shared
 * DEFAULT_INSTANCE created in the static block.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimeInfo extends com.google.protobuf.GeneratedMessageLite<TimeInfo, TimeInfo.Builder> implements TimingState {
    public static final int CLIENT_TIME_US_FIELD_NUMBER = 1;
    private static final TimeInfo DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod under a lock; volatile so the double-checked read outside
     * the lock sees a fully built parser.
     */
    private static volatile MessageParser<TimeInfo> PARSER = null;
    public static final int SYSTEM_TIME_US_FIELD_NUMBER = 3;
    public static final int USER_TIME_US_FIELD_NUMBER = 2;
    /**
     * Presence bits: 1 for client time, 2 for user time and 4 for system time. Each setter sets
     * its bit and each clear method removes it.
     */
    private int bitField0_;
    private long clientTimeUs_;
    private long systemTimeUs_;
    private long userTimeUs_;

    /**
     * Each mutator calls copyOnWrite first, so messages already built from this builder keep their
     * values. Each getter reads the builder's current instance.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<TimeInfo, Builder> implements TimingState {
        public Builder() {
            super(TimeInfo.getDefaultInstance());
        }

        @Override
        public long getDurationUs() {
            return this.instance.getDurationUs();
        }

        @Override
        public long getBufferedPositionMs() {
            return this.instance.getBufferedPositionMs();
        }

        public Builder clearClientTimeUs() {
            copyOnWrite();
            TimeInfo.clearClientTimeUs(this.instance);
            return this;
        }

        public Builder clearSystemTimeUs() {
            copyOnWrite();
            TimeInfo.clearSystemTimeUs(this.instance);
            return this;
        }

        public Builder clearUserTimeUs() {
            copyOnWrite();
            TimeInfo.clearUserTimeUs(this.instance);
            return this;
        }

        @Override
        public boolean isPlaying() {
            return this.instance.isPlaying();
        }

        public Builder setClientTimeUs(long value) {
            copyOnWrite();
            TimeInfo.setClientTimeUs(this.instance, value);
            return this;
        }

        public Builder setSystemTimeUs(long value) {
            copyOnWrite();
            TimeInfo.setSystemTimeUs(this.instance, value);
            return this;
        }

        public Builder setUserTimeUs(long value) {
            copyOnWrite();
            TimeInfo.setUserTimeUs(this.instance, value);
            return this;
        }

        @Override
        public boolean isLoading() {
            return this.instance.isLoading();
        }

        @Override
        public boolean isEnded() {
            return this.instance.isEnded();
        }

        @Override
        public long getCurrentPositionMs() {
            return this.instance.getCurrentPositionMs();
        }
    }

    public static TimeInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeInfo parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeInfo parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Unlike the other overloads, these two read a length-prefixed (delimited) message, so they
     * consume only one message from the stream.
     */
    public static TimeInfo parseFrom(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeInfo parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads the whole stream as a single message, with no length prefix.
     */
    public static TimeInfo parseFrom2(InputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeInfo parseFrom2(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeInfo parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeInfo parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeInfo parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns the same parser instance that the GET_PARSER case creates on first use.
     */
    public static MessageParser<TimeInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Sets the value and marks it present. Storing 0 still sets the bit, so presence does not
     * depend on the value.
     */
    private void setClientTimeUs(long value) {
        this.bitField0_ |= 1;
        this.clientTimeUs_ = value;
    }

    public static TimeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static bridges let the Builder reach the message's private and instance mutators.
     */
    public static void setClientTimeUs(TimeInfo instance, long value) {
        instance.setClientTimeUs(value);
    }

    public static void clearClientTimeUs(TimeInfo instance) {
        instance.clearClientTimeUs();
    }

    public static void setUserTimeUs(TimeInfo instance, long value) {
        instance.setUserTimeUs(value);
    }

    public static void clearUserTimeUs(TimeInfo instance) {
        instance.clearUserTimeUs();
    }

    public static void setSystemTimeUs(TimeInfo instance, long value) {
        instance.setSystemTimeUs(value);
    }

    public static void clearSystemTimeUs(TimeInfo instance) {
        instance.clearSystemTimeUs();
    }

    private void clearClientTimeUs() {
        // -2 is ~1, so only the client bit is cleared (for example, 7 becomes 6), and the value
        // resets to 0.
        this.bitField0_ &= -2;
        this.clientTimeUs_ = 0;
    }

    /**
     * Alias for getDefaultInstance.
     */
    public static TimeInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts a builder pre-filled with prototype's field values.
     */
    public static Builder newBuilder(TimeInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public long getDurationUs() {
        // Returns the client time field, or 0 when it is unset or cleared.
        return this.clientTimeUs_;
    }

    @Override
    public long getBufferedPositionMs() {
        return this.userTimeUs_;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimeInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The names after bitField0_ follow field numbers 1, 2 and 3, and must match the
                // declared field names because the library looks the fields up by name.
                Object[] objects = new Object[]{"bitField0_", "clientTimeUs_", "userTimeUs_", "systemTimeUs_"};
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is read again inside the lock, so two threads
                // never install different parsers.
                MessageParser<TimeInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TimeInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser<TimeInfo> parser2 = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized unconditionally; the SET case below stores
                // nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean isPlaying() {
        // True only when client time was set and not cleared since, regardless of its value.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean isLoading() {
        return (this.bitField0_ & 2) != 0;
    }

    public final void setSystemTimeUs(long value) {
        this.bitField0_ |= 4;
        this.systemTimeUs_ = value;
    }

    public final void clearSystemTimeUs() {
        // -5 is ~4, so only the system bit is cleared; for example, 7 becomes 3.
        this.bitField0_ &= -5;
        this.systemTimeUs_ = 0;
    }

    public final void setUserTimeUs(long value) {
        this.bitField0_ |= 2;
        this.userTimeUs_ = value;
    }

    public final void clearUserTimeUs() {
        // -3 is ~2, so only the user bit is cleared; for example, 7 becomes 5.
        this.bitField0_ &= -3;
        this.userTimeUs_ = 0;
    }

    @Override
    public boolean isEnded() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public long getCurrentPositionMs() {
        return this.systemTimeUs_;
    }

    static {
        // Runs once at class load. Every parseFrom, parser and newBuilder call depends on
        // DEFAULT_INSTANCE being created and registered here first.
        TimeInfo defaultInstance = new TimeInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(TimeInfo.class, defaultInstance);
    }
}

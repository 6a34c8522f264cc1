/*
 * Protobuf-lite message with two optional TimeValue fields, low_ and high_, whose presence is
 * tracked in bitField0_ (value 1 for low_, value 2 for high_). The instance setters, merges and
 * clears change a field and its bit together. The Builder calls copyOnWrite and then routes each
 * change through the static apply helpers to those instance methods. getCurrentSong and
 * getNextSong never return null, falling back to the TimeValue default instance. isRepeatOn and
 * isShuffleOn report the presence bits of low_ and high_.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimeRange2 extends GeneratedMessageLite<TimeRange2, TimeRange2.Builder> implements MediaStatus2 {
    public static final int HIGH_FIELD_NUMBER = 2;
    public static final int LOW_FIELD_NUMBER = 1;
    /**
     * Created lazily under the class lock in dynamicMethod; volatile so a parser published by one
     * thread is seen fully by others.
     */
    private static volatile MessageParser<TimeRange2> PARSER;
    /**
     * Shared prototype: builders start from it, parsers are based on it, and the static block
     * registers it under this class.
     */
    private static final TimeRange2 DEFAULT_INSTANCE = new TimeRange2();
    private int bitField0_;
    private TimeValue high_;
    private TimeValue low_;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimeRange2.class, DEFAULT_INSTANCE);
    }

    public final void clearHigh() {
        this.high_ = null;
        // -3 has every bit set except the value 2, so this clears only the high_ presence bit; -2
        // in clearLow likewise clears only bit value 1.
        this.bitField0_ &= -3;
    }

    public final void clearLow() {
        this.low_ = null;
        this.bitField0_ &= -2;
    }

    public final void mergeHigh(TimeValue timeValue) {
        // getClass() on a null argument throws NullPointerException, rejecting null before any
        // field changes; the setters below use the same check.
        timeValue.getClass();
        TimeValue timeValue2 = this.high_;
        // An unset or default value is simply replaced. Otherwise the current value seeds a
        // TimeValue builder, the argument is merged into it, and the result of o3() becomes the
        // new high_.
        if (timeValue2 == null || timeValue2 == TimeValue.getDefaultInstance()) {
            this.high_ = timeValue;
        } else {
            this.high_ = TimeValue.newBuilder(this.high_).mergeFrom(timeValue).o3();
        }
        // The presence bit is set even when the merged value equals the default.
        this.bitField0_ |= 2;
    }

    public final void mergeLow(TimeValue timeValue) {
        timeValue.getClass();
        TimeValue timeValue2 = this.low_;
        if (timeValue2 == null || timeValue2 == TimeValue.getDefaultInstance()) {
            this.low_ = timeValue;
        } else {
            this.low_ = TimeValue.newBuilder(this.low_).mergeFrom(timeValue).o3();
        }
        this.bitField0_ |= 1;
    }

    public final void setHigh(TimeValue timeValue) {
        timeValue.getClass();
        this.high_ = timeValue;
        this.bitField0_ |= 2;
    }

    public final void setLow(TimeValue timeValue) {
        timeValue.getClass();
        this.low_ = timeValue;
        this.bitField0_ |= 1;
    }

    public static TimeRange2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimeRange2 timeRange2) {
        // createBuilder with a prototype starts a builder that already holds that message's
        // fields.
        return (Builder) DEFAULT_INSTANCE.createBuilder(timeRange2);
    }

    public static TimeRange2 parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.Si(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeRange2 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ti(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * This and the other parseFrom overloads taking an m, k, ByteBuffer or byte[] pass
     * DEFAULT_INSTANCE, the input and any registry to GeneratedMessageLite.parseFrom.
     */
    public static TimeRange2 parseFrom(com.google.protobuf.m input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRange2 parseFrom(com.google.protobuf.m input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRange2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.Yi(DEFAULT_INSTANCE, inputStream);
    }

    public static TimeRange2 parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Zi(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TimeRange2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TimeRange2 parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TimeRange2 parseFrom(com.google.protobuf.k data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRange2 parseFrom(com.google.protobuf.k data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRange2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TimeRange2 parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static MessageParser<TimeRange2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // unnamed.MediaStatus2
    public TimeValue getCurrentSong() {
        TimeValue timeValue = this.low_;
        // Returns the default instance rather than null when low_ is unset; getNextSong does the
        // same for high_.
        return timeValue == null ? TimeValue.getDefaultInstance() : timeValue;
    }

    public static TimeRange2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.MediaStatus2
    public TimeValue getNextSong() {
        TimeValue timeValue = this.high_;
        return timeValue == null ? TimeValue.getDefaultInstance() : timeValue;
    }

    @Override // unnamed.MediaStatus2
    public boolean isRepeatOn() {
        // Tests the low_ presence bit, which setLow and mergeLow set and clearLow clears;
        // isShuffleOn tests the high_ bit in the same way.
        return (this.bitField0_ & 1) != 0;
    }

    @Override // unnamed.MediaStatus2
    public boolean isShuffleOn() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Protobuf-lite dispatch hook through which the runtime asks for new instances, builders,
        // message info, the default instance and the parser; any other request throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimeRange2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names handed with the info string to newMessageInfo; the runtime locates
                // fields by these names, so renaming a declared field means changing it here too.
                Object[] objArr = {"bitField0_", "", "high_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<TimeRange2> messageParser = PARSER;
                // Double-checked locking: the unsynchronized read covers the common case, and the
                // second read inside the lock keeps two threads from each creating a parser.
                if (messageParser == null) {
                    synchronized (TimeRange2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1) and ignores requests to store that
                // flag, so no initialization check fails here.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimeRange2, Builder> implements MediaStatus2 {

        public Builder clearHigh() {
            // copyOnWrite runs before every mutation so a message already returned from this
            // builder is not changed by later calls.
            copyOnWrite();
            TimeRange2.applyClearHigh(instance);
            return this;
        }

        public Builder clearLow() {
            copyOnWrite();
            TimeRange2.applyClearLow(instance);
            return this;
        }

        @Override // unnamed.MediaStatus2
        public TimeValue getCurrentSong() {
            return instance.getCurrentSong();
        }

        @Override // unnamed.MediaStatus2
        public TimeValue getNextSong() {
            return instance.getNextSong();
        }

        @Override // unnamed.MediaStatus2
        public boolean isRepeatOn() {
            return instance.isRepeatOn();
        }

        @Override // unnamed.MediaStatus2
        public boolean isShuffleOn() {
            return instance.isShuffleOn();
        }

        public Builder mergeHigh(TimeValue timeValue) {
            copyOnWrite();
            TimeRange2.applyMergeHigh(instance, timeValue);
            return this;
        }

        public Builder mergeLow(TimeValue timeValue) {
            copyOnWrite();
            TimeRange2.applyMergeLow(instance, timeValue);
            return this;
        }

        public Builder setHigh(TimeValue.Builder builder) {
            copyOnWrite();
            // Stores the value produced by builder.t() through the same path as
            // setHigh(TimeValue).
            TimeRange2.applySetHigh(instance, builder.t());
            return this;
        }

        public Builder setLow(TimeValue.Builder builder) {
            copyOnWrite();
            TimeRange2.applySetLow(instance, builder.t());
            return this;
        }

        public Builder setHigh(TimeValue timeValue) {
            copyOnWrite();
            TimeRange2.applySetHigh(instance, timeValue);
            return this;
        }

        public Builder setLow(TimeValue timeValue) {
            copyOnWrite();
            TimeRange2.applySetLow(instance, timeValue);
            return this;
        }

        public Builder() {
            // Starts from the default instance; copyOnWrite replaces it with a mutable copy before
            // the first change.
            super(TimeRange2.defaultInstance());
        }
    }

    /**
     * These static helpers let the Builder apply each change to its instance by forwarding to the
     * matching instance method.
     */
    public static void applySetLow(TimeRange2 timeRange2, TimeValue timeValue) {
        timeRange2.setLow(timeValue);
    }

    public static void applyMergeLow(TimeRange2 timeRange2, TimeValue timeValue) {
        timeRange2.mergeLow(timeValue);
    }

    public static void applyClearLow(TimeRange2 timeRange2) {
        timeRange2.clearLow();
    }

    public static void applySetHigh(TimeRange2 timeRange2, TimeValue timeValue) {
        timeRange2.setHigh(timeValue);
    }

    public static void applyMergeHigh(TimeRange2 timeRange2, TimeValue timeValue) {
        timeRange2.mergeHigh(timeValue);
    }

    public static void applyClearHigh(TimeRange2 timeRange2) {
        timeRange2.clearHigh();
    }
}

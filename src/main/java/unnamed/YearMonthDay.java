/*
 * Protobuf-lite message holding year, month and day ints, with field numbers 1 to 3. Every parse
 * method hands off to GeneratedMessageLite with the shared DEFAULT_INSTANCE as the prototype. The
 * runtime gets the schema, builders and parser through dynamicMethod. The nested Builder calls
 * copyOnWrite before each change and then writes through the static *On helpers into the message's
 * own setters.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class YearMonthDay extends com.google.protobuf.GeneratedMessageLite<YearMonthDay, YearMonthDay.Builder> implements CountProvider2 {
    public static final int DAY_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 2;
    /**
     * Created lazily in GET_PARSER. volatile makes the parser published there visible to other
     * threads.
     */
    private static volatile Parser<YearMonthDay> PARSER = null;
    public static final int YEAR_FIELD_NUMBER = 1;
    private int day_;
    private int month_;
    private int year_;
    /**
     * All three fields are zero here. Builders call copyOnWrite before each change so that this
     * shared instance is not altered through them.
     */
    private static final YearMonthDay DEFAULT_INSTANCE = new YearMonthDay();

    static {
        // Registers the prototype with the runtime at class load, before any parse or builder call
        // can run.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(YearMonthDay.class, DEFAULT_INSTANCE);
    }

    /**
     * Reads a varint length prefix and then that many bytes. In protobuf this returns null when
     * the stream is already at its end.
     */
    public static YearMonthDay parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * A direct write with no copy. The Builder reaches this through setDayOn only after
     * copyOnWrite.
     */
    public final void setDay(int value) {
        this.day_ = value;
    }

    public final void setMonth(int value) {
        this.month_ = value;
    }

    public final void setYear(int value) {
        this.year_ = value;
    }

    public static YearMonthDay parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static YearMonthDay parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static YearMonthDay parseFrom(com.google.protobuf.ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static YearMonthDay parseFrom(com.google.protobuf.CodedInputStream codedInputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static YearMonthDay parseFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static YearMonthDay parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static YearMonthDay parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static YearMonthDay parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static YearMonthDay parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static YearMonthDay parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static YearMonthDay parseFrom(byte[] bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * Goes through getParserForType, which ends in the GET_PARSER case, so every caller gets the
     * same lazily built parser.
     */
    public static Parser<YearMonthDay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static YearMonthDay getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static YearMonthDay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(YearMonthDay yearMonthDay) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(yearMonthDay);
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The runtime asks for every reflective service through this switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new YearMonthDay();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime finds fields reflectively by these names, so renaming year_, month_
                // or day_ without updating this array breaks parsing and serialization.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"year_", "month_", "day_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The unsynchronized read skips the lock once the parser
                // exists, and the second read inside the lock stops two threads from each building
                // one.
                Parser<YearMonthDay> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (YearMonthDay.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The constant 1 reports every instance as initialized, because this case does no
                // field check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is nothing to store, since the initialized state above is constant.
                return null;
            default:
                // Any other MethodToInvoke value is rejected.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getDay() {
        return this.day_;
    }

    @Override
    public int getMonth() {
        return this.month_;
    }

    @Override
    public int getYear() {
        return this.year_;
    }

    /**
     * Zero matches the default instance's value for the field.
     */
    public final void clearDay() {
        this.day_ = 0;
    }

    public final void clearMonth() {
        this.month_ = 0;
    }

    public final void clearYear() {
        this.year_ = 0;
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<YearMonthDay, YearMonthDay.Builder> implements CountProvider2 {
        /**
         * Starts from the shared default instance. The first mutating call copies it through
         * copyOnWrite.
         */
        public Builder() {
            super(YearMonthDay.getDefaultInstance());
        }

        @Override
        public int getDay() {
            // Reads go straight to the current instance and do not copy.
            return this.instance.getDay();
        }

        @Override
        public int getMonth() {
            return this.instance.getMonth();
        }

        @Override
        public int getYear() {
            return this.instance.getYear();
        }

        public Builder clearDay() {
            // copyOnWrite runs before each change so the shared default instance, or a message
            // already built, is not modified.
            copyOnWrite();
            YearMonthDay.clearDayOn(this.instance);
            return this;
        }

        public Builder clearMonth() {
            copyOnWrite();
            YearMonthDay.clearMonthOn(this.instance);
            return this;
        }

        public Builder clearYear() {
            copyOnWrite();
            YearMonthDay.clearYearOn(this.instance);
            return this;
        }

        public Builder setDay(int value) {
            copyOnWrite();
            YearMonthDay.setDayOn(this.instance, value);
            return this;
        }

        public Builder setMonth(int value) {
            copyOnWrite();
            YearMonthDay.setMonthOn(this.instance, value);
            return this;
        }

        public Builder setYear(int value) {
            copyOnWrite();
            YearMonthDay.setYearOn(this.instance, value);
            return this;
        }
    }

    /**
     * Static bridges used by the Builder's methods. Each one forwards to the matching setter or
     * clear method on the given message.
     */
    public static void setYearOn(YearMonthDay yearMonthDay, int i) {
        yearMonthDay.setYear(i);
    }

    public static void clearYearOn(YearMonthDay yearMonthDay) {
        yearMonthDay.clearYear();
    }

    public static void setMonthOn(YearMonthDay yearMonthDay, int i) {
        yearMonthDay.setMonth(i);
    }

    public static void clearMonthOn(YearMonthDay yearMonthDay) {
        yearMonthDay.clearMonth();
    }

    public static void setDayOn(YearMonthDay yearMonthDay, int i) {
        yearMonthDay.setDay(i);
    }

    public static void clearDayOn(YearMonthDay yearMonthDay) {
        yearMonthDay.clearDay();
    }
}

/*
 * Protocol-buffer lite message holding a session id string as field 1 and a repeated list of
 * SessionVerbosity values, stored as enum numbers, as field 2. Reads go straight to the fields;
 * the Builder edits its own instance through copyOnWrite and the static set, add and clear
 * helpers, which call the private and final mutators. A registered DEFAULT_INSTANCE is the
 * prototype for new builders and every parseFrom overload, and dynamicMethod answers the runtime's
 * requests for instances, builders, field layout and the shared parser.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Objects;

public final class SessionInfo2 extends com.google.protobuf.GeneratedMessageLite<SessionInfo2, SessionInfo2.Builder> implements SessionInfoOrBuilder {
    /**
     * Created on the first GET_PARSER request and published through this volatile field so other
     * threads see the finished parser.
     */
    private static volatile MessageParser<SessionInfo2> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int SESSION_VERBOSITY_FIELD_NUMBER = 2;
    /**
     * Presence bits: bit 1 records that the session id was set explicitly and is what hasSessionId
     * reads; both assign methods set it and resetSessionId clears it.
     */
    private int bitField0_;
    private String sessionId_ = "";
    /**
     * Holds SessionVerbosity enum numbers, not enum objects; starts as the shared empty list,
     * which is swapped for a mutable copy before any write.
     */
    private com.google.protobuf.Internal.IntList sessionVerbosity_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
    /**
     * Maps a stored number back to its enum for the list view; a number with no matching constant
     * reads as SESSION_VERBOSITY_NONE rather than null.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<Integer, SessionVerbosity> sessionVerbosity_converter_ = new com.google.protobuf.Internal.ListAdapter.Converter<Integer, SessionVerbosity>() {
        @Override
        public SessionVerbosity convert(Integer num) {
            SessionVerbosity forNumber = SessionVerbosity.forNumber(num.intValue());
            return forNumber == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : forNumber;
        }
    };
    /**
     * Prototype for newBuilder and every parse call; registered with the runtime in the static
     * block below.
     */
    private static final SessionInfo2 DEFAULT_INSTANCE = new SessionInfo2();

    /**
     * Each mutator calls copyOnWrite before delegating, so edits land on the builder's own
     * instance rather than on a shared message; getters read that instance directly.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SessionInfo2, Builder> implements SessionInfoOrBuilder {
        public Builder addAllSessionVerbosity(Iterable<? extends SessionVerbosity> iterable) {
            copyOnWrite();
            SessionInfo2.addAllSessionVerbosity(this.instance, iterable);
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getSessionIdBytes() {
            return ((SessionInfo2) this.instance).getSessionIdBytes();
        }

        public Builder setSessionVerbosity(int i, SessionVerbosity sessionVerbosity) {
            copyOnWrite();
            SessionInfo2.setSessionVerbosity(this.instance, i, sessionVerbosity);
            return this;
        }

        @Override
        public String getSessionId() {
            return ((SessionInfo2) this.instance).getSessionId();
        }

        @Override
        public int getSessionVerbosityCount() {
            return ((SessionInfo2) this.instance).getSessionVerbosityCount();
        }

        public Builder addSessionVerbosity(SessionVerbosity sessionVerbosity) {
            copyOnWrite();
            SessionInfo2.addSessionVerbosity(this.instance, sessionVerbosity);
            return this;
        }

        @Override
        public boolean hasSessionId() {
            return ((SessionInfo2) this.instance).hasSessionId();
        }

        public Builder() {
            // A new builder starts from the default instance, so the first edit makes copyOnWrite
            // produce a fresh message.
            super(SessionInfo2.defaultInstanceForBuilder());
        }

        @Override
        public List<SessionVerbosity> getSessionVerbosityList() {
            return ((SessionInfo2) this.instance).getSessionVerbosityList();
        }

        public Builder setSessionId(String str) {
            copyOnWrite();
            SessionInfo2.setSessionId(this.instance, str);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            SessionInfo2.clearSessionId(this.instance);
            return this;
        }

        public Builder setSessionIdBytes(com.google.protobuf.ByteString byteString) {
            copyOnWrite();
            SessionInfo2.setSessionIdBytes(this.instance, byteString);
            return this;
        }

        @Override
        public SessionVerbosity getSessionVerbosity(int i) {
            return ((SessionInfo2) this.instance).getSessionVerbosity(i);
        }

        public Builder clearSessionVerbosity() {
            copyOnWrite();
            SessionInfo2.clearSessionVerbosity(this.instance);
            return this;
        }
    }

    static {
        // Registration lets the protobuf runtime look up the default instance by class.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SessionInfo2.class, DEFAULT_INSTANCE);
    }

    public static void addAllSessionVerbosity(SessionInfo2 sessionInfo2, Iterable iterable) {
        sessionInfo2.addAllSessionVerbosityValues(iterable);
    }

    public static void addSessionVerbosity(SessionInfo2 sessionInfo2, SessionVerbosity sessionVerbosity) {
        sessionInfo2.addSessionVerbosityValue(sessionVerbosity);
    }

    /**
     * Appends each element's number in iteration order; a null element throws at getNumber after
     * earlier elements are already appended.
     */
    public final void addAllSessionVerbosityValues(Iterable<? extends SessionVerbosity> iterable) {
        ensureSessionVerbosityIsMutable();
        for (SessionVerbosity sessionVerbosity : iterable) {
            this.sessionVerbosity_.addInt(sessionVerbosity.getNumber());
        }
    }

    public final void addSessionVerbosityValue(SessionVerbosity sessionVerbosity) {
        // The null check comes before the list is made mutable, so a null argument leaves the
        // message untouched.
        Objects.requireNonNull(sessionVerbosity);
        ensureSessionVerbosityIsMutable();
        this.sessionVerbosity_.addInt(sessionVerbosity.getNumber());
    }

    private void assignSessionId(String str) {
        // A null id is rejected before the presence bit is set, so hasSessionId stays as it was.
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.sessionId_ = str;
    }

    private void assignSessionIdBytes(com.google.protobuf.ByteString byteString) {
        // Decodes the bytes as UTF-8 and stores the string; getSessionIdBytes encodes it again on
        // each call.
        this.sessionId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public static SessionInfo2 defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static SessionInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void resetSessionId() {
        // AND with -2 clears only bit 1, so hasSessionId turns false while other bits survive, and
        // the id goes back to the default instance's value.
        this.bitField0_ &= -2;
        this.sessionId_ = getDefaultInstance().getSessionId();
    }

    public static void setSessionId(SessionInfo2 sessionInfo2, String str) {
        sessionInfo2.assignSessionId(str);
    }

    public static void setSessionIdBytes(SessionInfo2 sessionInfo2, com.google.protobuf.ByteString byteString) {
        sessionInfo2.assignSessionIdBytes(byteString);
    }

    public static void setSessionVerbosity(SessionInfo2 sessionInfo2, int i, SessionVerbosity sessionVerbosity) {
        sessionInfo2.setSessionVerbosityValue(i, sessionVerbosity);
    }

    public final void setSessionVerbosityValue(int i, SessionVerbosity sessionVerbosity) {
        Objects.requireNonNull(sessionVerbosity);
        ensureSessionVerbosityIsMutable();
        // Overwrites the number at index i, which must already exist; this does not append.
        this.sessionVerbosity_.setInt(i, sessionVerbosity.getNumber());
    }

    public static Builder newBuilder() {
        // Builder seeded from the default instance, that is, with no fields set.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static SessionInfo2 parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can share one stream.
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionInfo2 parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MessageParser<SessionInfo2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearSessionId(SessionInfo2 sessionInfo2) {
        sessionInfo2.resetSessionId();
    }

    public final void resetSessionVerbosity() {
        // Swaps in the shared empty list rather than clearing in place; a later add copies it
        // again through ensureSessionVerbosityIsMutable.
        this.sessionVerbosity_ = com.google.protobuf.GeneratedMessageLite.emptyIntList();
    }

    public static void clearSessionVerbosity(SessionInfo2 sessionInfo2) {
        sessionInfo2.resetSessionVerbosity();
    }

    public static Builder newBuilder(SessionInfo2 sessionInfo2) {
        // Builder that starts with the given message's fields merged onto the default instance.
        return DEFAULT_INSTANCE.createBuilder(sessionInfo2);
    }

    public static SessionInfo2 parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static SessionInfo2 parseFrom(com.google.protobuf.ByteString byteString, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final void ensureSessionVerbosityIsMutable() {
        com.google.protobuf.Internal.IntList intList = this.sessionVerbosity_;
        // A list that is already modifiable, such as one copied by an earlier add, is reused, so
        // only the first write after the shared empty list was installed pays for a copy.
        if (intList.isModifiable()) {
            return;
        }
        this.sessionVerbosity_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(intList);
    }

    public static SessionInfo2 parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SessionInfo2 parseFrom(com.google.protobuf.CodedInputStream codedInput) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static SessionInfo2 parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SessionInfo2 parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static SessionInfo2 parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static SessionInfo2 parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static SessionInfo2 parseFrom(byte[] bArr, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static SessionInfo2 parseFrom(com.google.protobuf.CodedInputStream codedInput, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    @Override
    public com.google.protobuf.ByteString getSessionIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.sessionId_);
    }

    @Override
    public String getSessionId() {
        return this.sessionId_;
    }

    @Override
    public int getSessionVerbosityCount() {
        return this.sessionVerbosity_.size();
    }

    @Override
    public List<SessionVerbosity> getSessionVerbosityList() {
        // Returns an adapter over the stored numbers that converts each element through
        // sessionVerbosity_converter_ when read, so it follows the int list it wraps.
        return new com.google.protobuf.Internal.ListAdapter<>(this.sessionVerbosity_, sessionVerbosity_converter_);
    }

    @Override
    public boolean hasSessionId() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public SessionVerbosity getSessionVerbosity(int i) {
        // Same fallback as the converter: a stored number with no constant returns
        // SESSION_VERBOSITY_NONE, while an index outside 0 to count minus 1 throws.
        SessionVerbosity forNumber = SessionVerbosity.forNumber(this.sessionVerbosity_.getInt(i));
        return forNumber == null ? SessionVerbosity.SESSION_VERBOSITY_NONE : forNumber;
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Entry point the protobuf lite runtime uses to obtain new instances, builders, the field
        // layout, the default instance and the parser for this type.
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfo2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names the presence field, then the storage of fields 1 and 2 in
                // order, plus the enum's verifier used to check field 2 numbers while parsing.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "sessionId_", "sessionVerbosity_", SessionVerbosity.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser<SessionInfo2> parser = PARSER;
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so concurrent first calls create a single parser.
                if (parser == null) {
                    synchronized (SessionInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized unconditionally, and the set request records nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other runtime request is unsupported for this type.
                throw new UnsupportedOperationException();
        }
    }
}

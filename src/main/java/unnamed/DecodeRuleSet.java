/*
 * Protocol buffer message holding a repeated list of Track rules and one boolean flag, exposed to
 * the rest of the program through the TrackCollection interface. Every parse, parser and
 * newBuilder call works from the single DEFAULT_INSTANCE built in the static initializer. Methods
 * that edit the list in place call ensureRulesMutable first. The nested Builder calls Di() before
 * each change and then hands the work to one of the static helpers on the message. isLoaded
 * reports the flag, and getTracks returns the list field itself, while the Builder's getTracks
 * wraps it as unmodifiable.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class DecodeRuleSet extends com.google.protobuf.H<DecodeRuleSet, DecodeRuleSet.Builder> implements TrackCollection {

    /**
     * Rules are field 1 and the flag is field 2; the BUILD_MESSAGE_INFO table in mi lists them in
     * that same order.
     */
    public static final int FULLY_DECODE_RESERVED_EXPANSION_FIELD_NUMBER = 2;
    public static final int RULES_FIELD_NUMBER = 1;
    private static final DecodeRuleSet DEFAULT_INSTANCE;
    /**
     * Created lazily in the GET_PARSER branch of mi; it is volatile so the double-checked lock
     * there publishes a fully built parser to other threads.
     */
    private static volatile MessageParser<DecodeRuleSet> PARSER;
    /**
     * Backs isLoaded; it is false by default and after clearFullyDecodeReservedExpansion.
     */
    private boolean fullyDecodeReservedExpansion_;
    /**
     * Starts as the value of H.si(), which is the same value clearRules restores;
     * ensureRulesMutable may swap it for the result of H.Mi before an edit.
     */
    private com.google.protobuf.L.k<Track> rules_ = com.google.protobuf.H.si();

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before any static parse or builder
        // method reads it.
        DecodeRuleSet decodeRuleSet = new DecodeRuleSet();
        DEFAULT_INSTANCE = decodeRuleSet;
        com.google.protobuf.H.kj(DecodeRuleSet.class, decodeRuleSet);
    }

    /**
     * Replaces the list instead of editing it, which is why it does not call ensureRulesMutable.
     */
    private void clearRules() {
        this.rules_ = com.google.protobuf.H.si();
    }

    /**
     * Runs before every in-place edit of rules_: when rules.S() is false the field is replaced by
     * H.Mi(rules), so the edit that follows lands on the list now stored in the field.
     */
    private void ensureRulesMutable() {
        com.google.protobuf.L.k<Track> rules = this.rules_;
        if (!rules.S()) {
            this.rules_ = com.google.protobuf.H.Mi(rules);
        }
    }

    public static DecodeRuleSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Both newBuilder overloads go through DEFAULT_INSTANCE and cast the result to Builder; the
     * second one also passes the prototype along.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ii();
    }

    public static Builder newBuilder(DecodeRuleSet prototype) {
        return (Builder) DEFAULT_INSTANCE.ji(prototype);
    }

    /**
     * Each parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and its input, plus
     * the extension registry when one is given, to a matching static H method. Stream and m
     * overloads declare IOException, while the k, ByteBuffer and byte array overloads declare
     * InvalidProtocolBufferException.
     */
    public static DecodeRuleSet parseFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.H.Si(DEFAULT_INSTANCE, inputStream);
    }

    public static DecodeRuleSet parseFrom(InputStream inputStream, com.google.protobuf.x extensionRegistry) throws IOException {
        return com.google.protobuf.H.Ti(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DecodeRuleSet parseFrom(com.google.protobuf.k data) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.Ui(DEFAULT_INSTANCE, data);
    }

    public static DecodeRuleSet parseFrom(com.google.protobuf.k data, com.google.protobuf.x extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.Vi(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DecodeRuleSet parseFrom(com.google.protobuf.m input) throws IOException {
        return com.google.protobuf.H.Wi(DEFAULT_INSTANCE, input);
    }

    public static DecodeRuleSet parseFrom(com.google.protobuf.m input, com.google.protobuf.x extensionRegistry) throws IOException {
        return com.google.protobuf.H.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DecodeRuleSet parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.H.Yi(DEFAULT_INSTANCE, inputStream);
    }

    public static DecodeRuleSet parseDelimitedFrom(InputStream inputStream, com.google.protobuf.x extensionRegistry) throws IOException {
        return com.google.protobuf.H.Zi(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static DecodeRuleSet parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.aj(DEFAULT_INSTANCE, buffer);
    }

    public static DecodeRuleSet parseFrom(ByteBuffer buffer, com.google.protobuf.x extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.bj(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static DecodeRuleSet parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.cj(DEFAULT_INSTANCE, bytes);
    }

    public static DecodeRuleSet parseFrom(byte[] bytes, com.google.protobuf.x extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.dj(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * Goes through X6 on DEFAULT_INSTANCE rather than reading the PARSER field directly.
     */
    public static MessageParser<DecodeRuleSet> parser() {
        return DEFAULT_INSTANCE.X6();
    }

    /**
     * Removes by position, so every later rule moves down one index.
     */
    private void removeRules(int i) {
        ensureRulesMutable();
        this.rules_.remove(i);
    }

    /**
     * Returns the same object as getDefaultInstance; the Builder constructor uses this name.
     */
    public static DecodeRuleSet defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static bridges let the nested Builder reach the message's mutators, including the
     * private ones. insertRules maps to the two-argument addRules, so it inserts rather than
     * replaces.
     */
    public static void setRules(DecodeRuleSet decodeRuleSet, int i, Track track) {
        decodeRuleSet.setRules(i, track);
    }

    public static void addRules(DecodeRuleSet decodeRuleSet, Track track) {
        decodeRuleSet.addRules(track);
    }

    public static void insertRules(DecodeRuleSet decodeRuleSet, int i, Track track) {
        decodeRuleSet.addRules(i, track);
    }

    public static void addAllRules(DecodeRuleSet decodeRuleSet, Iterable iterable) {
        decodeRuleSet.addAllRules(iterable);
    }

    public static void clearRules(DecodeRuleSet decodeRuleSet) {
        decodeRuleSet.clearRules();
    }

    public static void removeRules(DecodeRuleSet decodeRuleSet, int i) {
        decodeRuleSet.removeRules(i);
    }

    public static void setFullyDecodeReservedExpansion(DecodeRuleSet decodeRuleSet, boolean z) {
        decodeRuleSet.setFullyDecodeReservedExpansion(z);
    }

    public static void clearFullyDecodeReservedExpansion(DecodeRuleSet decodeRuleSet) {
        decodeRuleSet.clearFullyDecodeReservedExpansion();
    }

    /**
     * ensureRulesMutable runs before a.m receives rules_, so a.m is given the list the field holds
     * after that check.
     */
    private void addAllRules(Iterable<? extends Track> iterable) {
        ensureRulesMutable();
        com.google.protobuf.a.m(iterable, this.rules_);
    }

    /**
     * Returns the same element as getTrack, typed as StackTraceOrBuilder.
     */
    public StackTraceOrBuilder getRulesOrBuilder(int i) {
        return this.rules_.get(i);
    }

    @Override
    public Track getTrack(int i) {
        return this.rules_.get(i);
    }

    public List<? extends StackTraceOrBuilder> getRulesOrBuilderList() {
        return this.rules_;
    }

    @Override
    public int getTrackCount() {
        return this.rules_.size();
    }

    /**
     * Returns the rules_ field with no wrapping; only the Builder's getTracks wraps the list as
     * unmodifiable.
     */
    @Override
    public List<Track> getTracks() {
        return this.rules_;
    }

    /**
     * The TrackCollection load state is answered by the field 2 flag.
     */
    @Override
    public boolean isLoaded() {
        return this.fullyDecodeReservedExpansion_;
    }

    public final void setFullyDecodeReservedExpansion(boolean z) {
        this.fullyDecodeReservedExpansion_ = z;
    }

    /**
     * track.getClass() throws NullPointerException for a null track before the list is touched, so
     * a null never enters rules_.
     */
    public final void setRules(int i, Track track) {
        track.getClass();
        ensureRulesMutable();
        this.rules_.set(i, track);
    }

    /**
     * Dispatches per-operation requests by enum value. NEW_MUTABLE_INSTANCE and NEW_BUILDER create
     * fresh objects, and GET_DEFAULT_INSTANCE returns the shared instance. The
     * memoized-initialized query always answers 1, and setting it returns null. Any other value
     * throws UnsupportedOperationException.
     */
    @Override
    public final Object mi(com.google.protobuf.H.i method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DecodeRuleSet();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The entries follow field numbers 1 then 2, and Track.class names the element
                // type of the list.
                Object[] objects = {"rules_", Track.class, "fullyDecodeReservedExpansion_"};
                return com.google.protobuf.H.Oi(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read first, and only when it is
                // null does the code lock on the class and check again, so concurrent first calls
                // create at most one parser.
                MessageParser<DecodeRuleSet> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DecodeRuleSet.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new com.google.protobuf.H.c<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Inserts at index i and shifts later rules up by one. The null check runs before
     * ensureRulesMutable, so a call rejected for a null track does not reach the list.
     */
    public final void addRules(int i, Track track) {
        track.getClass();
        ensureRulesMutable();
        this.rules_.add(i, track);
    }

    public final void addRules(Track track) {
        track.getClass();
        ensureRulesMutable();
        this.rules_.add(track);
    }

    /**
     * Resets the flag to false, its default.
     */
    public final void clearFullyDecodeReservedExpansion() {
        this.fullyDecodeReservedExpansion_ = false;
    }

    /**
     * Getters call the same-named methods on Y. Each mutator calls Di() first, then passes Y to a
     * DecodeRuleSet static helper, and returns this so calls can be chained.
     */
    public static final class Builder extends com.google.protobuf.H.b<DecodeRuleSet, Builder> implements TrackCollection {

        @Override
        public Track getTrack(int i) {
            return this.Y.getTrack(i);
        }

        @Override
        public int getTrackCount() {
            return this.Y.getTrackCount();
        }

        @Override
        public List<Track> getTracks() {
            // Wrapping the list means callers cannot add or remove rules through the builder's
            // view.
            return Collections.unmodifiableList(((DecodeRuleSet) this.Y).getTracks());
        }

        @Override
        public boolean isLoaded() {
            return this.Y.isLoaded();
        }

        public Builder addAllRules(Iterable<? extends Track> iterable) {
            Di();
            DecodeRuleSet.addAllRules(this.Y, iterable);
            return this;
        }

        /**
         * Track.Builder overloads store the Track returned by builder.t() at the time of the call.
         */
        public Builder setRules(int i, Track.Builder builder) {
            Di();
            DecodeRuleSet.setRules(this.Y, i, builder.t());
            return this;
        }

        public Builder setRules(int i, Track track) {
            Di();
            DecodeRuleSet.setRules(this.Y, i, track);
            return this;
        }

        public Builder addRules(Track.Builder builder) {
            Di();
            DecodeRuleSet.addRules(this.Y, builder.t());
            return this;
        }

        public Builder addRules(Track track) {
            Di();
            DecodeRuleSet.addRules(this.Y, track);
            return this;
        }

        public Builder clearFullyDecodeReservedExpansion() {
            Di();
            DecodeRuleSet.clearFullyDecodeReservedExpansion(this.Y);
            return this;
        }

        public Builder clearRules() {
            Di();
            DecodeRuleSet.clearRules(this.Y);
            return this;
        }

        public Builder removeRules(int i) {
            Di();
            DecodeRuleSet.removeRules(this.Y, i);
            return this;
        }

        public Builder setFullyDecodeReservedExpansion(boolean z) {
            Di();
            DecodeRuleSet.setFullyDecodeReservedExpansion(this.Y, z);
            return this;
        }

        /**
         * Starts from the shared default instance.
         */
        public Builder() {
            super(DecodeRuleSet.defaultInstance());
        }

        /**
         * The index-taking addRules overloads route to insertRules, which inserts at i; setRules
         * instead replaces the rule at i.
         */
        public Builder addRules(int i, Track.Builder builder) {
            Di();
            DecodeRuleSet.insertRules(this.Y, i, builder.t());
            return this;
        }

        public Builder addRules(int i, Track track) {
            Di();
            DecodeRuleSet.insertRules(this.Y, i, track);
            return this;
        }
    }
}

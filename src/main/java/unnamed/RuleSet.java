/*
 * Protobuf-style message holding one repeated field of Rule values (field number 1) and exposing
 * it through ItemListSource. A single DEFAULT_INSTANCE, built in the static block, is the starting
 * point for every parse, builder and parser call. Builder edits its Y message only through the
 * static ...Of helpers, which reach the private list methods. Every in-place list change first
 * runs ensureRulesMutable, while clearing swaps in a fresh list. The parser is created lazily once
 * and cached in PARSER.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class RuleSet extends com.google.protobuf.H<RuleSet, RuleSet.Builder>
        implements ItemListSource {
    private static final RuleSet DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked creation in mi hands other threads a fully built parser.
     */
    private static volatile MessageParser<RuleSet> PARSER;
    public static final int RULES_FIELD_NUMBER = 1;
    /**
     * May be replaced by ensureRulesMutable or clearRules, so a list returned earlier by getItems
     * or getRulesOrBuilderList can stop tracking this message.
     */
    private com.google.protobuf.L.k<Rule> rules_;

    /**
     * Every mutator calls Di() before changing Y and then delegates to a static helper of RuleSet;
     * the getters read Y directly.
     */
    public static final class Builder extends com.google.protobuf.H.b<RuleSet, Builder>
            implements ItemListSource {
        public Builder() {
            super(RuleSet.getDefaultInstance());
        }

        @Override
        public Rule getItem(int index) {
            return Y.getItem(index);
        }

        @Override
        public int getCount() {
            return Y.getCount();
        }

        @Override
        public List<Rule> getItems() {
            // Unlike RuleSet.getItems, this wraps the list so that builder callers cannot change
            // it through the returned view.
            return Collections.unmodifiableList(((RuleSet) Y).getItems());
        }

        public Builder addAllRules(Iterable<? extends Rule> values) {
            Di();
            RuleSet.addAllRulesOf(Y, values);
            return this;
        }

        public Builder addRules(int index, Rule.Builder builderForValue) {
            Di();
            // What gets inserted at index is the value of builderForValue.t(), not the builder
            // itself.
            RuleSet.addRulesAt(Y, index, builderForValue.t());
            return this;
        }

        public Builder addRules(int index, Rule value) {
            Di();
            RuleSet.addRulesAt(Y, index, value);
            return this;
        }

        public Builder addRules(Rule.Builder builderForValue) {
            Di();
            RuleSet.addRulesOf(Y, builderForValue.t());
            return this;
        }

        public Builder addRules(Rule value) {
            Di();
            RuleSet.addRulesOf(Y, value);
            return this;
        }

        public Builder clearRules() {
            Di();
            RuleSet.clearRulesOf(Y);
            return this;
        }

        public Builder removeRules(int index) {
            Di();
            RuleSet.removeRulesOf(Y, index);
            return this;
        }

        public Builder setRules(int index, Rule.Builder builderForValue) {
            Di();
            RuleSet.setRulesOf(Y, index, builderForValue.t());
            return this;
        }

        public Builder setRules(int index, Rule value) {
            Di();
            RuleSet.setRulesOf(Y, index, value);
            return this;
        }
    }

    static {
        // The default instance is created and passed to H.kj before any static method can hand it
        // out.
        RuleSet ruleSet = new RuleSet();
        DEFAULT_INSTANCE = ruleSet;
        com.google.protobuf.H.kj(RuleSet.class, ruleSet);
    }

    public RuleSet() {
        // New messages start with the list H.si() returns; clearRules uses the same call.
        rules_ = com.google.protobuf.H.si();
    }

    /**
     * Private; callers outside this class reach it only through addAllRulesOf.
     */
    private void addAllRules(Iterable<? extends Rule> iterable) {
        ensureRulesMutable();
        com.google.protobuf.a.m(iterable, rules_);
    }

    public final void addRules(Rule ruleObject) {
        // Calling getClass() on a null rule throws NullPointerException before the list is
        // touched, so null entries are never stored; addRules(int, Rule) and setRules use the same
        // check.
        ruleObject.getClass();
        ensureRulesMutable();
        rules_.add(ruleObject);
    }

    public final void addRules(int index, Rule ruleObject) {
        ruleObject.getClass();
        ensureRulesMutable();
        rules_.add(index, ruleObject);
    }

    private void clearRules() {
        rules_ = com.google.protobuf.H.si();
    }

    /**
     * Runs before every add, addAll, remove and set. When rules_.S() is false it swaps rules_ for
     * H.Mi(rules), so the change lands on the new list, not the old one.
     */
    private void ensureRulesMutable() {
        com.google.protobuf.L.k<Rule> rules = rules_;
        if (!rules.S()) {
            rules_ = com.google.protobuf.H.Mi(rules);
        }
    }

    /**
     * getDefaultInstance and defaultInstance return the same object.
     */
    public static RuleSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RuleSet defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ii();
    }

    public static Builder newBuilderFrom(RuleSet ruleSet) {
        return (Builder) DEFAULT_INSTANCE.ji(ruleSet);
    }

    public static RuleSet parseFrom(InputStream inputStream) throws IOException {
        // Every parse overload passes DEFAULT_INSTANCE as the prototype; the registry variants
        // also forward the registry unchanged.
        return com.google.protobuf.H.Si(DEFAULT_INSTANCE, inputStream);
    }

    public static RuleSet parseFrom(InputStream inputStream, com.google.protobuf.x registry)
            throws IOException {
        return com.google.protobuf.H.Ti(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RuleSet parseFrom(com.google.protobuf.k byteString) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.Ui(DEFAULT_INSTANCE, byteString);
    }

    public static RuleSet parseFrom(com.google.protobuf.k byteString, com.google.protobuf.x registry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.H.Vi(DEFAULT_INSTANCE, byteString, registry);
    }

    public static RuleSet parseFrom(com.google.protobuf.m input) throws IOException {
        return com.google.protobuf.H.Wi(DEFAULT_INSTANCE, input);
    }

    public static RuleSet parseFrom(com.google.protobuf.m input, com.google.protobuf.x registry)
            throws IOException {
        return com.google.protobuf.H.Xi(DEFAULT_INSTANCE, input, registry);
    }

    public static RuleSet parseDelimitedFrom(InputStream inputStream) throws IOException {
        return com.google.protobuf.H.Yi(DEFAULT_INSTANCE, inputStream);
    }

    public static RuleSet parseDelimitedFrom(InputStream inputStream, com.google.protobuf.x registry)
            throws IOException {
        return com.google.protobuf.H.Zi(DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RuleSet parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.aj(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RuleSet parseFrom(ByteBuffer byteBuffer, com.google.protobuf.x registry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.H.bj(DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RuleSet parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.cj(DEFAULT_INSTANCE, bytes);
    }

    public static RuleSet parseFrom(byte[] bytes, com.google.protobuf.x registry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.H.dj(DEFAULT_INSTANCE, bytes, registry);
    }

    public static MessageParser<RuleSet> parser() {
        return DEFAULT_INSTANCE.X6();
    }

    private void removeRules(int index) {
        ensureRulesMutable();
        rules_.remove(index);
    }

    public final void setRules(int index, Rule rulesValue) {
        rulesValue.getClass();
        ensureRulesMutable();
        rules_.set(index, rulesValue);
    }

    @Override
    public final Object mi(com.google.protobuf.H.i method, Object arg0, Object arg1) {
        // Dispatches the base class's method kinds; any kind not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RuleSet();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the single field rules_ and its element class Rule.
                Object[] objects = {"rules_", Rule.class};
                return com.google.protobuf.H.Oi(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so concurrent first calls build only one parser.
                MessageParser<RuleSet> parser = PARSER;
                if (parser == null) {
                    synchronized (RuleSet.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.H.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, whatever state the message is in; the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public RuleOrBuilder getRules(int index) {
        return rules_.get(index);
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        // Returns the live backing list, not a copy.
        return rules_;
    }

    /**
     * These static helpers are Builder's entry points into the list methods; each forwards its
     * arguments unchanged.
     */
    public static void addAllRulesOf(RuleSet ruleSet, Iterable iterable) {
        ruleSet.addAllRules(iterable);
    }

    public static void addRulesAt(RuleSet ruleSet, int index, Rule rule) {
        ruleSet.addRules(index, rule);
    }

    public static void addRulesOf(RuleSet ruleSet, Rule rule) {
        ruleSet.addRules(rule);
    }

    public static void clearRulesOf(RuleSet ruleSet) {
        ruleSet.clearRules();
    }

    public static void removeRulesOf(RuleSet ruleSet, int index) {
        ruleSet.removeRules(index);
    }

    public static void setRulesOf(RuleSet ruleSet, int index, Rule rule) {
        ruleSet.setRules(index, rule);
    }

    @Override
    public Rule getItem(int index) {
        return rules_.get(index);
    }

    @Override
    public int getCount() {
        return rules_.size();
    }

    @Override
    public List<Rule> getItems() {
        // Returns rules_ itself. Later in-place adds and sets show up here, but after a clear, or
        // a swap in ensureRulesMutable, this reference stays on the old list.
        return rules_;
    }
}

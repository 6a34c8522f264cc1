/*
 * Protobuf-lite message with a string selector (field 1) and a map from string keys to int64 costs
 * (field 2). Reads use internalMetricCosts and are exposed as unmodifiable views. Writes go
 * through the static helpers that Builder calls after Di(), and those helpers reach
 * mutableInternalMetricCosts. dynamicMethod answers the GeneratedMessageLite runtime's requests
 * for new instances, builders, message info, the default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class SelectorMetrics extends
        GeneratedMessageLite<SelectorMetrics, SelectorMetrics.Builder> implements
        SelectorMetricsOrBuilder {

    public SelectorMetrics() {
        super();
        metricCosts_ = MapFieldLite.g();
        selector_ = "";
    }

    public static final class MetricCostsDefaultEntry {

        /**
         * Entry template for field 2: STRING keys with an empty default and INT64 values
         * defaulting to 0L; BUILD_MESSAGE_INFO passes it with the field names.
         */
        public static final MapEntryLite<String, Long> defaultEntry =
                MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64,
                        0L);
    }

    /**
     * Read methods cast Y to SelectorMetrics and delegate to it. Every mutator calls Di() first
     * and then edits through SelectorMetrics' static helpers.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<SelectorMetrics, Builder> implements
            SelectorMetricsOrBuilder {

        public Builder() {
            super(defaultInstance());
        }

        @Override
        public String getSelector() {
            return ((SelectorMetrics) Y).getSelector();
        }

        @Override
        public ByteString getSelectorBytes() {
            return ((SelectorMetrics) Y).getSelectorBytes();
        }

        public Builder setSelectorField(String value) {
            Di();
            setSelector((SelectorMetrics) Y, value);
            return this;
        }

        public Builder setSelectorFieldBytes(ByteString value) {
            Di();
            setSelectorBytes((SelectorMetrics) Y, value);
            return this;
        }

        @Override
        public int getMetricCostsCount() {
            return ((SelectorMetrics) Y)
                    .getMetricCostsMap()
                    .size();
        }

        @Override
        public boolean containsMetric(String key) {
            // key.getClass() throws NullPointerException for a null key before the map is read.
            key.getClass();
            return ((SelectorMetrics) Y)
                    .getMetricCostsMap()
                    .containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, Long> getMetricCosts() {
            return getMetricCostsMap();
        }

        @Override
        public Map<String, Long> getMetricCostsMap() {
            // Wrapped as unmodifiable, so callers can change the costs only through the builder's
            // mutators.
            return Collections.unmodifiableMap(((SelectorMetrics) Y)
                    .getMetricCostsMap());
        }

        @Override
        public long getMetricCostOrDefault(
                String key,
                long value) {
            key.getClass();
            Map<String, Long>
                    map = ((SelectorMetrics) Y)
                    .getMetricCostsMap();
            // containsKey guards the unboxing of get. For example, with map {"a"=3}, key "a"
            // returns 3 and key "b" with value 9 returns 9.
            if (map.containsKey(key)) {
                return map.get(key);
            } else
                return value;
        }

        @Override
        public long getMetricCost(String key) {
            key.getClass();
            Map<String, Long>
                    map = ((SelectorMetrics) Y)
                    .getMetricCostsMap();
            // An absent key throws IllegalArgumentException instead of yielding 0.
            if (map.containsKey(key)) {
                return map.get(key);
            } else
                throw new IllegalArgumentException();
        }

        public Builder clearMetricCosts() {
            Di();
            mutableMetricCostsOf(((SelectorMetrics) Y))
                    .clear();
            return this;
        }

        public Builder removeMetricCost(String key) {
            // A null key is rejected before Di() runs.
            key.getClass();
            Di();
            mutableMetricCostsOf(((SelectorMetrics) Y))
                    .remove(key);
            return this;
        }

        public Builder putAllMetricCosts(
                Map<String, Long> values) {
            Di();
            mutableMetricCostsOf(((SelectorMetrics) Y))
                    .putAll(values);
            return this;
        }

        public Builder putMetricCost(
                String key,
                long value) {
            key.getClass();
            Di();
            // The long value is boxed to Long when it is stored; an existing entry for the same
            // key is replaced.
            mutableMetricCostsOf(((SelectorMetrics) Y))
                    .put(key, value);
            return this;
        }

        public Builder clearSelectorField() {
            Di();
            clearSelector((SelectorMetrics) Y);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each MethodToInvoke case returns what the runtime asks for, and any other value falls
        // through to UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SelectorMetrics();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects =
                        new Object[] {"selector_", "metricCosts_"
                        , MetricCostsDefaultEntry.defaultEntry
                        };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE,
                        info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SelectorMetrics> parser =
                        PARSER ;
                // Double-checked locking on the volatile PARSER: the first read avoids the lock
                // once the parser exists, and the second read inside the lock stops two threads
                // from each creating one.
                if (parser == null) {
                    synchronized (SelectorMetrics.class) {
                        parser =
                                PARSER ;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<SelectorMetrics>(
                                            DEFAULT_INSTANCE);
                            PARSER =
                                    parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 every time, and the SET case returns null, so no initialization state
                // is ever stored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static volatile Parser<SelectorMetrics> PARSER;
    private String selector_;
    private MapFieldLite<String, Long> metricCosts_;

    public static final int SELECTOR_FIELD_NUMBER = 1;

    /**
     * getClass() rejects null before assignment, so selector_ never becomes null through this
     * path.
     */
    private void setSelector(String string0) {
        string0.getClass();
        selector_ = string0;
    }

    public static final int METRIC_COSTS_FIELD_NUMBER = 2;

// get
    @Override
    public String getSelector() {
        return selector_;
    }

// get bytes
    @Override
    public ByteString getSelectorBytes() {
        // Encodes selector_ as UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(selector_);
    }

    private void setSelectorBytes(ByteString input) {
        // Throws for byte strings that are not valid UTF-8 before anything is stored; only then is
        // the result of Q0() assigned.
        AbstractMessageLite.checkByteStringIsUtf8(input);
        selector_ = input.Q0();
    }

    /**
     * Declared before the static block, and static initializers run in textual order, so the
     * instance exists when it is registered.
     */
    private static final SelectorMetrics DEFAULT_INSTANCE = new SelectorMetrics();

    static {
        // Registers DEFAULT_INSTANCE with GeneratedMessageLite when the class loads.
        GeneratedMessageLite.registerDefaultInstance(
                SelectorMetrics.class,
                DEFAULT_INSTANCE);
    }

    public static SelectorMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE ;
    }

// set
    public static void setSelector(
            SelectorMetrics object0,
            String string0) {
        object0.setSelector(string0);
    }

    private void resetSelector() {
        // Clearing copies the default instance's selector instead of a literal, so a cleared field
        // always matches the default.
        selector_ = getDefaultInstance()
                .getSelector();
    }

    public static void clearSelector(SelectorMetrics object0) {
        object0.resetSelector();
    }

    public static void setSelectorBytes(
            SelectorMetrics object0,
            ByteString byteString1) {
        object0.setSelectorBytes(byteString1);
    }

    /**
     * Raw Map return type; Builder uses it to put, remove and clear String-to-Long entries.
     */
    public static Map mutableMetricCostsOf(SelectorMetrics object0) {
        return object0.mutableMetricCostsMap();
    }

    public final MapFieldLite<String, Long> internalMetricCosts() {
        return metricCosts_;
    }

    public final MapFieldLite<String, Long> mutableInternalMetricCosts() {
        MapFieldLite<String, Long>
                mapFieldLite =
                metricCosts_;

        // If k() returns false, metricCosts_ is replaced by the result of o() before it is
        // returned, so later writes land in that replacement; otherwise the current map is
        // returned unchanged.
        if (!mapFieldLite.k()) {
            mapFieldLite =
                    mapFieldLite.o();
            metricCosts_ =
                    mapFieldLite;
        }
        return mapFieldLite;
    }

    @Override
    public int getMetricCostsCount() {
        return internalMetricCosts()
                .size();
    }

    @Override
    public boolean containsMetric(String key) {
        key.getClass();
        return internalMetricCosts()
                .containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, Long> getMetricCosts() {
        return getMetricCostsMap();
    }

    @Override
    public Map<String, Long> getMetricCostsMap() {
        // Unmodifiable view of the map held at call time; changes must go through the mutable
        // accessors.
        return Collections.unmodifiableMap(internalMetricCosts());
    }

    @Override
    public long getMetricCostOrDefault(
            String key,
            long value) {
        key.getClass();
        MapFieldLite<String, Long>
                map =
                internalMetricCosts();
        if (map.containsKey(key)) {
            // Same lookup rule as the builder: stored value if the key is present, otherwise the
            // caller's value.
            return map.get(key);
        } else
            return value;
    }

    public static SelectorMetrics defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Map<String, Long> mutableMetricCostsMap() {
        return mutableInternalMetricCosts();
    }

    @Override
    public long getMetricCost(String key) {
        key.getClass();
        MapFieldLite<String, Long>
                map =
                internalMetricCosts();
        // An absent key throws IllegalArgumentException instead of returning a default.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public static Builder newBuilder() {
        // Both newBuilder variants start from DEFAULT_INSTANCE; the second hands prototype to
        // ji().
        return (Builder)
                DEFAULT_INSTANCE.
                        ii();
    }

    public static Builder newBuilder(SelectorMetrics prototype) {
        return (Builder)
                DEFAULT_INSTANCE.
                        ji(prototype);
    }

    public static SelectorMetrics
			parseFrom(CodedInputStream data)
            throws IOException {
        // Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and the input to
        // a GeneratedMessageLite static helper, so parsing is tied to this message type.
        return GeneratedMessageLite.Wi(
                DEFAULT_INSTANCE, data);
    }

    public static SelectorMetrics
			parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // This overload and the others that take extensionRegistry pass it on to the helper with
        // the input.
        return GeneratedMessageLite.Xi(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static SelectorMetrics parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // ByteBuffer input without an extension registry.
        return GeneratedMessageLite.aj(
                DEFAULT_INSTANCE,
                data);
    }

    public static SelectorMetrics parseDelimitedFrom(
            InputStream input)
            throws IOException {
        // InputStream input handed to Si() with the default instance.
        return GeneratedMessageLite.Si(DEFAULT_INSTANCE, input);
    }

    public static Parser<SelectorMetrics> parser() {
        return DEFAULT_INSTANCE.X6();
    }

    public static SelectorMetrics parseFrom(
            InputStream input)
            throws IOException {
        // Stream input without a registry; read failures surface as IOException.
        return GeneratedMessageLite.Yi(DEFAULT_INSTANCE,
                input);
    }

    public static SelectorMetrics parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Zi(DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    public static SelectorMetrics parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.bj(DEFAULT_INSTANCE,
                data, extensionRegistry);
    }

    public static SelectorMetrics
			parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        // ByteString input; failures surface as InvalidProtocolBufferException.
        return GeneratedMessageLite.Ui(
                DEFAULT_INSTANCE, data);
    }

    public static SelectorMetrics
			parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Vi(
                DEFAULT_INSTANCE,
                data,
                extensionRegistry);
    }

    public static SelectorMetrics
			parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Ti(
                DEFAULT_INSTANCE,
                input,
                extensionRegistry);
    }

    public static SelectorMetrics
			parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        // byte[] input without an extension registry.
        return GeneratedMessageLite.cj(DEFAULT_INSTANCE,
                data);
    }

    public static SelectorMetrics
    parseFrom(
           byte[] data, ExtensionRegistryLite extensionRegistry
       ) throws InvalidProtocolBufferException {
        // byte[] input with an extension registry; this is the last overload, and like the others
        // it starts from DEFAULT_INSTANCE.
        return GeneratedMessageLite.dj(DEFAULT_INSTANCE, data
       , extensionRegistry);
    }
}

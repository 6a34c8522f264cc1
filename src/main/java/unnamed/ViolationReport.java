/*
 * Protocol-buffer lite message holding a repeated list of Violation entries, each carrying three
 * string fields: type, subject and description. The outer class and the nested Violation each keep
 * a default instance registered in a static block and a parser created lazily under a class lock.
 * Each also has a dynamicMethod switch that the protobuf runtime calls for new instances,
 * builders, field tables and parsers. Builder mutators pass through static helpers into the
 * message's own mutators. Before any in-place list change, the repeated list is swapped for a
 * modifiable copy, while clearing just points back to the shared empty list.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Implements ViolationListOrBuilder, so the message and its builder expose the same read methods
 * for the repeated field.
 */
public final class ViolationReport extends GeneratedMessageLite<ViolationReport, ViolationReport.ReportBuilder> implements ViolationListOrBuilder
{
    /**
     * Set once in the static block; every parse call and builder factory below starts from this
     * instance.
     */
    private static final ViolationReport DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser<ViolationReport> PARSER;
    /**
     * Wire field number of the repeated violations field.
     */
    public static final int VIOLATIONS_FIELD_NUMBER = 1;
    /**
     * Starts as the shared empty list, which is not modifiable; every in-place mutator calls
     * ensureViolationsIsMutable first.
     */
    private Internal.ProtobufList<Violation> violations_;

    public static ReportBuilder newBuilder() { return (ReportBuilder)DEFAULT_INSTANCE.ii(); }
    public ViolationReport()
    {
        // Each new message shares the empty list until its first change forces a private copy.
        this.violations_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * Every mutator calls Di() and then forwards to a static ViolationReport helper with Y as the
     * target, returning this so calls can be chained. Getters read Y directly without calling
     * Di().
     */
    public static final class ReportBuilder extends GeneratedMessageLite.Builder<ViolationReport, ReportBuilder> implements ViolationListOrBuilder
    {
        @Override
        public Violation getViolations(int i)
        {
            // Reads straight from Y; an index outside 0..count-1 throws from the underlying list.
            return this.Y.getViolations(i);
        }
        /**
         * Unlike the single-element adds, this path has no explicit null check on the iterable
         * itself; its elements go through AbstractMessageLite.addAll.
         */
        public ReportBuilder addAllViolations(Iterable<? extends Violation> iterable) {
            this.Di();
            ViolationReport.addAllViolations(this.Y, iterable);
            return this;
        }
        /**
         * Inserts at index i and shifts later entries right, so i must lie between 0 and the
         * current count inclusive; the builder's t() result is what is stored.
         */
        public ReportBuilder addViolations(int i, Violation.ViolationBuilder violationBuilder) { this.Di();
            ViolationReport.addViolations(this.Y, i, violationBuilder.t());
            return this; }
        public ReportBuilder addViolations(int i, Violation violation) {
            this.Di();
            ViolationReport.addViolations(this.Y, i, violation);
            return this;
        }
        /**
         * Appends at the end of the list, so with two entries the new one lands at index 2.
         */
        public ReportBuilder addViolations(Violation.ViolationBuilder violationBuilder) {
            this.Di();
            ViolationReport.addViolations(this.Y, violationBuilder.t());
            return this;
        }
        public ReportBuilder addViolations(Violation violation) {
            this.Di();
            ViolationReport.addViolations(this.Y, violation);
            return this;
        }
        /**
         * Resets the field to the shared empty list instead of clearing in place; the next add
         * then makes a fresh copy.
         */
        public ReportBuilder clearViolations() {
            this.Di();
            ViolationReport.clearViolations(this.Y);
            return this;
        }
        @Override
        public int getViolationsCount()
        {
            return this.Y.getViolationsCount();
        }
        /**
         * Removes the entry at i and shifts later entries left; i must be an existing index.
         */
        public ReportBuilder removeViolations(int i) {
            this.Di();
            ViolationReport.removeViolations(this.Y, i);
            return this;
        }
        /**
         * Replaces the entry at i without changing the count; i must lie between 0 and count-1.
         */
        public ReportBuilder setViolations(int i, Violation.ViolationBuilder violationBuilder) {
            this.Di();
            ViolationReport.setViolations(this.Y, i, violationBuilder.t());
            return this;
        }
        public ReportBuilder setViolations(int i, Violation violation) {
            this.Di();
            ViolationReport.setViolations(this.Y, i, violation);
            return this;
        }
        @Override
        public List<Violation> getViolationsList()
        {
            // Wrapped read-only, so callers can only change the list through the builder methods
            // above.
            return Collections.unmodifiableList(this.Y.getViolationsList());
        }

        /**
         * Each builder begins from the shared default instance.
         */
        public ReportBuilder() { super(ViolationReport.getDefaultInstance()); }
    }

    /**
     * The builder is seeded from the given message instead of the default instance.
     */
    public static ReportBuilder newBuilder(ViolationReport violationReport) { return (ReportBuilder) DEFAULT_INSTANCE.ji(violationReport); }
    /**
     * Every parseFrom overload uses DEFAULT_INSTANCE as its prototype. The byte-array, ByteString
     * and ByteBuffer forms signal malformed input with InvalidProtocolBufferException, and the
     * stream forms declare IOException.
     */
    public static ViolationReport parseFrom(InputStream inputStream) throws IOException { return GeneratedMessageLite.Si(DEFAULT_INSTANCE, inputStream); }
    public static ViolationReport parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Ti(DEFAULT_INSTANCE, inputStream, extensionRegistry); }
    public static ViolationReport parseFrom(ByteString byteString) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }
    public static ViolationReport parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, byteString, extensionRegistry); }
    public static ViolationReport parseFrom(CodedInputStream codedInputStream) throws IOException { return GeneratedMessageLite.Wi(
            DEFAULT_INSTANCE, codedInputStream); }
    public static ViolationReport parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Xi(
            DEFAULT_INSTANCE, codedInputStream, extensionRegistry); }
    public static ViolationReport parseDelimitedFrom(InputStream inputStream) throws IOException { return GeneratedMessageLite.Yi(DEFAULT_INSTANCE, inputStream); }
    public static ViolationReport parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Zi(DEFAULT_INSTANCE, inputStream, extensionRegistry); }
    public static ViolationReport parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer); }
    public static ViolationReport parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, byteBuffer, extensionRegistry); }
    public static ViolationReport parseFrom(byte[] bytes) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes); }
    public static ViolationReport parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, bytes, extensionRegistry); }
    /**
     * The parser comes from the default instance.
     */
    public static MessageParser<ViolationReport> parser() { return DEFAULT_INSTANCE.X6(); }

    public static ViolationReport getDefaultInstance() { return DEFAULT_INSTANCE; }

    /**
     * violation.getClass() acts as a null check: a null argument throws NullPointerException
     * before the list is copied or touched.
     */
    public final void setViolations(int i, Violation violation) { violation.getClass(); ensureViolationsIsMutable(); this.violations_.set(i, violation); }

    public final void addViolations(Violation violation) { violation.getClass(); ensureViolationsIsMutable(); this.violations_.add(violation); }

    /**
     * Same null check as the append form, then an insert at i that shifts later entries right.
     */
    public final void addViolations(int i, Violation violation) { violation.getClass(); ensureViolationsIsMutable(); this.violations_.add(i, violation); }

    /**
     * Copy-on-write is applied before the bulk add, so the shared empty list is never written.
     */
    public final void addAllViolations(Iterable<? extends Violation> iterable) { ensureViolationsIsMutable(); AbstractMessageLite.addAll(iterable, this.violations_); }

    /**
     * No mutability check is needed because the field is replaced, not modified.
     */
    public final void clearViolations() { this.violations_ = GeneratedMessageLite.emptyProtobufList(); }

    /**
     * Copy-on-write first, then the list's own index check, so a bad index throws only after the
     * copy.
     */
    public final void removeViolations(int i) { ensureViolationsIsMutable(); this.violations_.remove(i); }

    /**
     * Returns the same shared object as getDefaultInstance.
     */
    public static ViolationReport defaultInstance() { return DEFAULT_INSTANCE; }

    /**
     * These static forwarders are the entry points the builder calls, each taking the target
     * message as its first argument.
     */
    public static void setViolations(ViolationReport violationReport, int i, Violation violation) { violationReport.setViolations(i, violation); }

    public static void addViolations(ViolationReport violationReport, Violation violation) { violationReport.addViolations(violation); }

    public static void addViolations(ViolationReport violationReport, int i, Violation violation) { violationReport.addViolations(i, violation); }

    public static void addAllViolations(ViolationReport violationReport, Iterable iterable) { violationReport.addAllViolations(iterable); }

    public static void clearViolations(ViolationReport violationReport) { violationReport.clearViolations(); }

    public static void removeViolations(ViolationReport violationReport, int i) { violationReport.removeViolations(i); }

    public ViolationOrBuilder getViolationsOrBuilder(int i)
    {
        // The element is returned under its read interface; it is the stored message object
        // itself.
        return this.violations_.get(i);
    }
    @Override
    public Violation getViolations(int i)
    {
        return this.violations_.get(i);
    }
    public List<? extends ViolationOrBuilder> getViolationsOrBuilderList()
    {
        // Returns the backing list itself, unlike the builder's unmodifiable wrapper.
        return this.violations_;
    }
    @Override
    public List<Violation> getViolationsList()
    {
        return this.violations_;
    }
    @Override
    public int getViolationsCount()
    {
        return this.violations_.size();
    }
    // Replaces the list with a modifiable copy before it is changed.
    public final void ensureViolationsIsMutable() { Internal.ProtobufList<Violation> list = this.violations_;
        // A read-only list, such as the shared empty one, is copied with its contents kept: two
        // entries copied and then one added gives three.
        if (!list.isModifiable()) {
            this.violations_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
    {
        // Handles seven runtime requests; any other request falls through to the
        // UnsupportedOperationException.
        switch (method)
        {
            case NEW_MUTABLE_INSTANCE:
                return new ViolationReport();
            case NEW_BUILDER:
                return new ReportBuilder();
            case BUILD_MESSAGE_INFO:
                // The field table names violations_ and its element class Violation, which lets
                // the runtime parse and serialize the repeated field.
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "violations_", Violation.class });
                return newMessageInfo;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: a fast unlocked read, then a second read under the
                // class lock, so only one parser is stored even when threads race.
                MessageParser<ViolationReport> messageParser = PARSER;
                if (messageParser == null) {
                    Class<ViolationReport> parserLock = ViolationReport.class;
                    synchronized (parserLock) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            // The parser builds new messages from the default instance.
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1); the matching set request below is accepted and
                // ignored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }

        throw new UnsupportedOperationException();
    }

    static {  ViolationReport defaultInstance = new ViolationReport();
        // Assigned before registration so the runtime can reach the instance through
        // DEFAULT_INSTANCE as soon as it is registered.
        DEFAULT_INSTANCE = defaultInstance;

        // Registration lets the protobuf runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ViolationReport.class, defaultInstance); }



    /**
     * Read contract shared by Violation and its builder; each string field is offered both as a
     * String and as UTF-8 bytes.
     */
    public interface ViolationOrBuilder extends MessageLiteOrBuilder2
    {
        String getType();

        ByteString getTypeBytes();

        String getSubject();

        ByteString getSubjectBytes();

        String getDescription();

        ByteString getDescriptionBytes();
    }


    /**
     * Nested message with three string fields; it follows the same default-instance, parser and
     * builder pattern as the outer class.
     */
    public static final class Violation extends GeneratedMessageLite<Violation, Violation.ViolationBuilder> implements ViolationOrBuilder
    {
        /**
         * Separate default instance for Violation, set in its own static block.
         */
        private static final Violation DEFAULT_INSTANCE;
        private static volatile MessageParser<Violation> PARSER;
        /**
         * Wire numbers 1, 2 and 3 follow the order in which the fields appear in the field table
         * below.
         */
        public static final int TYPE_FIELD_NUMBER = 1;
        private String type_ = "";
        public static final int SUBJECT_FIELD_NUMBER = 2;
        private String subject_ = "";
        public static final int DESCRIPTION_FIELD_NUMBER = 3;
        private String description_ = "";


        public static ViolationBuilder newBuilder() { return (ViolationBuilder)DEFAULT_INSTANCE.ii(); }

        /**
         * Mutators call Di() and then forward to Violation's static helpers with Y as the target;
         * getters read Y directly.
         */
        public static final class ViolationBuilder extends GeneratedMessageLite.Builder<Violation, ViolationBuilder>
                implements ViolationOrBuilder
        {
            /**
             * A null value reaches the message's null check and throws NullPointerException.
             */
            public ViolationBuilder setType(String value)
            {
                this.Di();
                Violation.setType(this.Y, value);
                return this;
            }

            /**
             * Resets the field to the default instance's value instead of storing a literal.
             */
            public ViolationBuilder clearType()
            {
                this.Di();
                Violation.clearType(this.Y);
                return this;
            }

            /**
             * The bytes are checked for valid UTF-8 before they are stored; invalid input throws
             * IllegalArgumentException and leaves the field unchanged.
             */
            public ViolationBuilder setTypeBytes(ByteString value)
            {
                this.Di();
                Violation.setTypeBytes(this.Y, value);
                return this;
            }

            public ViolationBuilder setSubject(String value)
            {
                this.Di();
                Violation.setSubject(this.Y, value);
                return this;
            }

            public ViolationBuilder clearSubject()
            {
                this.Di();
                Violation.clearSubject(this.Y);
                return this;
            }

            public ViolationBuilder setSubjectBytes(ByteString value)
            {
                this.Di();
                Violation.setSubjectBytes(this.Y, value);
                return this;
            }

            public ViolationBuilder setDescription(String value)
            {
                this.Di();
                Violation.setDescription(this.Y, value);
                return this;
            }

            public ViolationBuilder clearDescription()
            {
                this.Di();
                Violation.clearDescription(this.Y);
                return this;
            }

            public ViolationBuilder setDescriptionBytes(ByteString value)
            {
                this.Di();
                Violation.setDescriptionBytes(this.Y, value);
                return this;
            }

            /**
             * The getters below only read Y and never call Di().
             */
            @Override
            public String getType()
            {
                return this.Y.getType();
            }

            @Override
            public ByteString getTypeBytes()
            {
                return this.Y.getTypeBytes();
            }

            @Override
            public String getSubject()
            {
                return this.Y.getSubject();
            }

            @Override
            public ByteString getSubjectBytes()
            {
                return this.Y.getSubjectBytes();
            }

            @Override
            public String getDescription()
            {
                return this.Y.getDescription();
            }

            @Override
            public ByteString getDescriptionBytes()
            {
                return this.Y.getDescriptionBytes();
            }

            /**
             * Starts from Violation's own default instance.
             */
            public ViolationBuilder() { super(Violation.defaultInstance()); }
        }

        /**
         * Builder seeded from an existing Violation.
         */
        public static ViolationBuilder newBuilder(Violation violation) { return (ViolationBuilder)DEFAULT_INSTANCE.ji(violation); }
        /**
         * Same parse family as the outer message, with Violation's default instance as the
         * prototype.
         */
        public static Violation parseFrom(InputStream inputStream) throws IOException { return GeneratedMessageLite.Si(DEFAULT_INSTANCE, inputStream); }
        public static Violation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Ti(DEFAULT_INSTANCE, inputStream, extensionRegistry); }
        public static Violation parseFrom(ByteString byteString) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString); }
        public static Violation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry); }
        public static Violation parseFrom(CodedInputStream codedInputStream) throws IOException { return GeneratedMessageLite.Wi(DEFAULT_INSTANCE, codedInputStream); }
        public static Violation parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Xi(DEFAULT_INSTANCE, codedInputStream, extensionRegistry); }
        public static Violation parseDelimitedFrom(InputStream inputStream) throws IOException { return GeneratedMessageLite.Yi(DEFAULT_INSTANCE, inputStream); }
        public static Violation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException { return GeneratedMessageLite.Zi(DEFAULT_INSTANCE, inputStream, extensionRegistry); }
        public static Violation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer); }
        public static Violation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry); }
        public static Violation parseFrom(byte[] bytes) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes); }
        public static Violation parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException { return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry); }
        public static MessageParser<Violation> parser() { return DEFAULT_INSTANCE.X6(); }

        public static Violation getDefaultInstance() { return DEFAULT_INSTANCE; }

        /**
         * getClass() rejects null before the assignment, so the field keeps its old value when the
         * call fails.
         */
        private void setType(String value) { value.getClass(); this.type_ = value; }

        /**
         * Reads the default instance's field, so a cleared value always matches an unset one.
         */
        private void clearType() { this.type_ = getDefaultInstance().getType(); }

        /**
         * Validation comes before decoding, so invalid bytes never replace the stored string.
         */
        private void setTypeBytes(ByteString byteString) { AbstractMessageLite.checkByteStringIsUtf8(byteString); this.type_ = byteString.toStringUtf8(); }

        /**
         * Same null check as setType.
         */
        public final void setSubject(String value) { value.getClass(); this.subject_ = value; }

        public final void clearSubject() { this.subject_ = getDefaultInstance().getSubject(); }

        /**
         * Same check-then-decode order as setTypeBytes.
         */
        public final void setSubjectBytes(ByteString byteString) { AbstractMessageLite.checkByteStringIsUtf8(byteString); this.subject_ = byteString.toStringUtf8(); }

        private void setDescription(String value) { value.getClass(); this.description_ = value; }

        private void clearDescription() { this.description_ = getDefaultInstance().getDescription(); }

        private void setDescriptionBytes(ByteString byteString) { AbstractMessageLite.checkByteStringIsUtf8(byteString); this.description_ = byteString.toStringUtf8(); }

        public static Violation defaultInstance() { return DEFAULT_INSTANCE; }

        /**
         * Static forwarders called by the builder, each taking the target message first.
         */
        public static void setType(Violation violation, String type) { violation.setType(type); }

        public static void clearType(Violation violation) { violation.clearType(); }

        public static void setTypeBytes(Violation violation, ByteString byteString) { violation.setTypeBytes(byteString); }

        public static void setSubject(Violation violation, String subject) { violation.setSubject(subject); }

        public static void clearSubject(Violation violation) { violation.clearSubject(); }

        public static void setSubjectBytes(Violation violation, ByteString byteString) { violation.setSubjectBytes(byteString); }

        public static void setDescription(Violation violation, String description) { violation.setDescription(description); }

        public static void clearDescription(Violation violation) { violation.clearDescription(); }

        public static void setDescriptionBytes(Violation violation, ByteString byteString) { violation.setDescriptionBytes(byteString); }

        @Override
        public String getType() { return this.type_; }

        @Override
        public ByteString getTypeBytes() { return ByteString.copyFromUtf8(this.type_); }

        @Override
        public String getSubject() { return this.subject_; }

        @Override
        public ByteString getSubjectBytes() { return ByteString.copyFromUtf8(this.subject_); }

        @Override
        public String getDescription() { return this.description_; }

        @Override
        public ByteString getDescriptionBytes() { return ByteString.copyFromUtf8(this.description_); }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
        {
            switch (method)
            {
                case NEW_MUTABLE_INSTANCE:
                    return new Violation();
                case NEW_BUILDER:
                    return new ViolationBuilder();
                case BUILD_MESSAGE_INFO:
                    // Field names are listed in field-number order: 1 type_, 2 subject_, 3
                    // description_.
                    Object newMessageInfo = GeneratedMessageLite.newMessageInfo(
                            DEFAULT_INSTANCE,
                            "",
                            new Object[] {
                                    "type_",
                                    "subject_",
                                    "description_",
                            });
                    return newMessageInfo;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    MessageParser<Violation> messageParser = PARSER;
                    if (messageParser == null) {
                        // Locks on Violation's own class, so it never contends with the outer
                        // message's parser lock.
                        Class<ViolationReport.Violation> parserLock = ViolationReport.Violation.class;
                        synchronized (parserLock) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                // Created only once; later calls return the stored parser from the
                                // fast path.
                                messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    // Always reports initialized (1); the set request that follows returns null.
                    return Byte.valueOf((byte) 1);
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }

            throw new UnsupportedOperationException();
        }

        static {  Violation defaultInstance = new Violation();
            // The default instance is assigned before registration, mirroring the outer class.
            DEFAULT_INSTANCE = defaultInstance;

            // Registered under the nested class so the runtime can resolve Violation's default
            // instance by class.
            GeneratedMessageLite.registerDefaultInstance(ViolationReport.Violation.class, defaultInstance); }

    }
}

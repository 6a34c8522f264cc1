/*
 * Implements a protobuf-lite message with three fields: a string content type (field 1), a bytes
 * data field (2) and a repeated list of com.google.protobuf.d elements (3). The nested Builder
 * calls copyOnWrite on its instance first, then calls the static helpers here, which forward to
 * the instance mutators. The getters keep the names required by EntryListOrBuilder: getTitle and
 * getValueBytes read the content type, getTitleBytes reads the data, and the getEntry methods read
 * the repeated list. Parsing and the parser singleton both go through the shared DEFAULT_INSTANCE.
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

public final class LogPayload extends GeneratedMessageLite<LogPayload, LogPayload.Builder> implements EntryListOrBuilder {
    public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    public static final int EXTENSIONS_FIELD_NUMBER = 3;
    private static final LogPayload DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod. The field is volatile so that a parser published by one
     * thread is seen fully built by the others.
     */
    private static volatile MessageParser<LogPayload> PARSER;
    private String contentType_ = "";
    private ByteString data_ = ByteString.EMPTY;
    /**
     * Starts as the shared empty list, which can't be modified, so every mutator calls
     * ensureExtensionsIsMutable before changing it.
     */
    private Internal.ProtobufList<com.google.protobuf.d> extensions_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Each mutator calls copyOnWrite before touching instance, so a builder that started from a
     * shared message, such as the default one, changes only its own copy.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LogPayload, LogPayload.Builder> implements EntryListOrBuilder {

        public Builder addAllExtensions(Iterable<? extends com.google.protobuf.d> iterable) {
            copyOnWrite();
            LogPayload.addAllExtensions(instance, iterable);
            return this;
        }

        public Builder addExtension(int i, com.google.protobuf.d.b extensionBuilder) {
            copyOnWrite();
            LogPayload.addExtension(instance, i, extensionBuilder.t());
            return this;
        }

        public Builder addExtension(int i, com.google.protobuf.d extension) {
            copyOnWrite();
            LogPayload.addExtension(instance, i, extension);
            return this;
        }

        public Builder addExtension(com.google.protobuf.d.b extensionBuilder) {
            copyOnWrite();
            LogPayload.addExtension(instance, extensionBuilder.t());
            return this;
        }

        public Builder addExtension(com.google.protobuf.d extension) {
            copyOnWrite();
            LogPayload.addExtension(instance, extension);
            return this;
        }

        public Builder clearContentType() {
            copyOnWrite();
            LogPayload.clearContentType(instance);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            LogPayload.clearData(instance);
            return this;
        }

        public Builder clearExtensions() {
            copyOnWrite();
            LogPayload.clearExtensions(instance);
            return this;
        }

        @Override
        public com.google.protobuf.d getEntryBytes(int i) {
            return instance.getEntryBytes(i);
        }

        @Override
        public int getEntryCount() {
            return instance.getEntryCount();
        }

        @Override
        public List<com.google.protobuf.d> getEntryList() {
            // Wrapped as unmodifiable so callers can't edit the builder's list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((LogPayload) instance).getEntryList());
        }

        @Override
        public ByteString getTitleBytes() {
            return instance.getTitleBytes();
        }

        @Override
        public ByteString getValueBytes() {
            return instance.getValueBytes();
        }

        @Override
        public String getTitle() {
            return instance.getTitle();
        }

        public Builder removeExtension(int i) {
            copyOnWrite();
            LogPayload.removeExtension(instance, i);
            return this;
        }

        public Builder setContentType(String str) {
            copyOnWrite();
            LogPayload.setContentType(instance, str);
            return this;
        }

        public Builder setContentTypeBytes(ByteString byteString) {
            copyOnWrite();
            LogPayload.setContentTypeBytes(instance, byteString);
            return this;
        }

        public Builder setData(ByteString byteString) {
            copyOnWrite();
            LogPayload.setData(instance, byteString);
            return this;
        }

        public Builder setExtension(int i, com.google.protobuf.d.b extensionBuilder) {
            copyOnWrite();
            LogPayload.setExtension(instance, i, extensionBuilder.t());
            return this;
        }

        public Builder setExtension(int i, com.google.protobuf.d extension) {
            copyOnWrite();
            LogPayload.setExtension(instance, i, extension);
            return this;
        }

        /**
         * A new builder starts from the default instance, and its first mutation makes a copy of
         * it.
         */
        public Builder() {
            super(LogPayload.defaultInstance());
        }

    }

    static {
        // Registering the default instance lets the protobuf runtime find it by class.
        DEFAULT_INSTANCE = new LogPayload();
        GeneratedMessageLite.registerDefaultInstance(LogPayload.class, DEFAULT_INSTANCE);
    }

    public static LogPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The returned builder begins with the field values of the given message.
     */
    public static Builder newBuilder(LogPayload logPayload) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(logPayload);
    }

    /**
     * Each overload passes DEFAULT_INSTANCE, the input and, where one is given, the extension
     * registry to a static method of GeneratedMessageLite.
     */
    public static LogPayload parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.Si(DEFAULT_INSTANCE, inputStream);
    }

    public static LogPayload parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ti(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LogPayload parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Ui(DEFAULT_INSTANCE, byteString);
    }

    public static LogPayload parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Vi(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static LogPayload parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.Wi(DEFAULT_INSTANCE, codedInput);
    }

    public static LogPayload parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Xi(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    /**
     * A second InputStream overload that passes the same arguments to a different
     * GeneratedMessageLite method than parseFrom(InputStream) does.
     */
    public static LogPayload parseFrom2(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.Yi(DEFAULT_INSTANCE, inputStream);
    }

    public static LogPayload parseFrom2(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Zi(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static LogPayload parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.aj(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LogPayload parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.bj(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static LogPayload parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.cj(DEFAULT_INSTANCE, bArr);
    }

    public static LogPayload parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.dj(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    /**
     * Returns the singleton that the GET_PARSER branch of dynamicMethod builds once.
     */
    public static MessageParser<LogPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Copies the list first if it is still an unmodifiable one, then appends every element of the
     * iterable.
     */
    public final void addAllExtensions(Iterable<? extends com.google.protobuf.d> iterable) {
        ensureExtensionsIsMutable();
        AbstractMessageLite.addAll(iterable, extensions_);
    }

    /**
     * Rejects null before touching the list, so a failed call leaves extensions_ unchanged. The
     * index may run from 0 up to the current size.
     */
    public final void addExtension(int i, com.google.protobuf.d extension) {
        if (extension != null) {
            ensureExtensionsIsMutable();
            extensions_.add(i, extension);
            return;
        }
        throw new NullPointerException();
    }

    public final void addExtension(com.google.protobuf.d extension) {
        if (extension != null) {
            ensureExtensionsIsMutable();
            extensions_.add(extension);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Resets the field to the default instance's content type rather than to null, so the field
     * stays non-null.
     */
    public final void clearContentType() {
        contentType_ = getDefaultInstance().getTitle();
    }

    public final void clearData() {
        // getTitleBytes returns data_, so this restores the default instance's data bytes.
        data_ = getDefaultInstance().getTitleBytes();
    }

    public final void clearExtensions() {
        // Swaps in the shared empty list instead of clearing the list in place, so a list already
        // returned by getEntryList is not altered.
        extensions_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Copies only when the current list is unmodifiable, for example the shared empty list. Later
     * calls keep using that copy.
     */
    public final void ensureExtensionsIsMutable() {
        Internal.ProtobufList<com.google.protobuf.d> extensions = extensions_;
        if (!extensions.isModifiable()) {
            extensions_ = GeneratedMessageLite.mutableCopy(extensions);
        }
    }

    public static LogPayload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These static helpers serve Builder, which reaches its instance through them after calling
     * copyOnWrite.
     */
    public static void setContentType(LogPayload logPayload, String str) {
        logPayload.setContentType(str);
    }

    public static void clearExtensions(LogPayload logPayload) {
        logPayload.clearExtensions();
    }

    public static void removeExtension(LogPayload logPayload, int i) {
        logPayload.removeExtension(i);
    }

    public static void clearContentType(LogPayload logPayload) {
        logPayload.clearContentType();
    }

    public static void setContentTypeBytes(LogPayload logPayload, ByteString byteString) {
        logPayload.setContentTypeBytes(byteString);
    }

    public static void setData(LogPayload logPayload, ByteString byteString) {
        logPayload.setData(byteString);
    }

    public static void clearData(LogPayload logPayload) {
        logPayload.clearData();
    }

    public static void setExtension(LogPayload logPayload, int i, com.google.protobuf.d extension) {
        logPayload.setExtension(i, extension);
    }

    public static void addExtension(LogPayload logPayload, com.google.protobuf.d extension) {
        logPayload.addExtension(extension);
    }

    public static void addExtension(LogPayload logPayload, int i, com.google.protobuf.d extension) {
        logPayload.addExtension(i, extension);
    }

    public static void addAllExtensions(LogPayload logPayload, Iterable iterable) {
        logPayload.addAllExtensions(iterable);
    }

    /**
     * Copies on write like the adders do. An index outside 0 to size minus one makes the list
     * throw.
     */
    public final void removeExtension(int i) {
        ensureExtensionsIsMutable();
        extensions_.remove(i);
    }

    public final void setContentType(String str) {
        if (str != null) {
            contentType_ = str;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Rejects bytes that are not valid UTF-8 before decoding them, so contentType_ never holds a
     * lossy decode.
     */
    public final void setContentTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        contentType_ = byteString.toStringUtf8();
    }

    public final void setData(ByteString byteString) {
        if (byteString != null) {
            data_ = byteString;
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Replaces an element, so the index must already exist. Unlike add, it can't append at size.
     */
    public final void setExtension(int i, com.google.protobuf.d extension) {
        if (extension != null) {
            ensureExtensionsIsMutable();
            extensions_.set(i, extension);
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public com.google.protobuf.d getEntryBytes(int i) {
        return extensions_.get(i);
    }

    @Override
    public int getEntryCount() {
        return extensions_.size();
    }

    @Override
    public List<com.google.protobuf.d> getEntryList() {
        // Returns the live list, not a copy. Builder wraps it as unmodifiable before handing it
        // out.
        return extensions_;
    }

    public ExtensionOrBuilder getExtensionsOrBuilder(int i) {
        return extensions_.get(i);
    }

    public List<? extends ExtensionOrBuilder> getExtensionsOrBuilderList() {
        return extensions_;
    }

    @Override
    public ByteString getTitleBytes() {
        return data_;
    }

    @Override
    public ByteString getValueBytes() {
        // Encodes the content type again on each call, so every call returns a new ByteString.
        return ByteString.copyFromUtf8(contentType_);
    }

    @Override
    public String getTitle() {
        return contentType_;
    }

    /**
     * The protobuf-lite runtime calls this for the operations specific to this type.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogPayload();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists the field names in field-number order, followed by the element class of
                // the repeated field.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"contentType_", "data_", "extensions_", com.google.protobuf.d.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read first, and only when it is
                // null is the class locked and the field checked again, so at most one parser is
                // built and published.
                MessageParser<LogPayload> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LogPayload.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so initialization checks on this type
                // never fail.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, so storing the result does nothing.
                return null;
            default:
                // Every other operation is unsupported for this type.
                throw new UnsupportedOperationException();
        }
    }


}

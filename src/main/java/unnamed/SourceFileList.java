/*
 * Protocol buffer message holding one repeated field, sourceFiles_, of com.google.protobuf.d
 * elements, together with its Builder. Reads return the list directly, while every mutator except
 * clear first calls ensureSourceFilesIsMutable, so a list for which S() is false is replaced by
 * Mi(list) before being changed. The Builder changes its message Y through the static entry points
 * after calling Di(). Parsing, builder creation and parser lookup all start from DEFAULT_INSTANCE,
 * which the static block creates and passes to kj, and mi answers the H.i requests such as
 * creating instances, building message info and lazily creating PARSER.
 */
package unnamed;

public final class SourceFileList extends
        com.google.protobuf.H<
                SourceFileList, SourceFileList.Builder> implements
        ChunkedDataOrBuilder {
    /**
     * New instances start with the list from si(), the same value clearSourceFiles assigns.
     */
    public SourceFileList() {
        sourceFiles_ = si();
    }
    public static final int SOURCE_FILES_FIELD_NUMBER = 1;
    private com.google.protobuf.L.k<com.google.protobuf.d> sourceFiles_;
    /**
     * Returns the field itself, not a copy or view, so once a mutator replaces the field, a list
     * returned earlier no longer reflects this message.
     */
    @java.lang.Override
    public java.util.List<com.google.protobuf.d> getChunkList() {
        return sourceFiles_;
    }
    /**
     * Same list as getChunkList, typed with SourceFileOrBuilder elements.
     */
    public java.util.List<? extends SourceFileOrBuilder>
            getSourceFilesOrBuilderList() {
        return sourceFiles_;
    }
    @java.lang.Override
    public int getChunkCount() {
        return sourceFiles_.size();
    }
    @java.lang.Override
    public com.google.protobuf.d getChunk(int index) {
        return sourceFiles_.get(index);
    }
    public SourceFileOrBuilder getSourceFilesOrBuilder(
            int index) {
        return sourceFiles_.get(index);
    }
    /**
     * set, add, addAll and remove call this first, so when S() is false they work on the
     * replacement from Mi(tmp), and a list handed out earlier by getChunkList is left as it was.
     */
    public final void ensureSourceFilesIsMutable() {
        com.google.protobuf.L.k<com.google.protobuf.d> tmp = sourceFiles_;
        if (!tmp.S()) {
            sourceFiles_ =
                    com.google.protobuf.H.Mi(tmp);
        }
    }

    public final void setSourceFiles(
            int index, com.google.protobuf.d value) {
        // getClass() throws NullPointerException on a null value, rejecting it before the list is
        // checked or changed; both addSourceFiles overloads do the same.
        value.getClass();
        ensureSourceFilesIsMutable();
        sourceFiles_.set(index, value);
    }
    public final void addSourceFiles(com.google.protobuf.d value) {
        value.getClass();
        ensureSourceFilesIsMutable();
        sourceFiles_.add(value);
    }
    public final void addSourceFiles(
            int index, com.google.protobuf.d value) {
        value.getClass();
        ensureSourceFilesIsMutable();
        sourceFiles_.add(index, value);
    }
    public final void addAllSourceFiles(
            java.lang.Iterable<? extends com.google.protobuf.d> values) {
        ensureSourceFilesIsMutable();
        com.google.protobuf.a.m(
                values, sourceFiles_);
    }
    /**
     * Replaces the list with a fresh si() result instead of emptying the current one, so this call
     * leaves a list returned earlier by getChunkList with its elements.
     */
    public final void clearSourceFiles() {
        sourceFiles_ = si();
    }
    public final void removeSourceFiles(int index) {
        ensureSourceFilesIsMutable();
        sourceFiles_.remove(index);
    }

    // Static entry points the Builder uses to mutate its message instance.
    public static void setSourceFilesAt(SourceFileList instance, int index, com.google.protobuf.d value) {
        instance.setSourceFiles(index, value);
    }
    public static void addSourceFiles(SourceFileList instance, com.google.protobuf.d value) {
        instance.addSourceFiles(value);
    }
    /**
     * Inserts at index through the two-argument instance addSourceFiles, shifting later elements
     * as List.add(int, E) does.
     */
    public static void insertSourceFiles(SourceFileList instance, int index, com.google.protobuf.d value) {
        instance.addSourceFiles(index, value);
    }
    /**
     * Takes a raw Iterable, so element types are not checked at compile time on this path.
     */
    public static void addAllSourceFiles(SourceFileList instance, java.lang.Iterable values) {
        instance.addAllSourceFiles(values);
    }
    public static void clearSourceFilesStatic(SourceFileList instance) {
        instance.clearSourceFiles();
    }
    public static void removeSourceFilesStatic(SourceFileList instance, int index) {
        instance.removeSourceFiles(index);
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE and its input to a static method of H, and the
     * overloads taking an x pass it through as well. The ByteBuffer, k and byte[] forms declare
     * InvalidProtocolBufferException, while the InputStream and m forms declare IOException.
     */
    public static SourceFileList parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.H.aj(DEFAULT_INSTANCE, data);
    }
    public static SourceFileList parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.x extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.H.bj(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourceFileList parseFrom(com.google.protobuf.k data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.H.Ui(DEFAULT_INSTANCE, data);
    }
    public static SourceFileList parseFrom(
            com.google.protobuf.k data,
            com.google.protobuf.x extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.H.Vi(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourceFileList parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.H.cj(DEFAULT_INSTANCE, data);
    }
    public static SourceFileList parseFrom(
            byte[] data,
            com.google.protobuf.x extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.H.dj(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SourceFileList parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.H.Si(DEFAULT_INSTANCE, input);
    }
    public static SourceFileList parseFrom(
            java.io.InputStream input,
            com.google.protobuf.x extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.H.Ti(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SourceFileList parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.H.Yi(DEFAULT_INSTANCE, input);
    }
    public static SourceFileList parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.x extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.H.Zi(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SourceFileList parseFrom(
            com.google.protobuf.m input)
            throws java.io.IOException {
        return com.google.protobuf.H.Wi(DEFAULT_INSTANCE, input);
    }
    public static SourceFileList parseFrom(
            com.google.protobuf.m input,
            com.google.protobuf.x extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.H.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Both builders are obtained from DEFAULT_INSTANCE and cast to Builder; the prototype form
     * passes the prototype to ji.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ii();
    }
    public static Builder newBuilder(SourceFileList prototype) {
        return (Builder) DEFAULT_INSTANCE.ji(prototype);
    }

    /**
     * Builder over the message held in Y, started from the default instance; reads delegate to Y,
     * and every mutator calls Di() first, then routes through the static entry points and returns
     * this for chaining.
     */
    public static final class Builder extends
            com.google.protobuf.H.b<SourceFileList, Builder>
            implements ChunkedDataOrBuilder {
        public Builder() {
            super(SourceFileList.getDefaultInstance());
        }
        @java.lang.Override
        public java.util.List<com.google.protobuf.d> getChunkList() {
            // Unlike the message, the builder hands out an unmodifiable view, so the list cannot
            // be changed through the returned object.
            return java.util.Collections.unmodifiableList(
                    Y.getChunkList());
        }
        @java.lang.Override
        public int getChunkCount() {
            return Y.getChunkCount();
        }
        @java.lang.Override
        public com.google.protobuf.d getChunk(int index) {
            return Y.getChunk(index);
        }
        public Builder setSourceFiles(
                int index, com.google.protobuf.d value) {
            // Di() runs before the change, and the null check in the instance method comes after
            // it, so a null value throws only once Di() has run.
            Di();
            SourceFileList.setSourceFilesAt(Y, index, value);
            return this;
        }
        public Builder setSourceFiles(
                int index, com.google.protobuf.d.b builderForValue) {
            Di();
            // Passes builderForValue.t() as the element; the other builderForValue overloads do
            // the same.
            SourceFileList.setSourceFilesAt(Y, index, builderForValue.t());
            return this;
        }
        public Builder addSourceFiles(com.google.protobuf.d value) {
            Di();
            SourceFileList.addSourceFiles(Y, value);
            return this;
        }
        public Builder addSourceFiles(
                int index, com.google.protobuf.d value) {
            Di();
            SourceFileList.insertSourceFiles(Y, index, value);
            return this;
        }
        public Builder addSourceFiles(
                com.google.protobuf.d.b builderForValue) {
            Di();
            SourceFileList.addSourceFiles(Y, builderForValue.t());
            return this;
        }
        public Builder addSourceFiles(
                int index, com.google.protobuf.d.b builderForValue) {
            Di();
            SourceFileList.insertSourceFiles(Y, index, builderForValue.t());
            return this;
        }
        public Builder addAllSourceFiles(
                java.lang.Iterable<? extends com.google.protobuf.d> values) {
            Di();
            SourceFileList.addAllSourceFiles(Y, values);
            return this;
        }
        /**
         * Goes through Di() like the other mutators, even though the message-side clear skips
         * ensureSourceFilesIsMutable.
         */
        public Builder clearSourceFiles() {
            Di();
            SourceFileList.clearSourceFilesStatic(Y);
            return this;
        }
        public Builder removeSourceFiles(int index) {
            Di();
            SourceFileList.removeSourceFilesStatic(Y, index);
            return this;
        }
    }
    /**
     * Answers each H.i request by case; any value without a case reaches the
     * UnsupportedOperationException at the end.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object mi(
            com.google.protobuf.H.i method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // Fresh message whose list comes from si().
                return new SourceFileList();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // objects names the field sourceFiles_ and its element class d, and both are
                // handed to Oi together with info and DEFAULT_INSTANCE.
                java.lang.Object[] objects = new java.lang.Object[] {
                        "sourceFiles_",
                        com.google.protobuf.d.class,
                };
                java.lang.String info =
                        "";
                return com.google.protobuf.H.Oi(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the unsynchronized read skips the lock once PARSER is set,
            // the second read under the class lock keeps two threads from each creating a parser,
            // and PARSER being volatile makes the stored parser visible to other threads.
            case GET_PARSER: {
                MessageParser<SourceFileList> parser = PARSER;
                if (parser == null) {
                    synchronized (SourceFileList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.H.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports 1 for every instance, without inspecting sourceFiles_.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // The value passed in is ignored.
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Created once in the static block; all parseFrom overloads, newBuilder, GET_DEFAULT_INSTANCE
     * and parser() go through it.
     */
    private static final SourceFileList DEFAULT_INSTANCE;
    static {
        SourceFileList defaultInstance = new SourceFileList();
        DEFAULT_INSTANCE = defaultInstance;
        // Handed to kj together with the class during class initialization.
        com.google.protobuf.H.kj(
            SourceFileList.class, defaultInstance);
    }

    public static SourceFileList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SourceFileList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Set lazily by the GET_PARSER case and null until then.
     */
    private static volatile MessageParser<SourceFileList> PARSER;

    public static MessageParser<SourceFileList> parser() {
        // Obtained through X6() on the default instance rather than by reading PARSER here.
        return DEFAULT_INSTANCE.X6();
    }
}

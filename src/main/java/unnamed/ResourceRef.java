/*
 * Protocol buffer lite message holding two strings, kind (field 1) and path (field 2), both empty
 * by default. The static parse and builder methods all delegate to static methods of
 * com.google.protobuf.H, passing the shared default instance. mi answers by kind of request: it
 * creates a new instance or builder, lists the fields, returns the default instance, or returns
 * the lazily created parser. Builder methods call Di, then act on the message held in Y.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reference to a resource, made of a kind and a path.
 */
public final class ResourceRef extends
        com.google.protobuf.H<
                ResourceRef, ResourceRef.Builder> implements
        ResourceRefOrBuilder {
    public static final int KIND_FIELD_NUMBER = 1;
    /**
     * Created on first GET_PARSER request; volatile so that the double-checked locking below
     * publishes it fully to other threads.
     */
    private static volatile ProtoParser<ResourceRef> PARSER;
    public static final int PATH_FIELD_NUMBER = 2;
    /**
     * The shared instance with both fields empty; clearKind and clearPath copy its values.
     */
    private static final ResourceRef DEFAULT_INSTANCE = new ResourceRef();

    static {
        com.google.protobuf.H.kj(ResourceRef.class, DEFAULT_INSTANCE);
    }

    /**
     * Both fields start as empty strings and are never null.
     */
    public ResourceRef() {
        kind_ = "";
        path_ = "";
    }

    private String kind_;

    private String path_;

    public static ResourceRef parseDelimitedFrom(InputStream stream) throws IOException {
        return com.google.protobuf.H.Si(DEFAULT_INSTANCE, stream);
    }

    public static ResourceRef parseDelimitedFrom(InputStream stream, com.google.protobuf.x extensionRegistry)
            throws IOException {
        return com.google.protobuf.H.Ti(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResourceRef parseFrom(com.google.protobuf.k data) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.Ui(DEFAULT_INSTANCE, data);
    }

    public static ResourceRef parseFrom(com.google.protobuf.k data, com.google.protobuf.x extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.H.Vi(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceRef parseFrom(com.google.protobuf.m input) throws IOException {
        return com.google.protobuf.H.Wi(DEFAULT_INSTANCE, input);
    }

    public static ResourceRef parseFrom(com.google.protobuf.m input, com.google.protobuf.x extensionRegistry)
            throws IOException {
        return com.google.protobuf.H.Xi(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResourceRef parseFrom(InputStream stream) throws IOException {
        return com.google.protobuf.H.Yi(DEFAULT_INSTANCE, stream);
    }

    public static ResourceRef parseFrom(InputStream stream, com.google.protobuf.x extensionRegistry)
            throws IOException {
        return com.google.protobuf.H.Zi(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResourceRef parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.aj(DEFAULT_INSTANCE, buffer);
    }

    public static ResourceRef parseFrom(ByteBuffer buffer, com.google.protobuf.x extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.H.bj(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ResourceRef parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return com.google.protobuf.H.cj(DEFAULT_INSTANCE, data);
    }

    public static ResourceRef parseFrom(byte[] data, com.google.protobuf.x extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.H.dj(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.ii();
    }

    public static Builder newBuilder(ResourceRef prototype) {
        return (Builder) DEFAULT_INSTANCE.ji(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object
    mi(
            com.google.protobuf.H.i method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ResourceRef();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in field-number order, kind_ and then path_.
                Object[] objects = new Object[]{
                        "kind_",
                        "path_",
                };
                String info =
                        "";
                return com.google.protobuf.H.Oi(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                ProtoParser<ResourceRef> parser = PARSER;
                if (parser == null) {
                    // The field is read again under the class lock, so concurrent first calls
                    // still create only one parser.
                    synchronized (ResourceRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.H.c<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Answers 1 in every case, without inspecting either field.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // There is no memoized value to store, so the argument is ignored.
                return null;
            }
        }
        // Reached only by a request kind that none of the cases above handles.
        throw new UnsupportedOperationException();
    }


    @Override
    public String getKind() {
        return kind_;
    }

    @Override
    public com.google.protobuf.k
    getKindBytes() {
        // The byte form is built from kind_ on each call, not cached.
        return com.google.protobuf.k.U(kind_);
    }

    public final void clearKind() {

        // Resets to the default instance's value, the empty string.
        kind_ = getDefaultInstance().getKind();
    }

    public final void setKind(
            String value) {
        // getClass on a null value throws NullPointerException, so kind_ is never set to null.
        // valueClass itself is not used.
        java.lang.Class<?> valueClass = value.getClass();

        kind_ = value;
    }

    public final void setKindBytes(
            com.google.protobuf.k value) {
        com.google.protobuf.a.i1(value);

        kind_ = value.Q0();
    }

    @Override
    public String getPath() {
        return path_;
    }

    @Override
    public com.google.protobuf.k
    getPathBytes() {
        return com.google.protobuf.k.U(path_);
    }

    public final void clearPath() {

        // Resets to the default instance's value, the empty string.
        path_ = getDefaultInstance().getPath();
    }

    public final void setPath(
            String value) {
        // As in setKind, getClass rejects null with a NullPointerException before path_ is
        // assigned.
        java.lang.Class<?> valueClass = value.getClass();

        path_ = value;
    }

    public final void setPathBytes(
            com.google.protobuf.k value) {
        com.google.protobuf.a.i1(value);

        path_ = value.Q0();
    }

    public static ResourceRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoParser<ResourceRef> parser() {
        return DEFAULT_INSTANCE.X6();
    }

    /**
     * Every mutating method calls Di first, then changes Y and returns this for chaining; the
     * getters read Y without calling Di.
     */
    public static final class Builder extends
            com.google.protobuf.H.b<
                    ResourceRef, Builder> implements
            ResourceRefOrBuilder {
        public Builder clearKind() {
            Di();
            Y.clearKind();
            return this;
        }

        public Builder clearPath() {
            Di();
            Y.clearPath();
            return this;
        }

        @Override
        public String getKind() {
            return Y.getKind();
        }

        @Override
        public com.google.protobuf.k
        getKindBytes() {
            return Y.getKindBytes();
        }

        public Builder setKind(String value) {
            Di();
            Y.setKind(value);
            return this;
        }

        public Builder setKindBytes(com.google.protobuf.k value) {
            Di();
            Y.setKindBytes(value);
            return this;
        }

        public Builder setPath(String value) {
            Di();
            Y.setPath(value);
            return this;
        }

        public Builder setPathBytes(com.google.protobuf.k value) {
            Di();
            Y.setPathBytes(value);
            return this;
        }

        @Override
        public com.google.protobuf.k
        getPathBytes() {
            return Y.getPathBytes();
        }

        @Override
        public String getPath() {
            return Y.getPath();
        }

        public Builder() {
            // A new builder starts from the default instance, so both fields are empty.
            super(DEFAULT_INSTANCE);
        }

    }

}

/*
 * A type adapter that converts values through an intermediate tree when a custom serializer or
 * deserializer is present. For a missing direction it forwards to a delegate adapter, which it
 * looks up from the Gson context once and then caches. SingleTypeFactory decides whether a
 * requested type matches an exact type token, the token as a raw type, or a raw-type hierarchy,
 * and builds an adapter only for a match. ContextImpl is handed to the custom serializer and
 * deserializer so they can convert nested values back through the same Gson context.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import com.google.common.base.Preconditions;

public final class TreeTypeAdapter2<T> extends TypeAdapter<T> {
    public final TreeTypeAdapter2<T>.ContextImpl contextImpl;
    public final ValueDeserializer<T> deserializer;
    public final GsonContext gson;
    /**
     * Filled lazily by getDelegate; volatile so a delegate stored by one thread is visible to the
     * others.
     */
    public volatile JsonTypeAdapter<T> cachedDelegate;
    /**
     * When true, a JSON null reads as null and a null value writes a JSON null without calling the
     * custom deserializer or serializer.
     */
    public final boolean nullSafe;
    public final TaskFactory factory;
    public final TypeKey<T> typeToken;
    public final ValueSerializer<T> serializer;

    public TreeTypeAdapter2(ValueSerializer<T> serializer, ValueDeserializer<T> deserializer, GsonContext gson, TypeKey<T> taskType, TaskFactory factory, boolean nullSafe) {
        this.contextImpl = new ContextImpl();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = taskType;
        this.factory = factory;
        this.nullSafe = nullSafe;
    }

    public TreeTypeAdapter2(ValueSerializer<T> serializer, ValueDeserializer<T> deserializer, GsonContext gson, TypeKey<T> taskType, TaskFactory factory) {
        // Defaults nullSafe to true, so every adapter that SingleTypeFactory.create builds through
        // this constructor is null-safe.
        this(serializer, deserializer, gson, taskType, factory, true);
    }

    private JsonTypeAdapter<T> getDelegate() {
        // No lock is taken, so concurrent first calls can each ask the context for a delegate, and
        // the later assignment replaces the earlier one.
        JsonTypeAdapter<T> d = cachedDelegate;
        return d != null
                ? d
                : (cachedDelegate = gson.getDelegateAdapter(factory, typeToken));
    }

    @Override
    public T read(JsonInput in) throws IOException {
        // Without a deserializer, reading is left entirely to the delegate, and nullSafe has no
        // effect on that path.
        if (this.deserializer == null) {
            return getDelegate().read(in);
        }

        // The whole value is parsed into a tree first so the deserializer sees a complete element.
        ConvertedValue el = Streams.parse(in);
        if (nullSafe && el.isJsonNull()) {
            return null;
        }

        return deserializer.deserialize(el, typeToken.getType(), contextImpl);
    }

    @Override
    public void write(JsonOutput out, T value) throws IOException {
        // Without a serializer, writing is left entirely to the delegate, including null values.
        if (serializer == null) {
            getDelegate().write(out, value);
            return;
        }

        if (nullSafe && value == null) {
            out.nullValue();
            return;
        }

        // The serializer receives the declared type from typeToken, not the runtime class of
        // value.
        ConvertedValue tree = serializer.serialize(value, typeToken.getType(), contextImpl);
        Streams.write(tree, out);
    }

    /**
     * Returns this adapter when a serializer is set, otherwise the delegate adapter.
     */
    @Override
    public JsonTypeAdapter<T> getSerializationDelegate() {
        return serializer != null ? this : getDelegate();
    }

    /**
     * Returns a new factory that will match each type against {@code exactType}.
     */
    public static TaskFactory newFactory(
            TypeKey<?> exactType,
            Object typeAdapter) {
        // Exact match only: matchRawType is false and there is no hierarchy type.
        return new SingleTypeFactory(typeAdapter, exactType, false, null);
    }

    /**
     * Returns a new factory that will match each type and its raw type against
     * {@code exactType}.
     */
    public static TaskFactory newFactoryWithMatchRawType(
            TypeKey<?> exactType, Object typeAdapter) {
        // only bother matching raw types if exact type is a raw type
        boolean matchRawType = exactType.getType() == exactType.getRawType();
        // For a raw token such as List.class, getType() equals getRawType(), so a request for
        // List<String> also matches. For a token of List<String> the two differ and the flag stays
        // false.
        return new SingleTypeFactory(typeAdapter, exactType, matchRawType, null);
    }

    /**
     * Returns a new factory that will match each type's raw type for assignability
     * to {@code hierarchyType}.
     */
    public static TaskFactory newFactoryForRawType(
            Class<?> hierarchyType, Object typeAdapter) {
        // typeToken is null here, so create() takes the isAssignableFrom branch; with a hierarchy
        // of Number, a request for Integer matches.
        return new SingleTypeFactory(typeAdapter, null, false, hierarchyType);
    }

    public static final class SingleTypeFactory implements TaskFactory {
        public final ValueSerializer<?> serializer;
        public final ValueDeserializer<?> deserializer;
        public final TypeKey<?> typeToken;
        public final boolean matchRawType;
        public final Class<?> rawType;

        public SingleTypeFactory(
                Object typeAdapter, TypeKey<?> typeToken, boolean matchRawType, Class<?> rawType) {
            this.serializer = typeAdapter instanceof ValueSerializer
                    ? (ValueSerializer<?>) typeAdapter
                    : null;
            this.deserializer = typeAdapter instanceof ValueDeserializer
                    ? (ValueDeserializer<?>) typeAdapter
                    : null;
            // Throws IllegalArgumentException if the object is neither a serializer nor a
            // deserializer. One of the two may be null, and that direction then uses the delegate.
            Preconditions.checkArgument(serializer != null || deserializer != null);
            this.typeToken = typeToken;
            this.matchRawType = matchRawType;
            this.rawType = rawType;
        }

        @SuppressWarnings("unchecked") // guarded by typeToken.equals() call
        @Override
        public <T> JsonTypeAdapter<T> create(GsonContext gson, TypeKey<T> type) {
            // && binds tighter than ||, so with a token a type matches on equality, or, when
            // matchRawType is set, when the token's type equals the requested raw type. Without a
            // token, rawType is the hierarchy class and the requested raw type must be assignable
            // to it.
            boolean matches = typeToken != null
                    ? typeToken.equals(type) || matchRawType && typeToken.getType() == type.getRawType()
                    : rawType.isAssignableFrom(type.getRawType());
            // Returns null for a type that doesn't match. On a match it passes this factory along,
            // and getDelegate later hands that factory to gson.getDelegateAdapter.
            return matches ? new TreeTypeAdapter2<T>(
                    (ValueSerializer<T>) serializer, (ValueDeserializer<T>) deserializer, gson, type, this)
                    : null;
        }
    }

    /**
     * An inner class, so each instance works through the enclosing adapter's gson.
     */
    public final class ContextImpl implements ObjectConverter, DeserializationContext {
        public ContextImpl() {}

        @Override
        public ConvertedValue serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public ConvertedValue serializeWithType(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(ConvertedValue json, Type typeOfT) throws JsonParseException {
            return gson.fromJson(json, typeOfT);
        }
    }
}

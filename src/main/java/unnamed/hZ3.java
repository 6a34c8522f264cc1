/*
 * Type adapter that serializes with an ln1 and deserializes with an Om1 when those are supplied.
 * Otherwise it hands the work to a delegate adapter fetched from the l21 instance and cached on
 * first use. Each direction is chosen on its own, so one adapter can pair a custom serializer with
 * a delegate for reading, or the reverse. The nested factory c decides which requested types get
 * such an adapter and builds it with itself as the factory. GsonContext lets the custom handlers
 * call back into the same l21 instance.
 */
package unnamed;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class hZ3<T> extends Fk3<T> {
    public final T04<T> typeToken;
    public final ln1<T> serializer;
    public final l21 gson;
    /**
     * Volatile and filled lazily by getDelegate, so a delegate is fetched only for a direction
     * that has no custom handler.
     */
    public volatile f04<T> delegate;
    /**
     * When true, a null value is written as JSON null without calling the serializer, and an
     * element that passes the check on reading yields null without calling the deserializer; the
     * five-argument constructor sets it to true.
     */
    public final boolean nullSafe;
    public final h04 factory;
    public final hZ3<T>.GsonContext context;
    public final Om1<T> deserializer;

    public static h04 newFactory(T04<?> exactType, Object typeAdapter) {
        return new c(typeAdapter, exactType, false, null);
    }

    public static h04 newFactoryMatchingType(T04<?> exactType, Object typeAdapter) {
        // matchRawType is true only when the token's g() and f() return the same value; c then
        // also accepts requested types whose f() equals this token's g().
        boolean matchRawType = exactType.g() == exactType.f();
        return new c(typeAdapter, exactType, matchRawType, null);
    }

    public static h04 newFactoryForRawType(Class<?> rawType, Object typeAdapter) {
        // With no type token, c accepts any requested type whose f() is rawType or a subtype of
        // it.
        return new c(typeAdapter, null, false, rawType);
    }

    public hZ3(ln1<T> serializer, Om1<T> deserializer, l21 gson, T04<T> typeToken, h04 factory, boolean nullSafe) {
        this.context = new GsonContext();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = factory;
        this.nullSafe = nullSafe;
    }

    public hZ3(ln1<T> serializer, Om1<T> deserializer, l21 gson, T04<T> typeToken, h04 factory) {
        this(serializer, deserializer, gson, typeToken, factory, true);
    }

    @Override
    public T e(JsonReader reader) throws IOException {
        if (this.deserializer == null) {
            return this.getDelegate().e(reader);
        } else {
            // The whole value is first read into a Qm1 tree through JsonIo.readLenient, then given
            // to the deserializer with the token's g() and the shared context.
            Qm1 element = JsonIo.readLenient(reader);
            if (this.nullSafe && element.Y()) {
                return null;
            } else {
                return this.deserializer.a(element, this.typeToken.g(), this.context);
            }
        }
    }

    @Override
    public void i(JsonWriter writer, T value) throws IOException {
        if (this.serializer == null) {
            this.getDelegate().i(writer, value);
        } else if (this.nullSafe && value == null) {
            writer.nullValue();
        } else {
            // Mirrors reading: the value becomes a Qm1 tree, which JsonIo.writeLenient puts on the
            // writer.
            Qm1 tree = this.serializer.a(value, this.typeToken.g(), this.context);
            JsonIo.writeLenient(tree, writer);
        }
    }

    @Override
    public f04<T> j() {
        // Returns this only when a serializer exists; otherwise it returns the delegate itself.
        return this.serializer != null ? this : this.getDelegate();
    }

    private f04<T> getDelegate() {
        f04<T> d = this.delegate;
        // Fetched from gson.v with this adapter's factory and type token, stored in the field and
        // reused on later calls.
        return d != null ? d : (this.delegate = this.gson.v(this.factory, this.typeToken));
    }

    /**
     * Forwards each call to the enclosing adapter's l21 instance, so nested values go through the
     * same configuration.
     */
    public final class GsonContext implements jn1, Mm1 {
        @Override
        public Qm1 a(Object src) {
            return hZ3.this.gson.K(src);
        }

        @Override
        public Qm1 b(Object src, Type typeOfSrc) {
            return hZ3.this.gson.L(src, typeOfSrc);
        }

        @Override
        public <R> R c(Qm1 json, Type typeOfT) throws JsonParseException {
            return hZ3.this.gson.k(json, typeOfT);
        }
    }

    public static final class c implements h04 {
        public final Om1<?> deserializer;
        public final boolean matchRawType;
        public final ln1<?> serializer;
        public final T04<?> typeToken;
        public final Class<?> rawType;

        public c(Object typeAdapter, T04<?> exactType, boolean matchRawType, Class<?> rawType) {
            // One object can fill both roles; each field is set only if typeAdapter implements
            // that interface.
            this.serializer = typeAdapter instanceof ln1 ? (ln1<?>) typeAdapter : null;
            this.deserializer = typeAdapter instanceof Om1 ? (Om1<?>) typeAdapter : null;
            // The condition handed to Preconditions5.a is that at least one of the two roles was
            // found.
            Preconditions5.a(this.serializer != null || this.deserializer != null);
            this.typeToken = exactType;
            this.matchRawType = matchRawType;
            this.rawType = rawType;
        }

        @Override
        public <T> f04<T> a(l21 gson, T04<T> type) {
            // With a token, the match is equality with the requested type or, when matchRawType is
            // set, this token's g() equal to the requested type's f(). Without a token, rawType
            // must be assignable from the requested f(). A non-match returns null.
            boolean matches = this.typeToken != null ? this.typeToken.equals(type) || this.matchRawType && this.typeToken.g() == type.f() : this.rawType.isAssignableFrom(type.f());
            return matches ? new hZ3<>((ln1<T>) this.serializer,
                    (Om1<T>) this.deserializer,
                    gson, type, this) : null;
        }
    }
}

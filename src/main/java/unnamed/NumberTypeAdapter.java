/*
 * Gson adapter that reads JSON numbers, numeric strings and null as Number, delegating the parsing
 * to a ToNumberStrategy, and writes any Number back out. Factories hand out a single adapter
 * instance and match only the exact Number type.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Adapts types that are represented using plain JSON primitives to {@link Number}. */
public final class NumberTypeAdapter extends TypeAdapter<Number> {
  /**
   * Built once at class load and returned by getFactory for the lazily parsed policy, so that
   * common case needs no new factory.
   */
  public static final TypeAdapterFactory NUMBER_FACTORY = createFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

  public NumberTypeAdapter(ToNumberStrategy policy) {
    this.toNumberStrategy = policy;
  }

  /** Returns the factory for the given strategy, reusing the shared one for lazily parsed numbers. */
  public static TypeAdapterFactory getFactory(ToNumberStrategy toNumberPolicy) {
    if (toNumberPolicy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
      return NUMBER_FACTORY;
    }
    return createFactory(toNumberPolicy);
  }

  public static TypeAdapterFactory createFactory(ToNumberStrategy toNumberPolicy) {
    final NumberTypeAdapter adapter = new NumberTypeAdapter(toNumberPolicy);
    return new TypeAdapterFactory() {
      @SuppressWarnings({"unchecked"})
      @Override
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The match is on the exact raw type, so requests for Integer or Double get null and Gson
        // looks to other factories.
        return type.getRawType() == Number.class ? (TypeAdapter<T>) adapter : null;
      }
    };
  }

  public final ToNumberStrategy toNumberStrategy;

  @Override
  public Number read(JsonReader in) throws IOException {
    JsonToken jsonToken = in.peek();
    switch (jsonToken) {
    case NULL:
      // Consumes the JSON null token before returning null, keeping the reader positioned after
      // it.
      in.nextNull();
      return null;
    case NUMBER:
    // Strings fall through to the strategy as well, which decides whether text like "12" becomes a
    // number or fails.
    case STRING:
      return toNumberStrategy.readNumber(in);
    default:
      // Objects, arrays and booleans are rejected, and the message includes the reader's path to
      // locate the bad value.
      throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
    }
  }

  @Override
  public void write(JsonWriter out, Number value) throws IOException {
    // A null value is written as JSON null by JsonWriter.
    out.value(value);
  }
}

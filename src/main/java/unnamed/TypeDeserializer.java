/*
 * Turns a value of type T into a JsonElement, given its declared type and a context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeDeserializer<T> {
    JsonElement deserialize(T src, Type typeOfSrc, JsonSerializationContext context);
}

/*
 * Turns objects into ConvertedValue, with or without an explicit target Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ObjectConverter {
    ConvertedValue serializeWithType(Object value, Type type);

    ConvertedValue serialize(Object value);
}

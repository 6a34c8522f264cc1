/*
 * Converts values to and from JSON strings or bytes, guided by a reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonConverter {

  <T> T fromJson(String value, Type type);
  <T> T fromBytes(byte[] value, Type type);
  <T> String toJson(T value, Type type);
}

/*
 * Interface that reads one value of type V from a JsonReader2, given a float scale.
 */
package unnamed;

import java.io.IOException;

public interface ValueParser<V> {
  V parse(JsonReader2 reader, float scale) throws IOException;
}

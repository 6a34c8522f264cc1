/*
 * Reads one numeric value from a Gson JsonReader and may throw IOException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface NumberAdapter {
    Number readNumber(JsonReader reader) throws IOException;
}

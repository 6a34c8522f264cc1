/*
 * Converts an object to a String, or streams it to a Writer, where writing may fail.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import androidx.annotation.NonNull;

public interface ObjectWriter {

    @NonNull
    String serialize(@NonNull Object object);

    void write(@NonNull Object object, @NonNull Writer output) throws IOException;
}

package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface ObjectWriter {

    @NonNull3
    String serialize(@NonNull3 Object object);

    /**
     * Writes to the given Writer and may throw IOException. serialize returns a String instead.
     */
    void write(@NonNull3 Object object, @NonNull3 Writer output) throws IOException;
}

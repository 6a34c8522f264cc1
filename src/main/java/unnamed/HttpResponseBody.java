package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Closeable, so the caller must close it once the body has been read.
 */
public interface HttpResponseBody extends Closeable {
    @Nullable5
    String reasonPhrase();

    @NonNull3
    InputStream byteStream() throws IOException;

    @Nullable5
    String bodyText();

    boolean isSuccessful();
}

/*
 * Describes a closeable HTTP response body that exposes a reason phrase, a raw byte stream, the
 * body text and a success flag.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface HttpResponseBody extends Closeable {
    @Nullable
    String reasonPhrase();

    @NonNull
    InputStream byteStream() throws IOException;

    @Nullable
    String bodyText();

    boolean isSuccessful();
}

/*
 * IOException subtype that carries only an optional message, passed straight to IOException.
 */
package unnamed;

import java.io.IOException;
import org.jetbrains.annotations.Nullable;

public final class ResponseException extends IOException {
    public ResponseException(@Nullable String str) {
        super(str);
    }
}

package unnamed;

import java.io.IOException;

/**
 * An IOException, so code that already catches IOException also catches this; the message may be
 * null.
 */
public final class ResponseException extends IOException {
    public ResponseException(@MaybeNull String str) {
        super(str);
    }
}

/*
 * Wraps one Uri so that equals and hashCode depend only on it, both delegating to HashUtils.
 */
package unnamed;

import android.net.Uri;
import androidx.annotation.Nullable;

public final class UriHolder {
    
    public final Uri uri;

    public UriHolder(Uri uri) {
        this.uri = uri;
    }

    /**
     * Another UriHolder with an equal uri is equal; null or any other type is not.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UriHolder)) {
            return false;
        } else {
            UriHolder stub = (UriHolder) o;
            return HashUtils.equal(stub.uri, uri);
        }
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(uri);
    }
}

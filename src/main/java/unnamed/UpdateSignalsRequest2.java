/*
 * Immutable value holding one non-null update Uri, marked for JSON handling. Equality, hash code
 * and string form all come from that Uri alone, so two requests with equal Uris are
 * interchangeable as map keys.
 */
package unnamed;

import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

@Json.JsonClass
public final class UpdateSignalsRequest2 {

    @NonNull
    public final Uri updateUri;

    public UpdateSignalsRequest2(@NonNull Uri updateUri) {
        // A null Uri is rejected here, which lets hashCode call updateUri.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(updateUri, "updateUri");
        this.updateUri = updateUri;
    }

    @NonNull
    public final Uri getUpdateUri() {
        return this.updateUri;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSignalsRequest2)) {
            return false;
        }
        return Intrinsics.areEqual(this.updateUri, ((UpdateSignalsRequest2) other).updateUri);
    }

    @Override
    public int hashCode() {
        return this.updateUri.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "UpdateSignalsRequest: updateUri=" + this.updateUri;
    }
}

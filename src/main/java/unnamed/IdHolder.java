/*
 * Immutable wrapper for one Identifier; the constructor's Kotlin null check throws on a null id.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class IdHolder {

    @NonNull
    public final Identifier id;

    public IdHolder(@NonNull Identifier id) {
        Intrinsics.checkNotNullParameter(id, "");
        this.id = id;
    }

    @NonNull
    public final Identifier getId() {
        return this.id;
    }
}

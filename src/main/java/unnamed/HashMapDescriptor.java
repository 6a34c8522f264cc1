/*
 * Map serial descriptor named kotlin.collections.HashMap; Intrinsics throws on a null key or value
 * descriptor.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class HashMapDescriptor extends MapLikeDescriptor {
    public HashMapDescriptor(@NonNull SerialDescriptor keyDesc, @NonNull SerialDescriptor valueDesc) {
        Intrinsics.checkNotNullParameter(keyDesc, "keyDesc");
        Intrinsics.checkNotNullParameter(valueDesc, "valueDesc");
        super("kotlin.collections.HashMap", keyDesc, valueDesc, null);
    }
}

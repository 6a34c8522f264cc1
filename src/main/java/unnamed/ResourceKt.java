/*
 * Runs a block with the result of acquiring a keyed resource and releases that key afterwards,
 * only if acquiring succeeded, even when the block throws. The $default variant sets the key to
 * null when bit 0 of the mask is set, then runs the same sequence.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourceKt {
    @gB0
    public static final <R> R useResource(@NotNull ScopedResource resource, @Nullable final Object key, @NotNull final ActionFunction<? super Boolean, ? extends R> block) {
        Intrinsics.checkNotNullParameter(resource, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        // The block runs even when acquire returns false, so the block receives that flag and must
        // handle the case itself.
        final boolean hasResource = resource.acquire(key);
        try {
            return block.invoke(hasResource);
        }
        finally {
            Oc1.d(1);
            // Release is skipped after a failed acquire, so each release matches a successful
            // acquire of the same key.
            if (hasResource) {
                resource.release(key);
            }
            Oc1.c(1);
        }
    }

    public static Object useResource$default(ScopedResource resource, Object key, ActionFunction block, int mask, Object marker) {
        // bit 0 set: the key was left out, so it defaults to null
        if ((mask & 1) != 0) {
            key = null;
        }

        Intrinsics.checkNotNullParameter(resource, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        final boolean hasResource = resource.acquire(key);
        try {
            return block.invoke(hasResource);
        }
        finally {
            Oc1.d(1);
            if (hasResource) {
                resource.release(key);
            }
            Oc1.c(1);
        }
    }
}

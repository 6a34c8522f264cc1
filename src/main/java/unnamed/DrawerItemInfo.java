/*
 * Immutable value holder for one drawer entry, keyed only by its Item2 type. Equality, hashing and
 * the string form all come from that single field. Equality compares types by reference, so two
 * infos are equal only when they hold the same Item2 instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemInfo {
    @NonNull
    public final Item2 type;

    public DrawerItemInfo(@NonNull Item2 type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @NonNull
    public final Item2 getType() {
        return this.type;
    }

    @NonNull
    public final Item2 component1() {
        return this.type;
    }

    @NonNull
    public final DrawerItemInfo copy(@NonNull Item2 type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return new DrawerItemInfo(type);
    }

    // Keeps the current type when bit 0 of the mask is set.
    public static DrawerItemInfo copy$default(DrawerItemInfo info, Item2 type, int mask,
                                              Object marker) {
        if ((mask & 1) != 0) {
            // For example, copy$default(info, null, 1, null) ignores the null and reuses info's
            // type.
            type = info.type;
        }

        // copy always builds a new instance, even when the type is unchanged.
        return info.copy(type);
    }

    @Override
    @NonNull
    public String toString() {
        return "DrawerItemInfo(type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawerItemInfo)) {
            return false;
        } else {
            DrawerItemInfo info = (DrawerItemInfo) other;
            return this.type == info.type;
        }
    }
}

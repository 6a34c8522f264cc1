/*
 * Immutable value that pairs a liked flag and a downloaded-all flag, with value equality, hashing
 * and a readable toString. copy builds a new instance, and copyDefault lets a caller replace only
 * chosen flags.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This data class is representing the package operation type or status.
 *
 * @property isLike Whether this package is favorite.
 * @property isDownloadAll Whether this package is downloaded.
 */
public final class PackageTypeParameter {
    public final boolean isLike;
    public final boolean isDownloadAll;

    /**
     * Each set bit of aux keeps the current flag instead of the argument: bit 1 keeps isLike and
     * bit 2 keeps isDownloadAll, while auxObj is ignored. For example, aux = 2 with isLike = true
     * on (false, false) gives (true, false).
     */
    public static PackageTypeParameter copyDefault(PackageTypeParameter self, boolean isLike, boolean isDownloadAll, int aux, Object auxObj) {
        return self.copy((aux & 1) != 0 ? self.isLike : isLike, (aux & 2) != 0 ? self.isDownloadAll : isDownloadAll);
    }

    public PackageTypeParameter(boolean isLike, boolean isDownloadAll) {
        this.isLike = isLike;
        this.isDownloadAll = isDownloadAll;
    }

    public final boolean getIsLike() {
        return isLike;
    }

    public final boolean getIsDownloadAll() {
        return isDownloadAll;
    }

    @NotNull
    public final PackageTypeParameter copy(boolean isLike, boolean isDownloadAll) {
        return new PackageTypeParameter(isLike, isDownloadAll);
    }




    /**
     * Returns the same value as getIsLike.
     */
    public final boolean getLikeValue() {
        return isLike;
    }

    public final boolean getDownloadAllValue() {
        return isDownloadAll;
    }

    @Override
    public int hashCode() {
        // Combines the flags as 31 * hash(isLike) + hash(isDownloadAll), so instances that are
        // equal by equals also hash alike.
        int result = Boolean.hashCode(isLike);
        result = 31 * result + Boolean.hashCode(isDownloadAll);
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageTypeParameter)) {
            return false;
        } else {
            PackageTypeParameter that = (PackageTypeParameter)other;
            if (this.isLike != that.isLike) {
                return false;
            } else {
                return this.isDownloadAll == that.isDownloadAll;
            }
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "PackageTypeParameter(isLike=" + this.isLike + ", isDownloadAll=" + this.isDownloadAll + ")";
    }
}

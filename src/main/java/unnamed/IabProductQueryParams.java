/*
 * Immutable value object pairing a product identifier string with a ProductType, built in the
 * manner of a Kotlin data class. Both fields are null-checked at construction, and equals,
 * hashCode and toString all use exactly these two fields. Several getters return the same field
 * under different names.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IabProductQueryParams {

    @NotNull
    public final String productId;

    @NotNull
    public final ProductType iabProductType;

    public IabProductQueryParams(@NotNull final String productId,
                                 @NotNull final ProductType iabProductType) {
        // These checks throw before either field is assigned, so no half-built instance exists.
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(iabProductType, "iabProductType");

        this.productId = productId;
        this.iabProductType = iabProductType;
    }

    @NotNull
    public final ProductType getIabProductType() {
        return iabProductType;
    }

    @NotNull
    public final IabProductQueryParams copy(@NotNull final String productId,
                                            @NotNull final ProductType iabProductType) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(iabProductType, "iabProductType");
        return new IabProductQueryParams(productId, iabProductType);
    }

    /**
     * Bit 1 of mask keeps this object's productId and bit 2 keeps its type, ignoring the passed
     * values; for example mask 1 with a new type T yields the old id with T, and mask 3 yields an
     * equal copy. The last argument is not read.
     */
    public static  IabProductQueryParams copyWithDefaults(
            final IabProductQueryParams iabProductQueryParams,
            final String productId,
            final ProductType iabProductType,
            final int mask,
            final Object _arg) {
        return iabProductQueryParams.copy(
                (mask & 1) != 0 ? iabProductQueryParams.productId :
                        productId,
                (mask & 2) != 0
                        ? iabProductQueryParams.iabProductType
                        : iabProductType
        );
    }

    @NotNull
    public final ProductType getIabType() {
        return this.iabProductType;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) return true;
        if (!(other instanceof IabProductQueryParams)) return false;
        IabProductQueryParams that = (IabProductQueryParams) other;
        if (!Intrinsics.areEqual(productId, that.productId)) return false;
        // The type is compared by identity with ==, while productId uses value equality.
        return iabProductType == that.iabProductType;
    }

    @NotNull
    public final String getProductIdentifier() {
        return productId;
    }

    @NotNull
    public final String getProductId() {
        return productId;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal objects give equal hashes.
        return productId.hashCode() * 31 + iabProductType.hashCode();
    }

    @Override
    public @NotNull String toString()  {
        return "IabProductQueryParams(productId=" + this.productId + ", iabProductType=" + this.iabProductType + ")";
    }
}

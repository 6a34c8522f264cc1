/*
 * Wraps one billing ProductDetails as an immutable value whose equality, hash and text all
 * delegate to the wrapped object. Changed versions come from withProductDetails or
 * copyWithDefaults, and each returns a new wrapper.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class IabProductDetailsWrapper {

    @NonNull
    public final ProductDetails productDetails;

    public IabProductDetailsWrapper(@NonNull ProductDetails productDetails) {
        super();
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        this.productDetails = productDetails;
    }

    @NonNull
    public final ProductDetails getProductDetails() {
        return this.productDetails;
    }

    /**
     * Returns the same reference as getProductDetails, so no copy is made.
     */
    @NonNull
    public final ProductDetails getProductDetailsCopy() {
        return this.productDetails;
    }

    @NonNull
    public final IabProductDetailsWrapper withProductDetails(@NonNull ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        return new IabProductDetailsWrapper(productDetails);
    }

    /**
     * When mask bit 1 is set, the original's ProductDetails is kept and the argument is ignored.
     * Mask 0 uses the argument. Either way a new wrapper is returned.
     */
    public static IabProductDetailsWrapper copyWithDefaults(IabProductDetailsWrapper original, ProductDetails productDetails, int mask, Object obj) {
        if ((mask & 1) != 0) {
            productDetails = original.productDetails;
        }

        return original.withProductDetails(productDetails);
    }

    @Override
    @NonNull
    public String toString() {
        return "IabProductDetails(productDetails=" + this.productDetails + ")";
    }

    @Override
    public int hashCode() {
        // Cannot fail on null, because the constructor rejects a null ProductDetails.
        return this.productDetails.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof IabProductDetailsWrapper)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.productDetails, ((IabProductDetailsWrapper)other).productDetails)) {
            return false;
        }

        return true;
    }
}

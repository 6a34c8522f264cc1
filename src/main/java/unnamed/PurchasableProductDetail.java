/*
 * Immutable value pairing a billing-library ProductDetails with the chosen offer token,
 * encryptedMsno and two optional ids, in the shape of a Kotlin data class. copy and copy$default
 * build new instances, while componentN and the get methods read the same five fields. equals,
 * hashCode and toString each cover every field in constructor order. The two ids may be null; the
 * other three are declared non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchasableProductDetail {
    @NotNull
    public final String encryptedMsno;

    @NotNull
    public final com.android.billingclient.api.ProductDetails productDetails;

    @NotNull
    public final String selectedOfferToken;

    @Nullable
    public final String obfuscatedAccountId;

    @Nullable
    public final String obfuscatedProfileId;

    /**
     * Stores arguments as given with no checks; str and str2 become the account and profile ids.
     */
    public PurchasableProductDetail(@NotNull String encryptedMsno, @NotNull com.android.billingclient.api.ProductDetails productDetails, @NotNull String selectedOfferToken, @Nullable String str, @Nullable String str2) {
        this.encryptedMsno = encryptedMsno;
        this.productDetails = productDetails;
        this.selectedOfferToken = selectedOfferToken;
        this.obfuscatedAccountId = str;
        this.obfuscatedProfileId = str2;
    }

    // Default-argument bridge: each set bit of mask keeps the value of the given detail.
    public static PurchasableProductDetail copy$default(PurchasableProductDetail detail, String encryptedMsno, com.android.billingclient.api.ProductDetails productDetails, String selectedOfferToken, String obfuscatedAccountId, String obfuscatedProfileId, int mask, Object marker) {
        // Example: mask 5 (1 + 4) keeps encryptedMsno and selectedOfferToken from detail and takes
        // productDetails and both ids from the arguments; mask 0 uses every argument.
        return detail.copy((mask & 1) != 0 ? detail.encryptedMsno : encryptedMsno, (mask & 2) != 0 ? detail.productDetails : productDetails, (mask & 4) != 0 ? detail.selectedOfferToken : selectedOfferToken, (mask & 8) != 0 ? detail.obfuscatedAccountId : obfuscatedAccountId, (mask & 0x10) != 0 ? detail.obfuscatedProfileId : obfuscatedProfileId);
    }

    /**
     * Positional accessors in constructor order, used for destructuring; they return the same
     * fields as the get methods.
     */
    @NotNull
    public final String component1() {
        return this.encryptedMsno;
    }

    @NotNull
    public final com.android.billingclient.api.ProductDetails component2() {
        return this.productDetails;
    }

    @NotNull
    public final String component3() {
        return this.selectedOfferToken;
    }

    @Nullable
    public final String component4() {
        return this.obfuscatedAccountId;
    }

    @Nullable
    public final String component5() {
        return this.obfuscatedProfileId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof PurchasableProductDetail)) {
            return false;
        }
        PurchasableProductDetail purchasableProductDetail = (PurchasableProductDetail) other;
        // Fields are compared in constructor order, stopping at the first difference.
        if (!Intrinsics.areEqual(this.encryptedMsno, purchasableProductDetail.encryptedMsno)) {
            return false;
        }
        // Relies on the ProductDetails class's own equals for this comparison.
        if (!Intrinsics.areEqual(this.productDetails, purchasableProductDetail.productDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedOfferToken, purchasableProductDetail.selectedOfferToken)) {
            return false;
        }
        // areEqual treats two nulls as equal, so instances lacking an account id still match on
        // this field.
        if (!Intrinsics.areEqual(this.obfuscatedAccountId, purchasableProductDetail.obfuscatedAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.obfuscatedProfileId, purchasableProductDetail.obfuscatedProfileId)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final PurchasableProductDetail copy(@NotNull String encryptedMsno, @NotNull com.android.billingclient.api.ProductDetails productDetails, @NotNull String selectedOfferToken, @Nullable String str, @Nullable String str2) {
        return new PurchasableProductDetail(encryptedMsno, productDetails, selectedOfferToken, str, str2);
    }

    /**
     * Same value as component4; the get methods are plain aliases of the componentN accessors.
     */
    @Nullable
    public final String getAccountId() {
        return this.obfuscatedAccountId;
    }

    @NotNull
    public final com.android.billingclient.api.ProductDetails getDetails() {
        return this.productDetails;
    }

    @NotNull
    public final String getMsno() {
        return this.encryptedMsno;
    }

    @NotNull
    public final String getOfferToken() {
        return this.selectedOfferToken;
    }

    @Nullable
    public final String getProfileId() {
        return this.obfuscatedProfileId;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over all fields, with int overflow wrapping silently; a null
        // id adds 0, so with both ids null the result is ((h1*31 + h2)*31 + h3)*961.
        int hashCode = ((((this.encryptedMsno.hashCode() * 31) + this.productDetails.hashCode()) * 31) + this.selectedOfferToken.hashCode()) * 31;
        String str = this.obfuscatedAccountId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.obfuscatedProfileId;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Prints every field, including encryptedMsno and both ids, in constructor order.
        return "PurchasableProductDetail(encryptedMsno=" + this.encryptedMsno + ", productDetails=" + this.productDetails + ", selectedOfferToken=" + this.selectedOfferToken + ", obfuscatedAccountId=" + this.obfuscatedAccountId + ", obfuscatedProfileId=" + this.obfuscatedProfileId + ")";
    }
}

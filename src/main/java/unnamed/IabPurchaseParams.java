/*
 * Immutable value holding a Play Billing ProductDetails, a selected offer token and account and
 * profile id strings, each checked non-null on construction. Positional component accessors, copy,
 * and equals, hashCode and toString all cover the same four fields. copyWithDefaults lets a caller
 * replace only some fields, taking the others from an existing instance as chosen by a bit mask.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class IabPurchaseParams {
   @NonNull
   public final ProductDetails productDetails;
   @NonNull
   public final String selectedOfferToken;
   @NonNull
   public final String obfuscatedAccountId;
   @NonNull
   public final String obfuscatedProfileId;

   public IabPurchaseParams(@NonNull ProductDetails productDetails, @NonNull String selectedOfferToken, @NonNull String obfuscatedAccountId, @NonNull String obfuscatedProfileId) {
      Intrinsics.checkNotNullParameter(productDetails, "productDetails");
      Intrinsics.checkNotNullParameter(selectedOfferToken, "selectedOfferToken");
      Intrinsics.checkNotNullParameter(obfuscatedAccountId, "obfuscatedAccountId");
      Intrinsics.checkNotNullParameter(obfuscatedProfileId, "obfuscatedProfileId");
      this.productDetails = productDetails;
      this.selectedOfferToken = selectedOfferToken;
      this.obfuscatedAccountId = obfuscatedAccountId;
      this.obfuscatedProfileId = obfuscatedProfileId;
   }

   /**
    * Bit 1 keeps productDetails from params, bit 2 the offer token, bit 4 the account id, bit 8
    * the profile id; unset bits use the arguments. Example: mask 13 (1+4+8) keeps three fields and
    * takes only selectedOfferToken from the arguments. marker is never read.
    */
   public static IabPurchaseParams copyWithDefaults(IabPurchaseParams params, ProductDetails productDetails, String selectedOfferToken, String obfuscatedAccountId, String obfuscatedProfileId, int mask, Object marker) {
      if ((mask & 1) != 0) {
         productDetails = params.productDetails;
      }

      if ((mask & 2) != 0) {
         selectedOfferToken = params.selectedOfferToken;
      }

      if ((mask & 4) != 0) {
         obfuscatedAccountId = params.obfuscatedAccountId;
      }

      if ((mask & 8) != 0) {
         obfuscatedProfileId = params.obfuscatedProfileId;
      }

      // Going through copy means any field still null after masking fails its non-null check
      // there.
      return params.copy(productDetails, selectedOfferToken, obfuscatedAccountId, obfuscatedProfileId);
   }

   @NonNull
   public final ProductDetails getDetails() {
      return this.productDetails;
   }

   @NonNull
   public final String getOfferToken() {
      return this.selectedOfferToken;
   }

   /**
    * component1 to component4 return the fields in constructor order for positional destructuring;
    * getDetails, getOfferToken, getAccountId and getProfileId return the same values by name.
    */
   @NonNull
   public final ProductDetails component1() {
      return this.productDetails;
   }

   @NonNull
   public final String component2() {
      return this.selectedOfferToken;
   }

   @NonNull
   public final String component3() {
      return this.obfuscatedAccountId;
   }

   @NonNull
   public final String component4() {
      return this.obfuscatedProfileId;
   }

   @NonNull
   public final IabPurchaseParams copy(@NonNull ProductDetails productDetails, @NonNull String selectedOfferToken, @NonNull String obfuscatedAccountId, @NonNull String obfuscatedProfileId) {
      Intrinsics.checkNotNullParameter(productDetails, "productDetails");
      Intrinsics.checkNotNullParameter(selectedOfferToken, "selectedOfferToken");
      Intrinsics.checkNotNullParameter(obfuscatedAccountId, "obfuscatedAccountId");
      Intrinsics.checkNotNullParameter(obfuscatedProfileId, "obfuscatedProfileId");
      return new IabPurchaseParams(productDetails, selectedOfferToken, obfuscatedAccountId, obfuscatedProfileId);
   }

   /**
    * Fields are compared in declaration order with null-tolerant Intrinsics.areEqual, and the
    * first mismatch returns false.
    */
   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof IabPurchaseParams)) {
         return false;
      } else {
         IabPurchaseParams other = (IabPurchaseParams)o;
         if (!Intrinsics.areEqual(this.productDetails, other.productDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedOfferToken, other.selectedOfferToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.obfuscatedAccountId, other.obfuscatedAccountId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.obfuscatedProfileId, other.obfuscatedProfileId);
         }
      }
   }

   @NonNull
   public final String getAccountId() {
      return this.obfuscatedAccountId;
   }

   @NonNull
   public final String getProfileId() {
      return this.obfuscatedProfileId;
   }

   @Override
   public int hashCode() {
      // Combines all four fields with multiplier 31 in the order equals compares them; the
      // constructor's non-null checks mean none of these hashCode calls sees null.
      return ((this.productDetails.hashCode() * 31 + this.selectedOfferToken.hashCode()) * 31 + this.obfuscatedAccountId.hashCode()) * 31 + this.obfuscatedProfileId.hashCode();
   }

   @Override
   @NonNull
   public String toString() {
      return "IabPurchaseParams(productDetails=" + this.productDetails + ", selectedOfferToken=" + this.selectedOfferToken + ", obfuscatedAccountId=" + this.obfuscatedAccountId + ", obfuscatedProfileId=" + this.obfuscatedProfileId + ")";
   }
}

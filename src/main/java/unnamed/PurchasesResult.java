/*
 * Immutable value pairing a billingResult object with a list of purchases, with equality, hashing
 * and toString defined over both fields. copy builds a new instance from explicit values, and
 * copyWithDefaults uses a bit mask to reuse either field from an existing instance instead. Both
 * fields are null-checked in the constructor and in copy.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.Purchase;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {

    @NonNull
    public final com.android.billingclient.api.d billingResult;

    @NonNull
    public final List purchasesList;

    public PurchasesResult(@RecentlyNonNull com.android.billingclient.api.d billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    @RecentlyNonNull
    public static PurchasesResult copyWithDefaults(@RecentlyNonNull PurchasesResult purchasesResult, @RecentlyNonNull com.android.billingclient.api.d billingResult, @RecentlyNonNull List list, int mask, @RecentlyNonNull Object others) {
        if ((mask & 1) != 0) {
            billingResult = purchasesResult.billingResult;
        }

        if ((mask & 2) != 0) {
            list = purchasesResult.purchasesList;
        }

        return purchasesResult.copy(billingResult, list);
    }

    @NonNull
    public final com.android.billingclient.api.d getBillingResult() {
        return this.billingResult;
    }

    @NonNull
    public final List<Purchase> getPurchasesList() {
        return this.purchasesList;
    }

    @NonNull
    public final PurchasesResult copy(@RecentlyNonNull com.android.billingclient.api.d billingResult, @RecentlyNonNull List<? extends Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        return new PurchasesResult(billingResult, purchasesList);
    }

    @NonNull
    public final com.android.billingclient.api.d component1() {
        return this.billingResult;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identical references return true at once; otherwise the other object must be a
        // PurchasesResult whose two fields are each equal under Intrinsics.areEqual.
        if (this != other) {
            if (!(other instanceof PurchasesResult)) {
                return false;
            }

            PurchasesResult that = (PurchasesResult)other;
            if (!Intrinsics.areEqual(this.billingResult, that.billingResult)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.purchasesList, that.purchasesList)) {
                return false;
            }
        }

        return true;
    }

    @NonNull
    public final List<Purchase> component2() {
        return this.purchasesList;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes, the same fields that equals compares. For example, hashes
        // 2 and 5 give 2*31+5 = 67.
        return this.billingResult.hashCode() * 31 + this.purchasesList.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}

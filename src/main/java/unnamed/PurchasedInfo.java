/*
 * Immutable holder for a list of billing Purchase objects, following the Kotlin data class
 * pattern: copy and copy$default build new instances, component1 and getPurchases expose the list,
 * and equals and hashCode delegate to the list.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasedInfo {
    @NonNull
    public final List<Purchase> purchases;

    public PurchasedInfo(@NonNull List<? extends Purchase> purchases) {

        Intrinsics.checkNotNullParameter(purchases, "purchases");
        // The list is stored as given, widened from List<? extends Purchase> by an unchecked cast;
        // no copy is made.
        this.purchases = (List<Purchase>)purchases;
    }

    @NonNull
    public final List<Purchase> getPurchases() {
        return this.purchases;
    }

    @NonNull
    public final PurchasedInfo copy(@NonNull List<? extends Purchase> purchases) {

        Intrinsics.checkNotNullParameter(purchases, "purchases");
        return new PurchasedInfo(purchases);
    }

    // Copies this instance, taking the current value for each parameter whose bit is set in mask.
    public static PurchasedInfo copy$default(PurchasedInfo info, List purchases, int mask, Object marker) {
        // marker is never read, and the result still passes through copy's null check.
        if ((mask & 1) != 0) {
            purchases = info.purchases;
        }

        return info.copy(purchases);
    }

    public int hashCode() {
        return this.purchases.hashCode();
    }

    public String toString() {
        // The printed label is IabPurchasedInfo, not the class name.
        return "IabPurchasedInfo(purchases=" + this.purchases + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchasedInfo)) {
            return false;
        } else {
            final PurchasedInfo info = (PurchasedInfo)other;
            // Equality follows List.equals: the same purchases in the same order.
            return Intrinsics.areEqual(this.purchases, info.purchases);
        }
    }

    @NonNull
    public final List<Purchase> component1() {
        return this.purchases;
    }
}

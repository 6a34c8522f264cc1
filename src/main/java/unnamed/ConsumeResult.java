/*
 * Immutable value that pairs a billing result with an optional purchase token. It offers
 * data-class helpers: copy, positional component getters, and equality, hashing and text built
 * from both fields.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.android.billingclient.api.BillingResult;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ConsumeResult {
    @NotNull
    public final BillingResult billingResult;
    @Nullable
    public final String purchaseToken;

    /**
     * A null billingResult throws through the null-check helper, while purchaseToken may be null.
     */
    public ConsumeResult(@RecentlyNonNull BillingResult billingResult, @Nullable String purchaseToken) {
        super();
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    @NotNull
    public final ConsumeResult copy(@RecentlyNonNull BillingResult billingResult, @Nullable String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        return new ConsumeResult(billingResult, purchaseToken);
    }

    @RecentlyNonNull
    public static ConsumeResult copyWithDefaults(@RecentlyNonNull ConsumeResult consumeResult, @RecentlyNonNull BillingResult billingResult, @RecentlyNonNull String purchaseToken, int mask, @RecentlyNonNull Object marker) {
        if((((mask & 1)) != 0)) {
            billingResult = consumeResult.billingResult;
        }
        if((mask & 2) != 0) {
            purchaseToken = consumeResult.purchaseToken;
        }
        return consumeResult.copy(billingResult, purchaseToken);
    }

    @NotNull
    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    @RecentlyNullable
    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    @NotNull
    public final BillingResult component1() {
        return this.billingResult;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof ConsumeResult)) {
            return false;
        }

        // Both fields are compared with null-tolerant equality, so two null tokens match.
        if(!Intrinsics.areEqual(this.billingResult, ((ConsumeResult)obj).billingResult)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.purchaseToken, ((ConsumeResult)obj).purchaseToken)) {
            return false;
        }

        return true;
    }

    @RecentlyNullable
    public final String component2() {
        return this.purchaseToken;
    }

    @Override
    public int hashCode() {
        // The result is 31 * hash(billingResult) + hash(purchaseToken). The early return makes a
        // null token count as 0, which keeps the hash consistent with equals.
        int result = this.billingResult.hashCode() * 0x1F;
        if(this.purchaseToken == null) {
            return result;
        }

        return this.purchaseToken.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "ConsumeResult(billingResult=" + this.billingResult + ", purchaseToken=" + this.purchaseToken + ")";
    }
}

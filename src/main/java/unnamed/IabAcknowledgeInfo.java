/*
 * Holds a subscription id and a purchase token as one immutable value. Equality, hashing and
 * printing are based on both fields, and componentN accessors and copy methods follow the Kotlin
 * data-class style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IabAcknowledgeInfo {

    @NotNull
    public final String purchaseToken;

    @NotNull
    public final String subscriptionId;


    /**
     * Both arguments are checked first, so a null fails here, with an exception naming the
     * parameter, before any field is set.
     */
    public IabAcknowledgeInfo(@NotNull String subscriptionId, @NotNull String purchaseToken) {
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        this.subscriptionId = subscriptionId;
        this.purchaseToken = purchaseToken;
    }

    // Copies the info; bits of mask that are set keep the current value of the matching field.
    public static IabAcknowledgeInfo copy(IabAcknowledgeInfo info, String subscriptionId, String purchaseToken, int mask, Object marker) {
        // For example, mask 2 keeps the current purchaseToken and takes the new subscriptionId.
        // marker is not read, and the result still goes through the checked copy, so a null left
        // in an unmasked slot is rejected.
        if ((mask & 1) != 0) {
            subscriptionId = info.subscriptionId;
        }
        if ((mask & 2) != 0) {
            purchaseToken = info.purchaseToken;
        }
        return info.copy(subscriptionId, purchaseToken);
    }

    @NotNull
    public final String component1() {
        return this.subscriptionId;
    }


    @NotNull
    public final String component2() {
        return this.purchaseToken;
    }


    @NotNull
    public final IabAcknowledgeInfo copy(@NotNull String subscriptionId, @NotNull String purchaseToken) {
        Intrinsics.checkNotNullParameter(subscriptionId, "subscriptionId");
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        return new IabAcknowledgeInfo(subscriptionId, purchaseToken);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Both fields must match; instanceof is enough here because the class is final.
        if (this == o) return true;
        if (!(o instanceof IabAcknowledgeInfo)) return false;
        IabAcknowledgeInfo iabAcknowledgeInfo = (IabAcknowledgeInfo) o;
        if (!Intrinsics.areEqual(this.subscriptionId, iabAcknowledgeInfo.subscriptionId)) return false;
        return Intrinsics.areEqual(this.purchaseToken, iabAcknowledgeInfo.purchaseToken);
    }

    @NotNull
    public final String getPurchaseToken() {
        return this.purchaseToken;
    }


    @NotNull
    public final String getSubscriptionId() {
        return this.subscriptionId;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the subscriptionId hash plus the purchaseToken hash, over the same
        // fields that equals compares.
        return (this.subscriptionId.hashCode() * 31) + this.purchaseToken.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints, for example, IabAcknowledgeInfo(subscriptionId=a, purchaseToken=b).
        StringBuilder sb = new StringBuilder();
        sb.append("IabAcknowledgeInfo(subscriptionId=");
        sb.append(this.subscriptionId);
        sb.append(", purchaseToken=");
        sb.append(this.purchaseToken);
        sb.append(')');
        return sb.toString();
    }

}

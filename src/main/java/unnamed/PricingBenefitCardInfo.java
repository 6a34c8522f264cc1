/*
 * Immutable value holding four strings for a pricing card: the current and upgrade tier, and the
 * current and upgrade benefit. The constructor and copy reject a null argument through Intrinsics
 * checks, so every field is non-null afterwards. Each field has two accessors, a bare one such as
 * currentTier() and a getter such as getCurrentTier(), and both return the same value. equals,
 * hashCode and toString all use the four fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PricingBenefitCardInfo {

    @NotNull
    public final String currentTier;
    @NotNull
    public final String upgradeTier;
    @NotNull
    public final String currentBenefit;
    @NotNull
    public final String upgradeBenefit;

    /**
     * Every parameter is checked before any field is assigned, and the given name goes into the
     * exception message.
     */
    public PricingBenefitCardInfo(@NotNull String currentTier, @NotNull String upgradeTier, @NotNull String currentBenefit, @NotNull String upgradeBenefit) {
        Intrinsics.checkNotNullParameter(currentTier, "currentTier");
        Intrinsics.checkNotNullParameter(upgradeTier, "upgradeTier");
        Intrinsics.checkNotNullParameter(currentBenefit, "currentBenefit");
        Intrinsics.checkNotNullParameter(upgradeBenefit, "upgradeBenefit");
        this.currentTier = currentTier;
        this.upgradeTier = upgradeTier;
        this.currentBenefit = currentBenefit;
        this.upgradeBenefit = upgradeBenefit;
    }

    public final @NotNull String currentTier() {
        return currentTier;
    }

    public final @NotNull String upgradeTier() {
        return upgradeTier;
    }

    public final @NotNull String currentBenefit() {
        return currentBenefit;
    }

    public final @NotNull String upgradeBenefit() {
        return upgradeBenefit;
    }

    /**
     * Returns a new instance and leaves this one unchanged; pass the current values for fields
     * that should stay the same.
     */
    public final @NotNull PricingBenefitCardInfo copy(@NotNull String currentTier, @NotNull String upgradeTier,
                                                  @NotNull String currentBenefit, @NotNull String upgradeBenefit) {
        Intrinsics.checkNotNullParameter(currentTier, "currentTier");
        Intrinsics.checkNotNullParameter(upgradeTier, "upgradeTier");
        Intrinsics.checkNotNullParameter(currentBenefit, "currentBenefit");
        Intrinsics.checkNotNullParameter(upgradeBenefit, "upgradeBenefit");
        return new PricingBenefitCardInfo(currentTier, upgradeTier, currentBenefit, upgradeBenefit);
    }

    /**
     * Each set bit in mask replaces that argument with the field from info: 1 is currentTier, 2 is
     * upgradeTier, 4 is currentBenefit and 8 is upgradeBenefit. With mask 5, currentTier and
     * currentBenefit come from info, while the other two come from the arguments.
     */
    public static PricingBenefitCardInfo copy$default(PricingBenefitCardInfo info, String currentTier, String upgradeTier, String currentBenefit, String upgradeBenefit, int mask, Object marker) {
        if ((mask & 1) != 0) {
            currentTier = info.currentTier;
        }

        if ((mask & 2) != 0) {
            upgradeTier = info.upgradeTier;
        }

        if ((mask & 4) != 0) {
            currentBenefit = info.currentBenefit;
        }

        if ((mask & 8) != 0) {
            upgradeBenefit = info.upgradeBenefit;
        }

        return info.copy(currentTier, upgradeTier, currentBenefit, upgradeBenefit);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once; another PricingBenefitCardInfo is equal only when
        // all four strings match, and null or any other type is not.
        if (this != other) {
            if (other instanceof PricingBenefitCardInfo) {
                PricingBenefitCardInfo info = (PricingBenefitCardInfo) other;
                if (!Intrinsics.areEqual(this.currentTier, info.currentTier))
                    return false;

                if (!Intrinsics.areEqual(this.upgradeTier, info.upgradeTier))
                    return false;

                if (!Intrinsics.areEqual(this.currentBenefit, info.currentBenefit))
                    return false;

                return Intrinsics.areEqual(this.upgradeBenefit, info.upgradeBenefit);
            }
            return false;
        } else {
            return true;
        }
    }

    public final @NotNull String getCurrentBenefit() {
        return currentBenefit;
    }

    public final @NotNull String getCurrentTier() {
        return currentTier;
    }

    @Override
    public int hashCode() {
        // The result is ((a * 31 + b) * 31 + c) * 31 + d, and int overflow wraps; no null check is
        // needed because the constructor rejects nulls.
        var result = currentTier.hashCode();
        result = result * 31 + upgradeTier.hashCode();
        result = result * 31 + currentBenefit.hashCode();
        result = result * 31 + upgradeBenefit.hashCode();
        return result;
    }

    public final @NotNull String getUpgradeBenefit() {
        return upgradeBenefit;
    }

    public final @NotNull String getUpgradeTier() {
        return upgradeTier;
    }

    @Override
    public @NotNull String toString() {
        return "PricingBenefitCardInfo(currentTier=" + currentTier
            + ", upgradeTier=" + upgradeTier
            + ", currentBenefit=" + currentBenefit
            + ", upgradeBenefit=" + upgradeBenefit + ')';
    }
}

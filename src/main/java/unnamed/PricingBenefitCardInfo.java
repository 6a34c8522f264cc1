package unnamed;

public final class PricingBenefitCardInfo {

    @Gm2
    public final String currentTier;
    @Gm2
    public final String upgradeTier;
    @Gm2
    public final String currentBenefit;
    @Gm2
    public final String upgradeBenefit;

    /**
     * Each value passes through Eg1.p with its own field name before assignment. copy repeats this
     * for the new values.
     */
    public PricingBenefitCardInfo(@Gm2 String currentTier, @Gm2 String upgradeTier, @Gm2 String currentBenefit, @Gm2 String upgradeBenefit) {
        Eg1.p(currentTier, "currentTier");
        Eg1.p(upgradeTier, "upgradeTier");
        Eg1.p(currentBenefit, "currentBenefit");
        Eg1.p(upgradeBenefit, "upgradeBenefit");
        this.currentTier = currentTier;
        this.upgradeTier = upgradeTier;
        this.currentBenefit = currentBenefit;
        this.upgradeBenefit = upgradeBenefit;
    }

    public final @Gm2 String currentTier() {
        return currentTier;
    }

    public final @Gm2 String upgradeTier() {
        return upgradeTier;
    }

    public final @Gm2 String currentBenefit() {
        return currentBenefit;
    }

    public final @Gm2 String upgradeBenefit() {
        return upgradeBenefit;
    }

    public final @Gm2 PricingBenefitCardInfo copy(@Gm2 String currentTier, @Gm2 String upgradeTier,
                                                  @Gm2 String currentBenefit, @Gm2 String upgradeBenefit) {
        Eg1.p(currentTier, "currentTier");
        Eg1.p(upgradeTier, "upgradeTier");
        Eg1.p(currentBenefit, "currentBenefit");
        Eg1.p(upgradeBenefit, "upgradeBenefit");
        return new PricingBenefitCardInfo(currentTier, upgradeTier, currentBenefit, upgradeBenefit);
    }

    /**
     * Each argument whose mask bit is set is replaced with this instance's value: bit 1
     * currentTier, 2 upgradeTier, 4 currentBenefit, 8 upgradeBenefit. For example, mask 5 keeps
     * currentTier and currentBenefit from info and takes the other two from the arguments. marker
     * is never read.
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
    public boolean equals(@jp2 Object other) {
        // Identity returns true at once. Otherwise all four fields must match under Eg1.g.
        if (this != other) {
            if (other instanceof PricingBenefitCardInfo) {
                PricingBenefitCardInfo info = (PricingBenefitCardInfo) other;
                if (!Eg1.g(this.currentTier, info.currentTier))
                    return false;

                if (!Eg1.g(this.upgradeTier, info.upgradeTier))
                    return false;

                if (!Eg1.g(this.currentBenefit, info.currentBenefit))
                    return false;

                return Eg1.g(this.upgradeBenefit, info.upgradeBenefit);
            }
            return false;
        } else {
            return true;
        }
    }

    public final @Gm2 String getCurrentBenefit() {
        return currentBenefit;
    }

    public final @Gm2 String getCurrentTier() {
        return currentTier;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31 in declaration order. Every field is
        // dereferenced, so a null field throws NullPointerException here.
        var result = currentTier.hashCode();
        result = result * 31 + upgradeTier.hashCode();
        result = result * 31 + currentBenefit.hashCode();
        result = result * 31 + upgradeBenefit.hashCode();
        return result;
    }

    public final @Gm2 String getUpgradeBenefit() {
        return upgradeBenefit;
    }

    public final @Gm2 String getUpgradeTier() {
        return upgradeTier;
    }

    @Override
    public @Gm2 String toString() {
        return "PricingBenefitCardInfo(currentTier=" + currentTier
            + ", upgradeTier=" + upgradeTier
            + ", currentBenefit=" + currentBenefit
            + ", upgradeBenefit=" + upgradeBenefit + ')';
    }
}

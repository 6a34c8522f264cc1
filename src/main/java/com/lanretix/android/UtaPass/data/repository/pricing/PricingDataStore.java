/*
 * For a given MemberShipTier, returns the tier's display title and its list of benefit cards, both
 * directly rather than as Flows.
 */
package com.lanretix.android.UtaPass.data.repository.pricing;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PricingDataStore {

    @NotNull
    String getCurrentTierTitle(@NotNull MemberShipTier tier);

    @NotNull
    List<PricingBenefitCardInfo> getBenefit(@NotNull MemberShipTier tier);
}

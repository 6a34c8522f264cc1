/*
 * Provides the user's current membership tier as a Flow. It also mirrors PricingDataStore, giving
 * a tier's title directly and its benefit cards as a Flow.
 */
package com.lanretix.android.UtaPass.data.repository.pricing;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PricingRepository {

    @NotNull
    Flow<MemberShipTier> getCurrentTier();

    @NotNull
    String getCurrentTierTitle(@NotNull MemberShipTier tier);

    @NotNull
    Flow<List<PricingBenefitCardInfo>> getBenefit(@NotNull MemberShipTier tier);
}

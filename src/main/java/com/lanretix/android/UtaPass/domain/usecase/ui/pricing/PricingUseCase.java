/*
 * Declares the pricing operations: a Flow of the current membership tier, a display title for a
 * given tier, and a Flow of benefit card lists for that tier.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.pricing;

import com.lanretix.android.UtaPass.data.repository.pricing.MemberShipTier;
import com.lanretix.android.UtaPass.data.repository.pricing.PricingBenefitCardInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface PricingUseCase {
    @NotNull
    Flow<MemberShipTier> getCurrentTier();

    @NotNull
    String getCurrentTierTitle(@NotNull MemberShipTier tier);

    @NotNull
    Flow<List<PricingBenefitCardInfo>> getBenefit(@NotNull MemberShipTier tier);
}

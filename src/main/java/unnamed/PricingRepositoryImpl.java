/*
 * Implements PricingRepository by forwarding each call unchanged to the TrackRepository3 given to
 * the constructor, after rejecting null arguments. The returned String and Flows come straight
 * from the delegate, so caching and emission behavior are the delegate's.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import com.lanretix.android.UtaPass.data.repository.pricing.PricingRepository;

public final class PricingRepositoryImpl implements PricingRepository {
    /**
     * Holds the TrackRepository3 that all three methods delegate to.
     */
    @NonNull
    public final TrackRepository3 pricingRepository;

    public PricingRepositoryImpl(@NonNull TrackRepository3 trackRepository3) {
        Intrinsics.checkNotNullParameter(trackRepository3, "pricingRepository");
        this.pricingRepository = trackRepository3;
    }

    @Override
    @NonNull
    public String buildCacheKey(@NonNull TrackQuery tier) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        return this.pricingRepository.buildCacheKey(tier);
    }

    @Override
    @NonNull
    public Flow<TrackQuery> getDefaultQuery() {
        return this.pricingRepository.getDefaultQuery();
    }

    @Override
    @NonNull
    public Flow<List<PricingBenefitCardInfo>> fetchItems(@NonNull TrackQuery memberShipTier) {
        Intrinsics.checkNotNullParameter(memberShipTier, "memberShipTier");
        return this.pricingRepository.fetchItems(memberShipTier);
    }
}

/*
 * Declares a data source that emits a default TrackQuery, derives a cache key from a query and
 * streams PricingBenefitCardInfo lists for a given query.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import kotlinx.coroutines.flow.Flow;

public interface TrackRepository3 {
    @NonNull
    Flow<TrackQuery> getDefaultQuery();

    @NonNull
    String buildCacheKey(@NonNull TrackQuery dataQuery);

    @NonNull
    Flow<List<PricingBenefitCardInfo>> fetchItems(@NonNull TrackQuery dataQuery);

}

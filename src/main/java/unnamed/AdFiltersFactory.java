/*
 * Hands out a new AdFilters.Builder from the Android ad services API on every call.
 */
package unnamed;

import android.adservices.common.AdFilters;

public final class AdFiltersFactory {

	public static AdFilters.Builder newAdFiltersBuilder() {
		return new AdFilters.Builder();
	}
}

/*
 * Turns a subscription tier into display text from Android resources: its name, its label and a
 * list of benefit cards. getBenefitCards pairs the tier's feature-name and feature-value arrays
 * index by index and gives each card the tier's label and the UNLIMITED label. UNLIMITED has no
 * feature arrays, so its card list is empty. Tiers without their own case fall back to the guest
 * resources, except that getFeatureLabel throws for a value none of its cases names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.R;

public final class TierInfoProvider implements TierInfoSource {
    @NotNull
    public final Context context;

    public TierInfoProvider(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    @Override
    public List<PricingBenefitCardInfo> getBenefitCards(@NotNull TrackQuery tier) {
        String[] featureNames = getFeatureNames(tier);
        // Only UNLIMITED gives null here, ending with an empty list.
        if (featureNames == null) {
            return CollectionsKt.emptyList();
        }

        String[] featureValues = getFeatureValues(tier);

        if (featureValues == null) {
            return CollectionsKt.emptyList();
        }

        List<PricingBenefitCardInfo> result = new ArrayList<>();

        // The loop follows the names array, so the values array must be at least as long or
        // ArrayIndexOutOfBoundsException is thrown; extra values are ignored. For example 3 names
        // and 3 values give 3 cards.
        for (int i = 0, length = featureNames.length; i < length; i++) {
            result.add(new PricingBenefitCardInfo(
                getFeatureLabel(tier),
                getFeatureLabel(TrackQuery.UNLIMITED),
                featureNames[i],
                featureValues[i]
            ));
        }

        return result;
    }

    @NotNull
    @Override
    public String getTierName(@NotNull TrackQuery tier) {
        // UNLIMITED, UNKNOWN and any other unlisted tier fall to the default and get the guest
        // name.
        switch (tier) {
            case SMART_PASS_PREMIUM:
                return context.getString(R.string.tier_name_smart_pass_premium);
            case MY_UTA_PLUS:
                return context.getString(R.string.tier_name_my_uta_plus);
            case BASIC:
                return context.getString(R.string.tier_name_basic);
            case GUEST:
                return context.getString(R.string.tier_name_guest);
            case NON_PAID:
                return context.getString(R.string.tier_name_non_paid);
            default:
                return context.getString(R.string.tier_name_guest);
        }
    }

    /**
     * Returns null only for UNLIMITED; unlisted tiers such as UNKNOWN get the guest array.
     */
    public final String[] getFeatureNames(TrackQuery trackQuery) {
        switch (trackQuery) {
            case SMART_PASS_PREMIUM:
                return context.getResources().getStringArray(R.array.feature_names_smart_pass_premium);
            case MY_UTA_PLUS:
                return context.getResources().getStringArray(R.array.feature_names_my_uta_plus);
            case BASIC:
                return context.getResources().getStringArray(R.array.feature_names_basic);
            case GUEST:
                return context.getResources().getStringArray(R.array.feature_names_guest);
            case NON_PAID:
                return context.getResources().getStringArray(R.array.feature_names_non_paid);
            case UNLIMITED:
                return null;
            default:
                return context.getResources().getStringArray(R.array.feature_names_guest);
        }
    }

    /**
     * Uses the same cases as getFeatureNames; each tier's values array pairs by index with its
     * names array.
     */
    public final String[] getFeatureValues(TrackQuery trackQuery) {
        switch (trackQuery) {
            case SMART_PASS_PREMIUM:
                return context.getResources().getStringArray(R.array.feature_values_smart_pass_premium);
            case MY_UTA_PLUS:
                return context.getResources().getStringArray(R.array.feature_values_my_uta_plus);
            case BASIC:
                return context.getResources().getStringArray(R.array.feature_values_basic);
            case GUEST:
                return context.getResources().getStringArray(R.array.feature_values_guest);
            case NON_PAID:
                return context.getResources().getStringArray(R.array.feature_values_non_paid);
            case UNLIMITED:
                return null;
            default:
                return context.getResources().getStringArray(R.array.feature_values_guest);
        }
    }

    /**
     * UNKNOWN shares the guest label; each listed case returns.
     */
    public final String getFeatureLabel(TrackQuery trackQuery) {
        switch (trackQuery) {
            case SMART_PASS_PREMIUM:
                return context.getString(R.string.tier_label_smart_pass_premium);
            case MY_UTA_PLUS:
                return context.getString(R.string.tier_label_my_uta_plus);
            case BASIC:
                return context.getString(R.string.tier_label_basic);
            case GUEST:
                return context.getString(R.string.tier_label_guest);
            case NON_PAID:
                return context.getString(R.string.tier_label_non_paid);
            case UNLIMITED:
                return context.getString(R.string.tier_label_unlimited);
            case UNKNOWN:
                return context.getString(R.string.tier_label_guest);
        }

        // Reached only for a tier value with no case above.
        throw new NoWhenBranchMatchedException();
    }
}

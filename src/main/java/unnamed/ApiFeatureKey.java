/*
 * Value object pairing a ComponentKey with a Feature. equals, hashCode and toString are all built
 * from exactly these two fields, so equal keys hash alike and instances can serve as hash-map
 * keys.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import androidx.annotation.Nullable;

public final class ApiFeatureKey {

    public final ComponentKey key;
    public final Feature feature;

    public ApiFeatureKey(ComponentKey key, Feature feature, AccessMarker marker) {
        this.key = key;
        this.feature = feature;
    }

    public static Feature getFeature(ApiFeatureKey featureKey) {
        return featureKey.feature;
    }

    public static ComponentKey getKey(ApiFeatureKey featureKey) {
        return featureKey.key;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // The class is final, so this admits only ApiFeatureKey itself and never a subclass.
        if (o == null || !(o instanceof ApiFeatureKey)) {
            return false;
        }

        ApiFeatureKey that = (ApiFeatureKey) o;
        return HashUtils.equal(this.key, that.key)
                && HashUtils.equal(this.feature, that.feature);
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(key, feature);
    }

    @Override
    public final String toString() {
        return HashUtils.toStringHelper(this)
                .add("key", key)
                .add("feature", feature)
                .toString();
    }
}

/*
 * Holds the set of enabled aH1 features. Enabling compares the device SDK with the feature's X
 * before adding, and disabling only removes.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import java.util.HashSet;

public class FeatureFlagSet {
    public final HashSet<aH1> features = new HashSet<>();

    @SuppressLint("DefaultLocale")
    public boolean setFeatureEnabled(aH1 feature, boolean enabled) {
        if (enabled) {
            // Features that need a newer SDK than the device has stay disabled.
            if (Build.VERSION.SDK_INT < feature.X) {
                MD1.e(String.format("%s is not supported pre SDK %d", feature.name(), Integer.valueOf(feature.X)));
                return false;
            }
            // Returns false when the feature was already enabled, because HashSet.add reports no
            // change; remove likewise returns false when the feature was absent.
            return this.features.add(feature);
        }
        return this.features.remove(feature);
    }

    public boolean isFeatureEnabled(aH1 feature) {
        return this.features.contains(feature);
    }
}

/*
 * Wraps one boolean, read through isEnabled. The constructor accepts six flags but keeps only the
 * first. create forwards its own enabled argument with fixed values for the rest and ignores its
 * other five parameters.
 */
package unnamed;

public final class FeatureFlags {

    public FeatureFlags(boolean enabled, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        this.enabled = enabled;
    }

    public static FeatureFlags create(boolean enabled, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag) {
        return new FeatureFlags(
            enabled,
             true,
              false,
              true,
              false,
              true);
    }

    public static boolean isEnabled(FeatureFlags featureFlags) {
        return featureFlags.enabled;

    }

    public final boolean enabled;
}

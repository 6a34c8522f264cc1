/*
 * Returns a new AdSelectionFromOutcomesConfig.Builder from the Android ad-services API on every
 * call.
 */
package unnamed;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;

public final class AdSelectionOutcomesConfigFactory {

    public static AdSelectionFromOutcomesConfig.Builder newBuilder() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }
}

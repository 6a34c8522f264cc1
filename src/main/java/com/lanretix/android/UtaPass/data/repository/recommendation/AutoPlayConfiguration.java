/*
 * A process-wide on/off switch for the auto-play feature, reached through the single INSTANCE. The
 * value starts false and stays false until setOpenAutoPlayFeature is called.
 */
package com.lanretix.android.UtaPass.data.repository.recommendation;

import org.jetbrains.annotations.NotNull;

public final class AutoPlayConfiguration {
    @NotNull
    public static final AutoPlayConfiguration INSTANCE = new AutoPlayConfiguration();
    /**
     * Static rather than per instance, so every caller of INSTANCE reads and writes the same
     * value.
     */
    private static boolean isOpenAutoPlayFeature = false;

    private AutoPlayConfiguration() {
    }

    public final boolean isOpenAutoPlayFeature() {
        return isOpenAutoPlayFeature;
    }

    public final void setOpenAutoPlayFeature(boolean isOpenAutoPlayFeature) {
        AutoPlayConfiguration.isOpenAutoPlayFeature = isOpenAutoPlayFeature;
    }
}

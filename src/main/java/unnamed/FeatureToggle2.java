/*
 * Holds one process-wide on/off flag, read and written through the singleton's accessors.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * 특정 기능을 토글하는 싱글톤 클래스.
 */
public final class FeatureToggle2 {
    @NotNull
    public static final FeatureToggle2 INSTANCE = new FeatureToggle2();
    /**
     * The field is static, so every caller shares the same value; it starts false.
     */
    public static boolean enabled;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}

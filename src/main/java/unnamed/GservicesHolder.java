/*
 * Holds one process-wide SettingsStore; getInstance creates a DefaultSettingsStore on first use,
 * and setInstance accepts a value only while none is set.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

public final class GservicesHolder {

    @Nullable @GuardedBy("GservicesDelegateSupplier.class") public static SettingsStore instance;

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            setInstance(new DefaultSettingsStore());
        }
        return instance;
    }

    /**
     * A second call throws, and so does any call after getInstance has created the default, so a
     * custom store must be set before the first read.
     */
    public static synchronized void setInstance(SettingsStore gservices) {
        if (instance != null) {
            throw new IllegalStateException("init() already called");
        } else {
            instance = gservices;
        }
    }
}

/*
 * Keeps a map from spring configurations to display names, refusing nulls and ignoring repeat
 * registrations; the shared DEFAULT instance starts with the library's default config.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import com.facebook.rebound.SpringConfig;

public class SpringConfigRegistry {

    public static final SpringConfigRegistry DEFAULT = new SpringConfigRegistry(true);

    public static SpringConfigRegistry getDefault() {
        return DEFAULT;
    }

    /**
     * Keyed by SpringConfig, so duplicates are decided by its equals and hashCode.
     */
    public final Map<SpringConfig, String> configs = new HashMap<>();


    public SpringConfigRegistry(boolean addDefaultConfig) {
        if (addDefaultConfig) {
            register(SpringConfig.defaultConfig, "default config");
        }
    }

    public boolean register(SpringConfig springConfig, String configName) {
        if (springConfig == null) {
            throw new IllegalArgumentException("springConfig is required");
        }

        if (configName == null) {
            throw new IllegalArgumentException("configName is required");
        }

        // make sure the config is only added once
        if (configs.containsKey(springConfig)) {
            // A repeat keeps the first name, and the new name is dropped.
            return false;
        }

        configs.put(springConfig, configName);
        return true;
    }

    public Map<SpringConfig, String> getConfigs() {
        // Read-only view, not a snapshot, so later register, unregister and clear calls show
        // through it.
        return Collections.unmodifiableMap(configs);
    }

    public void clear() {
        // Also removes the default config added by the constructor.
        configs.clear();
    }

    public boolean unregister(SpringConfig springConfig) {
        if (springConfig == null) {
            throw new IllegalArgumentException("springConfig is required");
        }

        // register never stores a null name, so a null from remove means the config was absent.
        return configs.remove(springConfig) != null;
    }
}

package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Holds the current {@link RootTelemetryConfiguration} in memory.
 */
@KeepForSdk
public final class RootTelemetryConfigStore {
  /**
   * Installed when a null config is passed, whatever the stored version is.
   */
  public static final RootTelemetryConfiguration DEFAULT_CONFIG =
      new RootTelemetryConfiguration(0, false, false, 0, 0);

  @Nullable
  public static RootTelemetryConfigStore instance;

  /**
   * Null until the first updateConfig call, so getConfig can return null.
   */
  @Nullable
  public RootTelemetryConfiguration config;

  /**
   * Returns the singleton {@link RootTelemetryConfigStore}.
   */
  @KeepForSdk
  @NonNull
  public static synchronized RootTelemetryConfigStore getInstance() {
    if (instance == null) {
      instance = new RootTelemetryConfigStore();
    }
    return instance;
  }

  /**
   * Gets the current {@link RootTelemetryConfiguration}.
   */
  @Nullable
  @KeepForSdk
  public RootTelemetryConfiguration getConfig() {
    return config;
  }

  /**
   * Sets the current {@link RootTelemetryConfiguration} based on the new config. A null config
   * resets it to the default; a config whose version is not newer than the previous one is ignored.
   */
  @LockedAccess
  public final synchronized void updateConfig(@Nullable RootTelemetryConfiguration newConfig) {
    if (newConfig == null) {
      config = DEFAULT_CONFIG;
      return;
    }

    RootTelemetryConfiguration prevConfig = config;
    // The version must be strictly greater. With 3 stored, a new 3 is ignored and a 4 replaces it.
    // The first non-null config is always accepted.
    if (prevConfig == null || prevConfig.getVersion() < newConfig.getVersion()) {
      config = newConfig;
    }
  }
}

/*
 * Settings type with no state. builder() returns a SettingsBuilder whose build() returns a new,
 * empty Settings2 on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

@SdkApi
public final class Settings2 {
  public Settings2() {
  }

  @NonNull
  public static SettingsBuilder builder() {
    return new SettingsBuilder();
  }

  @SdkApi
  public static final class SettingsBuilder {
    public SettingsBuilder() {
    }

    @NonNull
    public Settings2 build() {
      return new Settings2();
    }
  }
}

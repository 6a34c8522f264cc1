/*
 * Adapts AppPreferences to the Range2 interface. The start slot maps to the stream default play
 * mode and the end slot to the local default. Each read takes the stored string and converts it
 * with PlayMode.valueOf. Each write goes through a typed setter.
 */
package unnamed;

import androidx.annotation.NonNull;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class PlayModePreferenceStore implements Range2 {
  @NonNull
  public final AppPreferences systemPreference;

  @Inject
  public PlayModePreferenceStore(@NonNull AppPreferences systemPreference) {
    // Kotlin null checks reject a null argument immediately instead of failing on first use.
    Intrinsics.checkNotNullParameter(systemPreference, "systemPreference");
    this.systemPreference = systemPreference;
  }

  @Override
  @NonNull
  public PlayMode getStart() {
    String separatePlayModeStreamDefaultWithStreamHT = systemPreference.getSeparatePlayModeStreamDefault();
    Intrinsics.checkNotNullExpressionValue(separatePlayModeStreamDefaultWithStreamHT, "getSeparatePlayModeStreamDefault(...)");
    // valueOf is exact and case-sensitive, so a stored string that is not exactly a constant name
    // throws IllegalArgumentException.
    return PlayMode.valueOf(separatePlayModeStreamDefaultWithStreamHT);
  }

  @Override
  public void setStart(@NonNull PlayMode streamDefaultPlayMode) {
    Intrinsics.checkNotNullParameter(streamDefaultPlayMode, "value");
    systemPreference.setStreamDefaultPlayMode(streamDefaultPlayMode);
  }

  @Override
  @NonNull
  public PlayMode getEnd() {
    String separatePlayModeLocalDefaultWithStreamHT = systemPreference.getSeparatePlayModeLocalDefaultWithStreamHT();
    Intrinsics.checkNotNullExpressionValue(separatePlayModeLocalDefaultWithStreamHT, "getSeparatePlayModeLocalDefaultWithStreamHT(...)");
    return PlayMode.valueOf(separatePlayModeLocalDefaultWithStreamHT);
  }

  @Override
  public void setEnd(@NonNull PlayMode localDefaultPlayMode) {
    Intrinsics.checkNotNullParameter(localDefaultPlayMode, "value");
    systemPreference.setLocalDefaultPlayMode(localDefaultPlayMode);
  }
}

/*
 * Holds a multi-window mode flag and, when built with the second constructor, the Configuration
 * that came with the change. getNewConfig throws IllegalStateException instead of returning null
 * when no Configuration was given.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public final class MultiWindowModeChangedInfo {

  public final boolean inMultiWindowMode;

  @RequiresApi(26)
  @Nullable public Configuration newConfig;

  public MultiWindowModeChangedInfo(final boolean inMultiWindowMode) {
    this.inMultiWindowMode = inMultiWindowMode;
  }

  @RequiresApi(26)
  public MultiWindowModeChangedInfo(final boolean inMultiWindowMode, @NonNull final Configuration newConfig) {
    this(inMultiWindowMode);
    this.newConfig = newConfig;
  }

  public final boolean isInMultiWindowMode() {
    return this.inMultiWindowMode;
  }

  @NonNull
  @RequiresApi(26)
  public final Configuration getNewConfig() {
    // Throws IllegalStateException when the object was built without a Configuration, even on API
    // 26 and above.
    if (this.newConfig == null) {
      throw new IllegalStateException("MultiWindowModeChangedInfo must be constructed with the constructor that takes a Configuration to access the newConfig. Are you running on an API 26 or higher device that makes this information available?");
    } else {
      return this.newConfig;
    }
  }


}

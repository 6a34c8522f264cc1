/*
 * Backs a ToggleState with ReleaseToggleLocalDataStore and holds no flag of its own: every read
 * and write of the enabled state goes straight to the store.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.repository.toggle.release.ReleaseToggleLocalDataStore;

public final class ReleaseToggle extends ToggleState {
  @NonNull public final ReleaseToggleLocalDataStore localDataStore;

  public ReleaseToggle(@NonNull ReleaseToggleLocalDataStore releaseToggleLocalDataStore) {
    super();
    // A null store fails here with an exception naming the parameter, not later on first use.
    Intrinsics.checkNotNullParameter(releaseToggleLocalDataStore, "releaseToggleLocalDataStore");
    localDataStore = releaseToggleLocalDataStore;
  }

  @Override
  public boolean isEnabled() {
    return localDataStore.isEnabled();
  }

  @Override
  public void setEnabled(boolean enabled) {
    localDataStore.setEnabled(enabled);
  }
}

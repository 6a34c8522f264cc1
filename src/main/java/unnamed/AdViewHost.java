/*
 * Contract for an optional ad container view group and a list of i6 values.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.List;
import androidx.annotation.Nullable;

public interface AdViewHost {
  @Nullable ViewGroup getAdViewGroup();

  List<i6> getAdOverlayInfos();
}

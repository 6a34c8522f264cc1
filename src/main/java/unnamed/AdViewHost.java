package unnamed;

import android.view.ViewGroup;

import java.util.List;

/**
 * Exposes the ViewGroup holding an ad and a list of overlay info.
 */
public interface AdViewHost {
  @lp2 ViewGroup getAdViewGroup();

  List<i6> getAdOverlayInfos();
}

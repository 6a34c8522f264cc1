package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.RunwayViewPager;

/**
 * View binding for item_runway: a LinearLayout root holding one RunwayViewPager.
 */
public final class RunwayItemBinding implements HasRootView {

  @NonNull3
  public final LinearLayout root;

  @NonNull3
  public final RunwayViewPager viewPagerRunway;

  public RunwayItemBinding(@NonNull3 LinearLayout rootView,
      @NonNull3 RunwayViewPager viewpagerRunway) {
    this.root = rootView;
    this.viewPagerRunway = viewpagerRunway;
  }

  @Override
  @NonNull3
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull3
  public static RunwayItemBinding inflate(@NonNull3 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull3
  public static RunwayItemBinding inflate(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_runway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull3
  public static RunwayItemBinding bind(@NonNull3 View rootView) {
    int id;
    // The ID is recorded before the lookup so the error below can name it.
    missingId: {
      id = R.id.viewpager_runway;
      RunwayViewPager viewpagerRunway = (RunwayViewPager) ViewFinder.findDescendantView(rootView, id);
      if (viewpagerRunway == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RunwayItemBinding((LinearLayout) rootView, viewpagerRunway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

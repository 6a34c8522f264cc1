/*
 * View binding for the item_runway layout that holds the LinearLayout root and its
 * RunwayViewPager. inflate builds the view tree, and bind finds the pager by id. If the pager is
 * absent, bind throws a NullPointerException named after that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.RunwayViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RunwayItemBinding implements HasRootView {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RunwayViewPager viewPagerRunway;

  public RunwayItemBinding(@NonNull LinearLayout rootView,
      @NonNull RunwayViewPager viewpagerRunway) {
    this.root = rootView;
    this.viewPagerRunway = viewpagerRunway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RunwayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunwayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind gets the layout root rather than the parent.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_runway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunwayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewpager_runway;
      RunwayViewPager viewpagerRunway = (RunwayViewPager) ViewFinder.findDescendantView(rootView, id);
      if (viewpagerRunway == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RunwayItemBinding((LinearLayout) rootView, viewpagerRunway);
    }
    // Reached only through the break, when the pager lookup found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

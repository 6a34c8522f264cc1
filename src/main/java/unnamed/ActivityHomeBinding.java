/*
 * Holds the views of the activity_home layout: inflate builds the view tree from the layout
 * resource and may attach it to a parent, and bind finds the mark image inside the tree and wraps
 * both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityHomeBinding implements HasRootView {
  @NonNull
  public final RelativeLayout rootView;

  @Nullable
  public final ImageView mark;

  public ActivityHomeBinding(@NonNull RelativeLayout rootView, @Nullable ImageView mark) {
    this.rootView = rootView;
    this.mark = mark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false, so the root of the layout itself is
    // returned and attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    ImageView mark = (ImageView) ViewFinder.findDescendantView(rootView, R.id.mark);
    // The cast means the view passed to bind must be a RelativeLayout.
    return new ActivityHomeBinding((RelativeLayout) rootView, mark);
  }
}

/*
 * Holds typed references to the views of the item_all_track_spinner layout, so callers reach the
 * filter icon and text without repeated lookups. Both inflate overloads create the layout and pass
 * it to bind. bind checks that each required child exists and builds the binding, or throws a
 * NullPointerException naming the first missing resource. The root view itself serves as both
 * rootView and allTrackFilterLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AllTrackFilterBinding implements HasRootView {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView allTrackFilterIcon;

  @NonNull
  public final RelativeLayout allTrackFilterLayout;

  @NonNull
  public final TextView allTrackFilterText;

  public AllTrackFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView allTrackFilterIcon, @NonNull RelativeLayout allTrackFilterLayout,
      @NonNull TextView allTrackFilterText) {
    this.rootView = rootView;
    this.allTrackFilterIcon = allTrackFilterIcon;
    this.allTrackFilterLayout = allTrackFilterLayout;
    this.allTrackFilterText = allTrackFilterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTrackFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTrackFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater but attachment is left false, and the view is added
    // here only when asked. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_all_track_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTrackFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to one shared error path. id always
    // holds the ID searched last, so the message names the first absent view.
    missingId: {
      id = R.id.all_track_filter_icon;
      ImageView allTrackFilterIcon = (ImageView) ViewFinder.findDescendantView(rootView, id);
      if (allTrackFilterIcon != null) {
        // The root is cast rather than searched for, so bind needs a RelativeLayout root and
        // otherwise throws ClassCastException once the icon has been found.
        RelativeLayout allTrackFilterLayout = (RelativeLayout) rootView;
        id = R.id.all_track_filter_text;
        TextView allTrackFilterText = (TextView) ViewFinder.findDescendantView(rootView, id);
        if (allTrackFilterText != null) {
          return new AllTrackFilterBinding((RelativeLayout) rootView, allTrackFilterIcon,
              allTrackFilterLayout, allTrackFilterText);
        }
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

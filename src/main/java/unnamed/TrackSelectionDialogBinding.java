/*
 * Typed access to the track selection dialog layout: a ScrollView root holding a LinearLayout
 * found by R.id.root. inflate builds the layout and delegates to bind, which throws a
 * NullPointerException with the resource name if that child is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;

public final class TrackSelectionDialogBinding implements ViewBinding {
  @Nonnull
  public final ScrollView rootView;

  @Nonnull
  public final LinearLayout rootLayout;

  public TrackSelectionDialogBinding(@Nonnull ScrollView rootView,
      @Nonnull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @Nonnull
  public ScrollView getRoot() {
    return rootView;
  }

  @Nonnull
  public static TrackSelectionDialogBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static TrackSelectionDialogBinding inflate(@Nonnull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so the returned view is the layout's own root; when
    // attachToParent is set, the root is added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.view_track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static TrackSelectionDialogBinding bind(@Nonnull View rootView) {
    // Resolves the required child views and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // rootView must be a ScrollView or this cast throws a ClassCastException.
      return new TrackSelectionDialogBinding((ScrollView) rootView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

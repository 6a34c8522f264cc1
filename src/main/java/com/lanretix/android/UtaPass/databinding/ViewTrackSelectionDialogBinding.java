/*
 * Binds the view_track_selection_dialog layout, a ScrollView wrapping one LinearLayout, to typed
 * fields. inflate builds the view and passes it to bind, which requires the child with ID root and
 * throws when it is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewTrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A child LinearLayout with ID root, distinct from getRoot(), which returns the outer
   * ScrollView.
   */
  @NonNull
  public final LinearLayout root;

  private ViewTrackSelectionDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView below, so
    // attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.view_track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ViewTrackSelectionDialogBinding bind(@NonNull View rootView) {
    // Resolves each required child view, stopping at the first missing ID.
    int id;
    missingId: {
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The ScrollView cast follows the lookup, so a different root type fails with
      // ClassCastException, not the missing-view message.
      return new ViewTrackSelectionDialogBinding((ScrollView) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

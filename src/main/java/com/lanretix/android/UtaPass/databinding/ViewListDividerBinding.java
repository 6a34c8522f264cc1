/*
 * Binds the list divider layout: the root is a ScrollView and holds a LinearLayout child with the
 * ID root. inflate loads view_list_divider and calls bind. bind throws if that child cannot be
 * found.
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

public final class ViewListDividerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Despite its name, this is the child LinearLayout found by ID, not the ScrollView returned by
   * getRoot(); the two are different views.
   */
  @NonNull
  public final LinearLayout root;

  private ViewListDividerBinding(@NonNull ScrollView rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListDividerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its ID.
    int id;
    // The lookup searches below the ScrollView, so the ID root must belong to a descendant for the
    // bind to succeed.
    missingId: {
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The ScrollView cast comes after the lookup, so a wrong root type surfaces as
      // ClassCastException only once the child is found.
      return new ViewListDividerBinding((ScrollView) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the label_search TextView of the view_action_search layout, whose root is a
 * RelativeLayout. Callers get an instance from inflate, which inflates the layout and calls bind,
 * or from bind on a view that already holds the layout; bind throws if the label is absent.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewActionSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelSearch;

  private ViewActionSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelSearch) {
    this.rootView = rootView;
    this.labelSearch = labelSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent, so bind receives the
    // layout it expects.
    View root = inflater.inflate(R.layout.view_action_search, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_search;
      TextView labelSearch = ViewBindings.findChildViewById(rootView, id);
      if (labelSearch == null) {
        break missingId;
      }

      // Reached only after labelSearch is found, so the field is never null.
      return new ViewActionSearchBinding((RelativeLayout) rootView, labelSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

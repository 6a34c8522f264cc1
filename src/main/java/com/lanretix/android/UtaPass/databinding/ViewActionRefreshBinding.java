/*
 * Binds the label_refresh TextView of the view_action_refresh layout, whose root is a
 * RelativeLayout. inflate inflates the layout and passes the root to bind, which looks up the
 * label and either builds the binding or throws.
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

public final class ViewActionRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelRefresh;

  private ViewActionRefreshBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView labelRefresh) {
    this.rootView = rootView;
    this.labelRefresh = labelRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind must receive; the
    // attach request is carried out by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_refresh;
      TextView labelRefresh = ViewBindings.findChildViewById(rootView, id);
      if (labelRefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewActionRefreshBinding((RelativeLayout) rootView, labelRefresh);
    }
    // id is turned into its resource entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_no_authorized layout, whose root is a RelativeLayout that also serves as the
 * layout field, and binds the stream button and the appcompat Toolbar inside it. Call inflate to
 * build and bind in one step, or bind to wrap a view that already exists. A missing child makes
 * bind throw a NullPointerException naming its resource id.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoAuthorizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noAuthorizedViewLayout;

  @NonNull
  public final Button noAuthorizedViewStreamButton;

  @NonNull
  public final Toolbar noAuthorizedViewToolbar;

  private ViewNoAuthorizedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noAuthorizedViewLayout,
      @NonNull Button noAuthorizedViewStreamButton, @NonNull Toolbar noAuthorizedViewToolbar) {
    this.rootView = rootView;
    this.noAuthorizedViewLayout = noAuthorizedViewLayout;
    this.noAuthorizedViewStreamButton = noAuthorizedViewStreamButton;
    this.noAuthorizedViewToolbar = noAuthorizedViewToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoAuthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoAuthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_authorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoAuthorizedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is assigned, and no break can reach the error lines before
      // the first lookup sets id, so a wrong root type surfaces as a ClassCastException rather
      // than the missing-view message.
      RelativeLayout noAuthorizedViewLayout = (RelativeLayout) rootView;

      // The lookup order, button before toolbar, decides which id is reported when both are
      // absent.
      id = R.id.noAuthorizedViewStreamButton;
      Button noAuthorizedViewStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedViewStreamButton == null) {
        break missingId;
      }

      id = R.id.noAuthorizedViewToolbar;
      Toolbar noAuthorizedViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (noAuthorizedViewToolbar == null) {
        break missingId;
      }

      return new ViewNoAuthorizedBinding((RelativeLayout) rootView, noAuthorizedViewLayout,
          noAuthorizedViewStreamButton, noAuthorizedViewToolbar);
    }
    // Turns the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_view_all layout: a LinearLayout root holding a divider image and a title text.
 * inflate passes the inflated root to bind, which checks view_all_divider, then view_all_title,
 * and throws on the first one absent. viewAllRootLayout is the root cast rather than a looked-up
 * child, so it and getRoot return one object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemViewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewAllDivider;

  @NonNull
  public final LinearLayout viewAllRootLayout;

  @NonNull
  public final TextView viewAllTitle;

  private ItemViewAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewAllDivider,
      @NonNull LinearLayout viewAllRootLayout, @NonNull TextView viewAllTitle) {
    this.rootView = rootView;
    this.viewAllDivider = viewAllDivider;
    this.viewAllRootLayout = viewAllRootLayout;
    this.viewAllTitle = viewAllTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_all, parent, false);
    // parent may be null only when attachToParent is false, since otherwise addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_all_divider;
      ImageView viewAllDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDivider == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds view_all_divider. The next line overwrites it
      // before the title search.
      LinearLayout viewAllRootLayout = (LinearLayout) rootView;

      id = R.id.view_all_title;
      TextView viewAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewAllTitle == null) {
        break missingId;
      }

      return new ItemViewAllBinding((LinearLayout) rootView, viewAllDivider, viewAllRootLayout,
          viewAllTitle);
    }
    // For example, if the divider is found but the title is not, id is R.id.view_all_title and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_no_myuta layout to typed fields for its title, its content text and its icon. The
 * layout's root is a NestedScrollView. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each required child by id in a fixed order and fails on the first one it
 * cannot find. The resulting object only holds final references set once in the private
 * constructor, and it keeps no other state.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewNoMyutaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView viewEmptyMyutaContent;

  @NonNull
  public final ImageView viewEmptyMyutaIcon;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child with this id.
   */
  @NonNull
  public final NestedScrollView viewEmptyMyutaLayout;

  @NonNull
  public final TextView viewEmptyMyutaTitle;

  private ViewNoMyutaBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView viewEmptyMyutaContent, @NonNull ImageView viewEmptyMyutaIcon,
      @NonNull NestedScrollView viewEmptyMyutaLayout, @NonNull TextView viewEmptyMyutaTitle) {
    this.rootView = rootView;
    this.viewEmptyMyutaContent = viewEmptyMyutaContent;
    this.viewEmptyMyutaIcon = viewEmptyMyutaIcon;
    this.viewEmptyMyutaLayout = viewEmptyMyutaLayout;
    this.viewEmptyMyutaTitle = viewEmptyMyutaTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMyutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMyutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while attachToParent false
    // makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_no_myuta, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMyutaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id in id first, so a break leaves id holding the view that was not
    // found. If all lookups succeed, the method returns inside the block and never reaches the
    // throw. For example, if the icon is absent, the message names view_empty_myuta_icon.
    missingId: {
      id = R.id.view_empty_myuta_content;
      TextView viewEmptyMyutaContent = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyutaContent == null) {
        break missingId;
      }

      id = R.id.view_empty_myuta_icon;
      ImageView viewEmptyMyutaIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyutaIcon == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException before the title
      // lookup. Such a root therefore never reports a missing title.
      NestedScrollView viewEmptyMyutaLayout = (NestedScrollView) rootView;

      id = R.id.view_empty_myuta_title;
      TextView viewEmptyMyutaTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyMyutaTitle == null) {
        break missingId;
      }

      return new ViewNoMyutaBinding((NestedScrollView) rootView, viewEmptyMyutaContent,
          viewEmptyMyutaIcon, viewEmptyMyutaLayout, viewEmptyMyutaTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

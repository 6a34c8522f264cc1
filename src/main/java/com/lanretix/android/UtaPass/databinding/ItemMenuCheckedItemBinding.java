/*
 * Binds the checked menu item, a LinearLayout root holding the TextView that shows the item text.
 * bind casts the root and looks up the text view, throwing a NullPointerException with its id name
 * when that view is missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemMenuCheckedItemBinding implements ViewBinding {
  /**
   * Same object as layoutMenuItem; the root is cast, not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMenuItem;

  @NonNull
  public final TextView menuItemText;

  private ItemMenuCheckedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMenuItem, @NonNull TextView menuItemText) {
    this.rootView = rootView;
    this.layoutMenuItem = layoutMenuItem;
    this.menuItemText = menuItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_checked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuCheckedItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The cast comes before any id is assigned, but it has no break. The error code below is
    // therefore reached only after id is set to R.id.menu_item_text.
    missingId: {
      LinearLayout layoutMenuItem = (LinearLayout) rootView;

      id = R.id.menu_item_text;
      TextView menuItemText = ViewBindings.findChildViewById(rootView, id);
      if (menuItemText == null) {
        break missingId;
      }

      return new ItemMenuCheckedItemBinding((LinearLayout) rootView, layoutMenuItem, menuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

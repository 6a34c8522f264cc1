/*
 * Wraps the item_categroies_title layout, a RelativeLayout root holding one TextView, so a caller
 * reaches the title through a field. Either inflate overload creates the view tree and passes it
 * to bind, which finds the TextView by ID and throws if it is absent. bind can also be called
 * directly on a view that was already inflated.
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

public final class ItemCategroiesTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemStreamTitleCategories;

  private ItemCategroiesTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemStreamTitleCategories) {
    this.rootView = rootView;
    this.itemStreamTitleCategories = itemStreamTitleCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategroiesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategroiesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only and makes the inflater return the new
    // root. Attaching is done below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_categroies_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategroiesTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_stream_title_categories;
      TextView itemStreamTitleCategories = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamTitleCategories == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root fails here with a
      // ClassCastException.
      return new ItemCategroiesTitleBinding((RelativeLayout) rootView, itemStreamTitleCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_detail_show_more layout, a LinearLayout root that holds a Button with id
 * item_detail_show_more. inflate creates the root and hands it to bind. bind casts the root, finds
 * the button below it and builds the binding, or throws an exception naming the missing id.
 * detailShowMoreLayout and getRoot return the same LinearLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailShowMoreLayout;

  @NonNull
  public final Button itemDetailShowMore;

  private ItemDetailShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailShowMoreLayout, @NonNull Button itemDetailShowMore) {
    this.rootView = rootView;
    this.detailShowMoreLayout = detailShowMoreLayout;
    this.itemDetailShowMore = itemDetailShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated LinearLayout rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailShowMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is this layout, so it is cast rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException before any lookup.
      LinearLayout detailShowMoreLayout = (LinearLayout) rootView;

      id = R.id.item_detail_show_more;
      // The result is cast to Button on assignment, so a view with this id but of another type
      // throws ClassCastException instead of reaching the null check.
      Button itemDetailShowMore = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailShowMore == null) {
        break missingId;
      }

      return new ItemDetailShowMoreBinding((LinearLayout) rootView, detailShowMoreLayout,
          itemDetailShowMore);
    }
    // Here id can only be item_detail_show_more, the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

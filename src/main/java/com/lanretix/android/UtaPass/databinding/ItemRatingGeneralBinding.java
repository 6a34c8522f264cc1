/*
 * Wraps the item_rating_general layout, a LinearLayout root holding a title, a negative button and
 * a positive button. inflate builds the layout and calls bind, which casts the root and then
 * requires each of the three children by ID. It returns a populated instance or throws for the
 * first absent child. The root is also exposed as ratingItemLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemRatingGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind assigns it the cast root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ratingItemLayout;

  @NonNull
  public final Button ratingItemNegativeButton;

  @NonNull
  public final Button ratingItemPositiveButton;

  @NonNull
  public final TextView ratingItemTitle;

  private ItemRatingGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingItemLayout, @NonNull Button ratingItemNegativeButton,
      @NonNull Button ratingItemPositiveButton, @NonNull TextView ratingItemTitle) {
    this.rootView = rootView;
    this.ratingItemLayout = ratingItemLayout;
    this.ratingItemNegativeButton = ratingItemNegativeButton;
    this.ratingItemPositiveButton = ratingItemPositiveButton;
    this.ratingItemTitle = ratingItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. If attachToParent is true, parent must be non-null,
    // because the root is then added with addView.
    View root = inflater.inflate(R.layout.item_rating_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child ID is checked.
      LinearLayout ratingItemLayout = (LinearLayout) rootView;

      // The negative button is checked before the positive one, so if both are missing the message
      // names rating_item_negative_button.
      id = R.id.rating_item_negative_button;
      Button ratingItemNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemNegativeButton == null) {
        break missingId;
      }

      id = R.id.rating_item_positive_button;
      Button ratingItemPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemPositiveButton == null) {
        break missingId;
      }

      id = R.id.rating_item_title;
      TextView ratingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingItemTitle == null) {
        break missingId;
      }

      return new ItemRatingGeneralBinding((LinearLayout) rootView, ratingItemLayout,
          ratingItemNegativeButton, ratingItemPositiveButton, ratingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the category card, a CardView root holding one ImageView. inflate loads
 * R.layout.item_category_card, and bind checks that single child before wrapping it.
 * itemCategoryLayout is the root CardView itself, taken by a cast, so that field and getRoot give
 * the same object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemCategoryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemCategoryImage;

  @NonNull
  public final CardView itemCategoryLayout;

  private ItemCategoryCardBinding(@NonNull CardView rootView,
      @NonNull ImageView itemCategoryImage, @NonNull CardView itemCategoryLayout) {
    this.rootView = rootView;
    this.itemCategoryImage = itemCategoryImage;
    this.itemCategoryLayout = itemCategoryLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only sets layout params; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // With one lookup, the only ID this method can report as missing is the item_category_image
    // ID.
    missingId: {
      id = R.id.item_category_image;
      ImageView itemCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryImage == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the image was found.
      CardView itemCategoryLayout = (CardView) rootView;

      return new ItemCategoryCardBinding((CardView) rootView, itemCategoryImage,
          itemCategoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

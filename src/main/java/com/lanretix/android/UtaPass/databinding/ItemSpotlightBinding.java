/*
 * Binds the item_spotlight layout, a CardView root holding one image, through inflate or bind.
 * bind throws if the image is missing, and songRankingRootLayout's counterpart here,
 * itemSpotlightRootLayout, is the root itself.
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

public final class ItemSpotlightBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemSpotlightImage;

  /**
   * Same object as the private root field, exposed under its layout name.
   */
  @NonNull
  public final CardView itemSpotlightRootLayout;

  private ItemSpotlightBinding(@NonNull CardView rootView,
      @NonNull ImageView itemSpotlightImage, @NonNull CardView itemSpotlightRootLayout) {
    this.rootView = rootView;
    this.itemSpotlightImage = itemSpotlightImage;
    this.itemSpotlightRootLayout = itemSpotlightRootLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotlightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is the only lookup, so a break always leaves id as R.id.item_spotlight_image.
      id = R.id.item_spotlight_image;
      ImageView itemSpotlightImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSpotlightImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a CardView throws
      // ClassCastException after the image is found.
      CardView itemSpotlightRootLayout = (CardView) rootView;

      return new ItemSpotlightBinding((CardView) rootView, itemSpotlightImage,
          itemSpotlightRootLayout);
    }
    // Reached only through a break; converts the ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_radio_all_card layout to typed fields: two ImageViews and a nested RelativeLayout
 * under a root RelativeLayout. Either inflate overload passes the new root to bind. bind finds all
 * three children by id or throws, naming the first one it could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemRadioAllCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyDjImage;

  /**
   * Unlike the card root in other bindings, this is a child looked up by see_all_layout, not the
   * root itself.
   */
  @NonNull
  public final RelativeLayout seeAllLayout;

  @NonNull
  public final ImageView seeAllRadioImage;

  private ItemRadioAllCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyDjImage, @NonNull RelativeLayout seeAllLayout,
      @NonNull ImageView seeAllRadioImage) {
    this.rootView = rootView;
    this.emptyDjImage = emptyDjImage;
    this.seeAllLayout = seeAllLayout;
    this.seeAllRadioImage = seeAllRadioImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioAllCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioAllCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Adding the view to it happens only when attachToParent
    // is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_radio_all_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioAllCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, with id set first each time. If empty_dj_image is missing,
      // that name is reported even when the other two are also absent.
      id = R.id.empty_dj_image;
      ImageView emptyDjImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDjImage == null) {
        break missingId;
      }

      id = R.id.see_all_layout;
      RelativeLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.see_all_radio_image;
      ImageView seeAllRadioImage = ViewBindings.findChildViewById(rootView, id);
      if (seeAllRadioImage == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemRadioAllCardBinding((RelativeLayout) rootView, emptyDjImage, seeAllLayout,
          seeAllRadioImage);
    }
    // Control reaches this line only through a break. id then holds the id of the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

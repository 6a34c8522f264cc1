/*
 * Gives typed access to the three children of the item_radio_category_radio layout: a logo image,
 * a PlaylistPlayButton and a FrameLayout. inflate creates the layout and passes its root to bind,
 * which looks up each child and throws if one is absent, so a constructed binding never holds a
 * null view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public final class ItemRadioCategoryRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRadioLogoImage;

  /**
   * The lookup in bind casts to this custom view class, so the layout must declare item_radio_play
   * with that type.
   */
  @NonNull
  public final PlaylistPlayButton itemRadioPlay;

  @NonNull
  public final FrameLayout radioCategoryLayout;

  private ItemRadioCategoryRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRadioLogoImage, @NonNull PlaylistPlayButton itemRadioPlay,
      @NonNull FrameLayout radioCategoryLayout) {
    this.rootView = rootView;
    this.itemRadioLogoImage = itemRadioLogoImage;
    this.itemRadioPlay = itemRadioPlay;
    this.radioCategoryLayout = radioCategoryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioCategoryRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioCategoryRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null. The view is added after inflating so that
    // bind gets this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_radio_category_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioCategoryRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the exception after the block can name whichever of the
    // three IDs was missing first.
    missingId: {
      id = R.id.item_radio_logo_image;
      ImageView itemRadioLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioLogoImage == null) {
        break missingId;
      }

      id = R.id.item_radio_play;
      PlaylistPlayButton itemRadioPlay = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioPlay == null) {
        break missingId;
      }

      id = R.id.radio_category_layout;
      FrameLayout radioCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioCategoryLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, only after all three children have been found.
      return new ItemRadioCategoryRadioBinding((ConstraintLayout) rootView, itemRadioLogoImage,
          itemRadioPlay, radioCategoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

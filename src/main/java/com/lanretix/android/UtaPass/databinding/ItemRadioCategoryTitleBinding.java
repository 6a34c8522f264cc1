/*
 * Binds the item_radio_category_title layout, a ConstraintLayout root holding an arrow image and a
 * category text. bind requires both child IDs and exposes the root twice, through getRoot and as
 * itemRadioTitleLayout. inflate inflates the layout and defers to bind.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemRadioCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRadioArrowImage;

  @NonNull
  public final TextView itemRadioCategoryText;

  /**
   * The same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemRadioTitleLayout;

  private ItemRadioCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRadioArrowImage, @NonNull TextView itemRadioCategoryText,
      @NonNull ConstraintLayout itemRadioTitleLayout) {
    this.rootView = rootView;
    this.itemRadioArrowImage = itemRadioArrowImage;
    this.itemRadioCategoryText = itemRadioCategoryText;
    this.itemRadioTitleLayout = itemRadioTitleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate variants, the manual addView keeps bind working on the item root; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_radio_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioCategoryTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups can break out. If item_radio_category_text is missing after the arrow was
    // found, id still holds that text ID for the message.
    missingId: {
      id = R.id.item_radio_arrow_image;
      ImageView itemRadioArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioArrowImage == null) {
        break missingId;
      }

      id = R.id.item_radio_category_text;
      TextView itemRadioCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (itemRadioCategoryText == null) {
        break missingId;
      }

      // This cast cannot break out of the block; a root of another type throws ClassCastException
      // here instead.
      ConstraintLayout itemRadioTitleLayout = (ConstraintLayout) rootView;

      return new ItemRadioCategoryTitleBinding((ConstraintLayout) rootView, itemRadioArrowImage,
          itemRadioCategoryText, itemRadioTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

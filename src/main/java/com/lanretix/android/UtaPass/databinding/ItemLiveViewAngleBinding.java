/*
 * Binds the item_live_view_angle layout: an image, an AppCompatRadioButton and a title are found
 * by id under a LinearLayout root, which is also exposed as itemLiveAngleLayout. inflate builds
 * the tree and passes the root to bind, and bind can also wrap a tree inflated elsewhere. The
 * binding is returned only when all three children are found; otherwise bind throws naming the
 * first one missing.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemLiveViewAngleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemLiveAngleImage;

  /**
   * Same object as the private root, because bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout itemLiveAngleLayout;

  @NonNull
  public final AppCompatRadioButton itemLiveAngleRadioButton;

  @NonNull
  public final TextView itemLiveAngleTitle;

  private ItemLiveViewAngleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemLiveAngleImage, @NonNull LinearLayout itemLiveAngleLayout,
      @NonNull AppCompatRadioButton itemLiveAngleRadioButton,
      @NonNull TextView itemLiveAngleTitle) {
    this.rootView = rootView;
    this.itemLiveAngleImage = itemLiveAngleImage;
    this.itemLiveAngleLayout = itemLiveAngleLayout;
    this.itemLiveAngleRadioButton = itemLiveAngleRadioButton;
    this.itemLiveAngleTitle = itemLiveAngleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveViewAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveViewAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only informs the root's layout parameters, and
    // addView attaches when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_view_angle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveViewAngleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_live_angle_image;
      ImageView itemLiveAngleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveAngleImage == null) {
        break missingId;
      }

      // The root is cast between lookups. This step never breaks out, so id still holds
      // item_live_angle_image until the radio button lookup replaces it. A non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout itemLiveAngleLayout = (LinearLayout) rootView;

      id = R.id.item_live_angle_radio_button;
      AppCompatRadioButton itemLiveAngleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveAngleRadioButton == null) {
        break missingId;
      }

      id = R.id.item_live_angle_title;
      TextView itemLiveAngleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveAngleTitle == null) {
        break missingId;
      }

      return new ItemLiveViewAngleBinding((LinearLayout) rootView, itemLiveAngleImage,
          itemLiveAngleLayout, itemLiveAngleRadioButton, itemLiveAngleTitle);
    }
    // For example, with the image and radio button found but the title absent, id is
    // item_live_angle_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

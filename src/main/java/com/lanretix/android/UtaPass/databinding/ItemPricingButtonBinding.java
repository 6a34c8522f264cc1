/*
 * Binds the item_pricing_button layout, whose LinearLayout root contains a title layout and title,
 * subtitle and link text views. inflate loads the layout and passes it to bind. bind casts the
 * root, then finds the four children by id one at a time, and builds the holder only when all of
 * them are present. itemPricingButtonLayout and getRoot return the same LinearLayout.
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

public final class ItemPricingButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemPricingButtonLayout;

  @NonNull
  public final TextView itemPricingButtonLink;

  @NonNull
  public final TextView itemPricingButtonSubtitle;

  @NonNull
  public final TextView itemPricingButtonTitle;

  @NonNull
  public final LinearLayout itemPricingButtonTitleLayout;

  private ItemPricingButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPricingButtonLayout, @NonNull TextView itemPricingButtonLink,
      @NonNull TextView itemPricingButtonSubtitle, @NonNull TextView itemPricingButtonTitle,
      @NonNull LinearLayout itemPricingButtonTitleLayout) {
    this.rootView = rootView;
    this.itemPricingButtonLayout = itemPricingButtonLayout;
    this.itemPricingButtonLink = itemPricingButtonLink;
    this.itemPricingButtonSubtitle = itemPricingButtonSubtitle;
    this.itemPricingButtonTitle = itemPricingButtonTitle;
    this.itemPricingButtonTitleLayout = itemPricingButtonTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the next step, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pricing_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException instead of the missing-id error.
      LinearLayout itemPricingButtonLayout = (LinearLayout) rootView;

      // Each step sets id before searching, so at a break id names exactly the child that was
      // absent. For example, a layout lacking the subtitle breaks with id equal to
      // item_pricing_button_subtitle, and the title and title layout are never searched.
      id = R.id.item_pricing_button_link;
      TextView itemPricingButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (itemPricingButtonLink == null) {
        break missingId;
      }

      id = R.id.item_pricing_button_subtitle;
      TextView itemPricingButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPricingButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.item_pricing_button_title;
      TextView itemPricingButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPricingButtonTitle == null) {
        break missingId;
      }

      id = R.id.item_pricing_button_title_layout;
      LinearLayout itemPricingButtonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemPricingButtonTitleLayout == null) {
        break missingId;
      }

      return new ItemPricingButtonBinding((LinearLayout) rootView, itemPricingButtonLayout,
          itemPricingButtonLink, itemPricingButtonSubtitle, itemPricingButtonTitle,
          itemPricingButtonTitleLayout);
    }
    // This is reached only through a break. The resource name of the failed id is appended to the
    // message, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

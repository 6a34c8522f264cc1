/*
 * Wraps the item_pricing_description layout, whose root is one TextView, so the binding needs no
 * child lookups. inflate loads the layout and hands it to bind, which only checks for null and
 * casts. getRoot and itemPricingDescriptionText return the same view.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanretix.android.UtaPass.R;

public final class ItemPricingDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemPricingDescriptionText;

  private ItemPricingDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView itemPricingDescriptionText) {
    this.rootView = rootView;
    this.itemPricingDescriptionText = itemPricingDescriptionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it.
    // Otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_pricing_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingDescriptionBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the parameter, even though it is
    // marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemPricingDescriptionText = (TextView) rootView;

    return new ItemPricingDescriptionBinding((TextView) rootView, itemPricingDescriptionText);
  }
}

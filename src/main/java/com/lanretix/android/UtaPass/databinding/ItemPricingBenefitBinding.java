/*
 * Binds the item_pricing_benefit layout, whose RelativeLayout root holds an icon ImageView and a
 * text TextView. Both inflate overloads load the layout and delegate to bind, which looks up each
 * child by id in turn and throws on the first one that is absent. The root is exposed twice,
 * through getRoot and through itemPricingBenefitTextLayout, and both are the same object.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPricingBenefitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemPricingBenefitIcon;

  @NonNull
  public final TextView itemPricingBenefitText;

  @NonNull
  public final RelativeLayout itemPricingBenefitTextLayout;

  private ItemPricingBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemPricingBenefitIcon, @NonNull TextView itemPricingBenefitText,
      @NonNull RelativeLayout itemPricingBenefitTextLayout) {
    this.rootView = rootView;
    this.itemPricingBenefitIcon = itemPricingBenefitIcon;
    this.itemPricingBenefitText = itemPricingBenefitText;
    this.itemPricingBenefitTextLayout = itemPricingBenefitTextLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricingBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricingBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. The view is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pricing_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricingBenefitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order. If the icon is missing, id still holds
    // item_pricing_benefit_icon at the break and the text lookup is never tried, so the error
    // reports only the first gap.
    missingId: {
      id = R.id.item_pricing_benefit_icon;
      ImageView itemPricingBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPricingBenefitIcon == null) {
        break missingId;
      }

      id = R.id.item_pricing_benefit_text;
      TextView itemPricingBenefitText = ViewBindings.findChildViewById(rootView, id);
      if (itemPricingBenefitText == null) {
        break missingId;
      }

      // This field is the root itself, cast to RelativeLayout, so no lookup is needed.
      RelativeLayout itemPricingBenefitTextLayout = (RelativeLayout) rootView;

      return new ItemPricingBenefitBinding((RelativeLayout) rootView, itemPricingBenefitIcon,
          itemPricingBenefitText, itemPricingBenefitTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

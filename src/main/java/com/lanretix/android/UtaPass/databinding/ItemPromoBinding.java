/*
 * Binds the item_promo layout, a RelativeLayout root with an ImageView, a CardView, title and
 * subtitle texts, and two LinearLayouts for the title and type areas. inflate loads the layout and
 * delegates to bind. bind resolves six children by id in a fixed order and builds the holder only
 * if every one is found. promoListLayout is the root itself, the same object that getRoot returns.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView promoListImage;

  @NonNull
  public final CardView promoListImageCard;

  @NonNull
  public final RelativeLayout promoListLayout;

  @NonNull
  public final TextView promoListSubtitle;

  @NonNull
  public final TextView promoListTitle;

  @NonNull
  public final LinearLayout promoListTitleLayout;

  @NonNull
  public final LinearLayout promoListTypeLayout;

  private ItemPromoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView promoListImage,
      @NonNull CardView promoListImageCard, @NonNull RelativeLayout promoListLayout,
      @NonNull TextView promoListSubtitle, @NonNull TextView promoListTitle,
      @NonNull LinearLayout promoListTitleLayout, @NonNull LinearLayout promoListTypeLayout) {
    this.rootView = rootView;
    this.promoListImage = promoListImage;
    this.promoListImageCard = promoListImageCard;
    this.promoListLayout = promoListLayout;
    this.promoListSubtitle = promoListSubtitle;
    this.promoListTitle = promoListTitle;
    this.promoListTitleLayout = promoListTitleLayout;
    this.promoListTypeLayout = promoListTypeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view the parent's layout params without attaching it.
    // The explicit addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in this order: image, image card, subtitle, title, title layout, type
    // layout. The first null breaks out with id set to that view's id, so later views are never
    // checked. A layout missing both the title and the type layout reports only the title.
    missingId: {
      id = R.id.promo_list_image;
      ImageView promoListImage = ViewBindings.findChildViewById(rootView, id);
      if (promoListImage == null) {
        break missingId;
      }

      id = R.id.promo_list_image_card;
      // The generic lookup result is assigned as a CardView. A view of another type under this id
      // throws ClassCastException instead of breaking to the missing-id error.
      CardView promoListImageCard = ViewBindings.findChildViewById(rootView, id);
      if (promoListImageCard == null) {
        break missingId;
      }

      // This value is taken from the root without a lookup, so it can never trigger the missing-id
      // error. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout promoListLayout = (RelativeLayout) rootView;

      id = R.id.promo_list_subtitle;
      TextView promoListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (promoListSubtitle == null) {
        break missingId;
      }

      id = R.id.promo_list_title;
      TextView promoListTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoListTitle == null) {
        break missingId;
      }

      id = R.id.promo_list_title_layout;
      LinearLayout promoListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoListTitleLayout == null) {
        break missingId;
      }

      id = R.id.promo_list_type_layout;
      LinearLayout promoListTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoListTypeLayout == null) {
        break missingId;
      }

      return new ItemPromoBinding((RelativeLayout) rootView, promoListImage, promoListImageCard,
          promoListLayout, promoListSubtitle, promoListTitle, promoListTitleLayout,
          promoListTypeLayout);
    }
    // Converts the failed id into its resource name for the message, for example one ending in
    // id/promo_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

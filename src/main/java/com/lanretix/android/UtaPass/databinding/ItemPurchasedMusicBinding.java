/*
 * Binds the purchased-music item layout to typed final fields, so callers get its two image views,
 * download button and three text views without repeated lookups. Either inflate overload builds
 * the view tree from R.layout.item_purchased_music and passes it to bind. bind looks up each
 * required child by id and throws if one is absent. layoutProduct is the root view itself, cast
 * rather than searched for, so it and getRoot return the same object.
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
import com.lanretix.android.UtaPass.view.DownloadButton;

public final class ItemPurchasedMusicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it with the view it was given, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnProductMore;

  @NonNull
  public final ImageView imgHighRes;

  @NonNull
  public final DownloadButton itemPurchasedDownloadButton;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child with an id.
   */
  @NonNull
  public final RelativeLayout layoutProduct;

  @NonNull
  public final TextView productArtist;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productTitle;

  /**
   * Private, so instances come only from bind, which has already found every view. References are
   * stored as given, with no further checks.
   */
  private ItemPurchasedMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnProductMore, @NonNull ImageView imgHighRes,
      @NonNull DownloadButton itemPurchasedDownloadButton, @NonNull RelativeLayout layoutProduct,
      @NonNull TextView productArtist, @NonNull TextView productInfo,
      @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.btnProductMore = btnProductMore;
    this.imgHighRes = imgHighRes;
    this.itemPurchasedDownloadButton = itemPurchasedDownloadButton;
    this.layoutProduct = layoutProduct;
    this.productArtist = productArtist;
    this.productInfo = productInfo;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that suit parent without
    // attaching. Attaching is done on the next lines instead, because inflating with true would
    // return parent rather than the item's root, and bind needs the item's root.
    View root = inflater.inflate(R.layout.item_purchased_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw. At that point id still holds the id that was not found.
    missingId: {
      id = R.id.btn_product_more;
      ImageView btnProductMore = ViewBindings.findChildViewById(rootView, id);
      if (btnProductMore == null) {
        break missingId;
      }

      id = R.id.img_high_res;
      ImageView imgHighRes = ViewBindings.findChildViewById(rootView, id);
      if (imgHighRes == null) {
        break missingId;
      }

      id = R.id.item_purchased_download_button;
      DownloadButton itemPurchasedDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchasedDownloadButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view error.
      RelativeLayout layoutProduct = (RelativeLayout) rootView;

      id = R.id.product_artist;
      TextView productArtist = ViewBindings.findChildViewById(rootView, id);
      if (productArtist == null) {
        break missingId;
      }

      id = R.id.product_info;
      TextView productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      return new ItemPurchasedMusicBinding((RelativeLayout) rootView, btnProductMore, imgHighRes,
          itemPurchasedDownloadButton, layoutProduct, productArtist, productInfo, productTitle);
    }
    // Converts the numeric id to its full resource name for the message. Lookups run in field
    // order, so if product_artist and product_title are both absent, only product_artist is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

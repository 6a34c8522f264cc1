/*
 * Binds the item_selling_banner layout: a ConstraintLayout root holding a title, content text and
 * an image, each exposed as a typed field. Both inflate methods end in bind. bind either finds all
 * three children by ID or throws, so no field of a returned binding is null.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemSellingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sellingBannerContent;

  @NonNull
  public final AppCompatImageView sellingBannerImage;

  @NonNull
  public final TextView sellingBannerTitle;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ItemSellingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sellingBannerContent, @NonNull AppCompatImageView sellingBannerImage,
      @NonNull TextView sellingBannerTitle) {
    this.rootView = rootView;
    this.sellingBannerContent = sellingBannerContent;
    this.sellingBannerImage = sellingBannerImage;
    this.sellingBannerTitle = sellingBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the view; the parent only lends layout params.
    // Attachment happens below when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_selling_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellingBannerBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id naming that view. For example, if the content
    // is found but the image is not, id holds R.id.selling_banner_image when the block is left.
    missingId: {
      id = R.id.selling_banner_content;
      TextView sellingBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerContent == null) {
        break missingId;
      }

      id = R.id.selling_banner_image;
      AppCompatImageView sellingBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerImage == null) {
        break missingId;
      }

      id = R.id.selling_banner_title;
      TextView sellingBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sellingBannerTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      return new ItemSellingBannerBinding((ConstraintLayout) rootView, sellingBannerContent,
          sellingBannerImage, sellingBannerTitle);
    }
    // Converts the numeric ID into its resource name so that the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the item_stream_album layout: a ConstraintLayout root
 * with an album image, a text wrapper and two text views. The private constructor leaves the
 * static factories as the only entry point. Both inflate overloads end in bind, which either
 * returns a binding with every field filled or throws. itemStreamAlbumLayout is the root itself,
 * so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemStreamAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemStreamAlbumImage;

  @NonNull
  public final ConstraintLayout itemStreamAlbumLayout;

  @NonNull
  public final LinearLayout itemStreamAlbumTextWrapper;

  @NonNull
  public final TextView itemStreamAlbumTitle;

  @NonNull
  public final TextView itemStreamAlbumYear;

  private ItemStreamAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemStreamAlbumImage, @NonNull ConstraintLayout itemStreamAlbumLayout,
      @NonNull LinearLayout itemStreamAlbumTextWrapper, @NonNull TextView itemStreamAlbumTitle,
      @NonNull TextView itemStreamAlbumYear) {
    this.rootView = rootView;
    this.itemStreamAlbumImage = itemStreamAlbumImage;
    this.itemStreamAlbumLayout = itemStreamAlbumLayout;
    this.itemStreamAlbumTextWrapper = itemStreamAlbumTextWrapper;
    this.itemStreamAlbumTitle = itemStreamAlbumTitle;
    this.itemStreamAlbumYear = itemStreamAlbumYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means bind always gets the layout's own
    // root, not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_stream_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and each sets id first, so a break leaves id on the first absent view.
    // For example, if the image and wrapper are found but the title is not, the message names
    // itemStreamAlbumTitle.
    missingId: {
      id = R.id.itemStreamAlbumImage;
      ImageView itemStreamAlbumImage = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamAlbumImage == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id is unchanged here, and a root of
      // another type fails with ClassCastException.
      ConstraintLayout itemStreamAlbumLayout = (ConstraintLayout) rootView;

      id = R.id.itemStreamAlbumTextWrapper;
      LinearLayout itemStreamAlbumTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamAlbumTextWrapper == null) {
        break missingId;
      }

      id = R.id.itemStreamAlbumTitle;
      TextView itemStreamAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamAlbumTitle == null) {
        break missingId;
      }

      id = R.id.itemStreamAlbumYear;
      TextView itemStreamAlbumYear = ViewBindings.findChildViewById(rootView, id);
      if (itemStreamAlbumYear == null) {
        break missingId;
      }

      return new ItemStreamAlbumBinding((ConstraintLayout) rootView, itemStreamAlbumImage,
          itemStreamAlbumLayout, itemStreamAlbumTextWrapper, itemStreamAlbumTitle,
          itemStreamAlbumYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

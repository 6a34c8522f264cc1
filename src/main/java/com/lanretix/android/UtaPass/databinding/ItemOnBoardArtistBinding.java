/*
 * Wraps an inflated item_on_board_artist view tree in an object whose public fields point straight
 * at its child views. Both inflate overloads build the tree and pass its root to bind. bind finds
 * each required child by id, stops at the first one absent, and calls the private constructor only
 * when all are found, so every instance holds non-null views. The root must be a ConstraintLayout,
 * and the same root object serves as both getRoot's result and onBoardArtistItemLayout.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemOnBoardArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView onBoardArtistImage;

  @NonNull
  public final CardView onBoardArtistImageCardView;

  @NonNull
  public final ImageView onBoardArtistInvalidMask;

  @NonNull
  public final ConstraintLayout onBoardArtistItemLayout;

  @NonNull
  public final TextView onBoardArtistName;

  @NonNull
  public final ImageView onBoardArtistSelectImage;

  @NonNull
  public final ImageView onBoardArtistSelectMask;

  private ItemOnBoardArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView onBoardArtistImage, @NonNull CardView onBoardArtistImageCardView,
      @NonNull ImageView onBoardArtistInvalidMask,
      @NonNull ConstraintLayout onBoardArtistItemLayout, @NonNull TextView onBoardArtistName,
      @NonNull ImageView onBoardArtistSelectImage, @NonNull ImageView onBoardArtistSelectMask) {
    this.rootView = rootView;
    this.onBoardArtistImage = onBoardArtistImage;
    this.onBoardArtistImageCardView = onBoardArtistImageCardView;
    this.onBoardArtistInvalidMask = onBoardArtistInvalidMask;
    this.onBoardArtistItemLayout = onBoardArtistItemLayout;
    this.onBoardArtistName = onBoardArtistName;
    this.onBoardArtistSelectImage = onBoardArtistSelectImage;
    this.onBoardArtistSelectMask = onBoardArtistSelectMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnBoardArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no layout params for the root, so its layout_
    // attributes are dropped and whoever adds the view later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but false keeps the view
    // detached and attaching is then done by hand. Passing attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_on_board_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardArtistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block and skips the return, with id still set to the lookup that failed.
    // Lookups run in field order, so if both the image and the name are missing only
    // onBoardArtistImage's id is reported.
    missingId: {
      id = R.id.onBoardArtistImage;
      ImageView onBoardArtistImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistImage == null) {
        break missingId;
      }

      id = R.id.onBoardArtistImageCardView;
      CardView onBoardArtistImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistImageCardView == null) {
        break missingId;
      }

      id = R.id.onBoardArtistInvalidMask;
      ImageView onBoardArtistInvalidMask = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistInvalidMask == null) {
        break missingId;
      }

      // The item layout is the root itself, so it is cast rather than looked up and id is left
      // unchanged; a root of another type throws ClassCastException here.
      ConstraintLayout onBoardArtistItemLayout = (ConstraintLayout) rootView;

      id = R.id.onBoardArtistName;
      TextView onBoardArtistName = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistName == null) {
        break missingId;
      }

      id = R.id.onBoardArtistSelectImage;
      ImageView onBoardArtistSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistSelectImage == null) {
        break missingId;
      }

      id = R.id.onBoardArtistSelectMask;
      ImageView onBoardArtistSelectMask = ViewBindings.findChildViewById(rootView, id);
      if (onBoardArtistSelectMask == null) {
        break missingId;
      }

      return new ItemOnBoardArtistBinding((ConstraintLayout) rootView, onBoardArtistImage,
          onBoardArtistImageCardView, onBoardArtistInvalidMask, onBoardArtistItemLayout,
          onBoardArtistName, onBoardArtistSelectImage, onBoardArtistSelectMask);
    }
    // getResourceName turns the failing id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

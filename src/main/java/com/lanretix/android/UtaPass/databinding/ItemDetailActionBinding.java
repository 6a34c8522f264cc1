/*
 * Binds the detail action layout: play-in-order and shuffle containers with their icons and
 * labels, a one-action play area, separators, and playbar icon and text. inflate builds the tree
 * from R.layout.item_detail_action and passes it to bind. bind looks up sixteen children by id in
 * a fixed order. It returns a binding with all seventeen public fields set, or throws naming the
 * first missing id. itemDetailActionRoot is the root view itself, not a looked-up child.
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

/**
 * Every public field is final and set once in the private constructor, whose only caller is bind.
 */
public final class ItemDetailActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the layout's view with this id must be a ConstraintLayout or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buttonPlayInOrder;

  @NonNull
  public final ConstraintLayout buttonShufflePlay;

  @NonNull
  public final ImageView detailActionSeparator;

  @NonNull
  public final ImageView detailActionTopSeparator;

  @NonNull
  public final ImageView imgOneActionPlay;

  @NonNull
  public final ImageView imgPlayInOrder;

  @NonNull
  public final ImageView imgShufflePlay;

  /**
   * Holds the same object as rootView, since bind stores the cast root here.
   */
  @NonNull
  public final ConstraintLayout itemDetailActionRoot;

  @NonNull
  public final TextView labelOneActionPlay;

  @NonNull
  public final TextView labelPlayInOrder;

  @NonNull
  public final TextView labelShufflePlay;

  /**
   * bind requires both onePlayActionLayout and twoPlayActionLayout to exist in the layout,
   * whichever of them is on screen.
   */
  @NonNull
  public final ConstraintLayout onePlayActionLayout;

  @NonNull
  public final ConstraintLayout playActionSppButton;

  @NonNull
  public final ImageView playbarPlayIcon;

  @NonNull
  public final TextView playbarPlayText;

  @NonNull
  public final ImageView separatorLineCenter;

  @NonNull
  public final ConstraintLayout twoPlayActionLayout;

  /**
   * Takes eighteen references, root first. Many neighbours share a type, so a swapped argument in
   * bind's return still compiles and silently binds the wrong view.
   */
  private ItemDetailActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPlayInOrder,
      @NonNull ConstraintLayout buttonShufflePlay, @NonNull ImageView detailActionSeparator,
      @NonNull ImageView detailActionTopSeparator, @NonNull ImageView imgOneActionPlay,
      @NonNull ImageView imgPlayInOrder, @NonNull ImageView imgShufflePlay,
      @NonNull ConstraintLayout itemDetailActionRoot, @NonNull TextView labelOneActionPlay,
      @NonNull TextView labelPlayInOrder, @NonNull TextView labelShufflePlay,
      @NonNull ConstraintLayout onePlayActionLayout,
      @NonNull ConstraintLayout playActionSppButton, @NonNull ImageView playbarPlayIcon,
      @NonNull TextView playbarPlayText, @NonNull ImageView separatorLineCenter,
      @NonNull ConstraintLayout twoPlayActionLayout) {
    this.rootView = rootView;
    this.buttonPlayInOrder = buttonPlayInOrder;
    this.buttonShufflePlay = buttonShufflePlay;
    this.detailActionSeparator = detailActionSeparator;
    this.detailActionTopSeparator = detailActionTopSeparator;
    this.imgOneActionPlay = imgOneActionPlay;
    this.imgPlayInOrder = imgPlayInOrder;
    this.imgShufflePlay = imgShufflePlay;
    this.itemDetailActionRoot = itemDetailActionRoot;
    this.labelOneActionPlay = labelOneActionPlay;
    this.labelPlayInOrder = labelPlayInOrder;
    this.labelShufflePlay = labelShufflePlay;
    this.onePlayActionLayout = onePlayActionLayout;
    this.playActionSppButton = playActionSppButton;
    this.playbarPlayIcon = playbarPlayIcon;
    this.playbarPlayText = playbarPlayText;
    this.separatorLineCenter = separatorLineCenter;
    this.twoPlayActionLayout = twoPlayActionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; a given parent only informs the layout
    // params, and the attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_detail_action, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView runs on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the view is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemDetailActionBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with the id of the first required child that is absent.
    int id;
    // Each lookup first stores its id, so a break keeps the id of the first missing view and skips
    // the rest. Example: if imgPlayInOrder and labelShufflePlay are both absent, the error names
    // imgPlayInOrder.
    missingId: {
      id = R.id.buttonPlayInOrder;
      // findChildViewById searches the views below rootView through findViewById, so nested
      // children inside the action containers are found as well.
      ConstraintLayout buttonPlayInOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayInOrder == null) {
        break missingId;
      }

      id = R.id.buttonShufflePlay;
      ConstraintLayout buttonShufflePlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonShufflePlay == null) {
        break missingId;
      }

      id = R.id.detail_action_separator;
      ImageView detailActionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (detailActionSeparator == null) {
        break missingId;
      }

      id = R.id.detail_action_top_separator;
      ImageView detailActionTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (detailActionTopSeparator == null) {
        break missingId;
      }

      id = R.id.imgOneActionPlay;
      ImageView imgOneActionPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOneActionPlay == null) {
        break missingId;
      }

      id = R.id.imgPlayInOrder;
      ImageView imgPlayInOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayInOrder == null) {
        break missingId;
      }

      id = R.id.imgShufflePlay;
      ImageView imgShufflePlay = ViewBindings.findChildViewById(rootView, id);
      if (imgShufflePlay == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout; this is reached only
      // after the seven lookups above succeeded.
      ConstraintLayout itemDetailActionRoot = (ConstraintLayout) rootView;

      id = R.id.labelOneActionPlay;
      TextView labelOneActionPlay = ViewBindings.findChildViewById(rootView, id);
      if (labelOneActionPlay == null) {
        break missingId;
      }

      id = R.id.labelPlayInOrder;
      TextView labelPlayInOrder = ViewBindings.findChildViewById(rootView, id);
      if (labelPlayInOrder == null) {
        break missingId;
      }

      id = R.id.labelShufflePlay;
      TextView labelShufflePlay = ViewBindings.findChildViewById(rootView, id);
      if (labelShufflePlay == null) {
        break missingId;
      }

      // Lookups resume after the root cast, so a missing labelOneActionPlay is reported only for a
      // ConstraintLayout root.
      id = R.id.onePlayActionLayout;
      ConstraintLayout onePlayActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (onePlayActionLayout == null) {
        break missingId;
      }

      id = R.id.playActionSppButton;
      ConstraintLayout playActionSppButton = ViewBindings.findChildViewById(rootView, id);
      if (playActionSppButton == null) {
        break missingId;
      }

      id = R.id.playbarPlayIcon;
      ImageView playbarPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (playbarPlayIcon == null) {
        break missingId;
      }

      id = R.id.playbarPlayText;
      TextView playbarPlayText = ViewBindings.findChildViewById(rootView, id);
      if (playbarPlayText == null) {
        break missingId;
      }

      id = R.id.separatorLineCenter;
      ImageView separatorLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (separatorLineCenter == null) {
        break missingId;
      }

      id = R.id.twoPlayActionLayout;
      ConstraintLayout twoPlayActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoPlayActionLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. rootView appears both as the
      // binding root and as itemDetailActionRoot.
      return new ItemDetailActionBinding((ConstraintLayout) rootView, buttonPlayInOrder,
          buttonShufflePlay, detailActionSeparator, detailActionTopSeparator, imgOneActionPlay,
          imgPlayInOrder, imgShufflePlay, itemDetailActionRoot, labelOneActionPlay, labelPlayInOrder,
          labelShufflePlay, onePlayActionLayout, playActionSppButton, playbarPlayIcon,
          playbarPlayText, separatorLineCenter, twoPlayActionLayout);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the view_action_button_shuffle_play layout to typed, non-null fields. inflate
 * creates the layout and hands its root to bind, and bind can also wrap a view that already holds
 * the layout. bind takes the root and then checks each child ID in order, throwing on the first
 * one absent, so it never returns a partly filled binding.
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

public final class ViewActionButtonShufflePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view, so this field and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout shufflePlayActionButton;

  @NonNull
  public final ImageView shufflePlaybarPlayIcon;

  @NonNull
  public final TextView shufflePlaybarPlayText;

  private ViewActionButtonShufflePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout shufflePlayActionButton, @NonNull ImageView shufflePlaybarPlayIcon,
      @NonNull TextView shufflePlaybarPlayText) {
    this.rootView = rootView;
    this.shufflePlayActionButton = shufflePlayActionButton;
    this.shufflePlaybarPlayIcon = shufflePlaybarPlayIcon;
    this.shufflePlaybarPlayText = shufflePlaybarPlayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonShufflePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionButtonShufflePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the inflated root, not the parent, so bind
    // receives the right view; parent only provides layout params.
    View root = inflater.inflate(R.layout.view_action_button_shuffle_play, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionButtonShufflePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout or this cast throws ClassCastException before any ID
      // check runs.
      ConstraintLayout shufflePlayActionButton = (ConstraintLayout) rootView;

      id = R.id.shufflePlaybarPlayIcon;
      ImageView shufflePlaybarPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (shufflePlaybarPlayIcon == null) {
        break missingId;
      }

      id = R.id.shufflePlaybarPlayText;
      TextView shufflePlaybarPlayText = ViewBindings.findChildViewById(rootView, id);
      if (shufflePlaybarPlayText == null) {
        break missingId;
      }

      return new ViewActionButtonShufflePlayBinding((ConstraintLayout) rootView,
          shufflePlayActionButton, shufflePlaybarPlayIcon, shufflePlaybarPlayText);
    }
    // id holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

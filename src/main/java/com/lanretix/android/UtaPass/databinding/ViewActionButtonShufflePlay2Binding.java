/*
 * Gives typed access to the views of the view_action_button_shuffle_play_2 layout. The inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called on a view that
 * already holds that layout. bind looks up each required child in turn and either builds the
 * binding or throws, so every public field is set once an instance exists.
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

public final class ViewActionButtonShufflePlay2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root view itself for both fields.
   */
  @NonNull
  public final ConstraintLayout shufflePlayActionButton;

  @NonNull
  public final ImageView shufflePlaybarPlayIcon;

  @NonNull
  public final TextView shufflePlaybarPlayText;

  private ViewActionButtonShufflePlay2Binding(@NonNull ConstraintLayout rootView,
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
  public static ViewActionButtonShufflePlay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionButtonShufflePlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs, while parent
    // still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.view_action_button_shuffle_play_2, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionButtonShufflePlay2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view; if the icon
    // is found but the text is not, id holds R.id.shufflePlaybarPlayText when the exception below
    // is built.
    missingId: {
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

      return new ViewActionButtonShufflePlay2Binding((ConstraintLayout) rootView,
          shufflePlayActionButton, shufflePlaybarPlayIcon, shufflePlaybarPlayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

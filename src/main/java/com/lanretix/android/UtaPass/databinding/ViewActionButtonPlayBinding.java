/*
 * Binds the play action button layout: its root, exposed also as playActionButton, plus a play
 * icon and a play text. inflate creates the layout and hands it to bind. bind casts the root to
 * ConstraintLayout, then finds the icon and text by id, throwing a NullPointerException that names
 * the first one missing.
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

public final class ViewActionButtonPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and as getRoot's result, not a separate child.
   */
  @NonNull
  public final ConstraintLayout playActionButton;

  @NonNull
  public final ImageView playbarPlayIcon;

  @NonNull
  public final TextView playbarPlayText;

  private ViewActionButtonPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout playActionButton, @NonNull ImageView playbarPlayIcon,
      @NonNull TextView playbarPlayText) {
    this.rootView = rootView;
    this.playActionButton = playActionButton;
    this.playbarPlayIcon = playbarPlayIcon;
    this.playbarPlayText = playbarPlayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionButtonPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionButtonPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned. When attachToParent is true, the root is
    // added afterwards and the parent must be non-null.
    View root = inflater.inflate(R.layout.view_action_button_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionButtonPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked. id needs no value here, because no break comes before its first
      // assignment.
      ConstraintLayout playActionButton = (ConstraintLayout) rootView;

      id = R.id.playbarPlayIcon;
      ImageView playbarPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (playbarPlayIcon == null) {
        break missingId;
      }

      // If playbarPlayIcon was found but this view is not, id now holds R.id.playbarPlayText and
      // the message reports it.
      id = R.id.playbarPlayText;
      TextView playbarPlayText = ViewBindings.findChildViewById(rootView, id);
      if (playbarPlayText == null) {
        break missingId;
      }

      return new ViewActionButtonPlayBinding((ConstraintLayout) rootView, playActionButton,
          playbarPlayIcon, playbarPlayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
